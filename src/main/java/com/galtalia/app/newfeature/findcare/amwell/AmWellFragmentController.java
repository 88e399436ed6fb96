/*
 * A single controller shared across the process that passes fragment navigation calls on to the
 * AmWellFragmentImpl that was last attached. getController creates the instance the first time it
 * is called. attach must run before any other instance method, because each of them uses the
 * attached object.
 */
package com.galtalia.app.newfeature.findcare.amwell;

import android.location.Location;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.newfeature.dashboard.FragmentController;

public class AmWellFragmentController extends FragmentController<AmWellFragmentImpl> {
    private static AmWellFragmentController mController;
    private AmWellFragmentImpl mHomeFragmentImpl;

    private AmWellFragmentController() {
    }

    @Override
    public void loadFragment(BaseFragment fragment) {
        mHomeFragmentImpl.loadFragment(fragment);
    }

    @Override
    public String getPreviousFragmentName() {
        return mHomeFragmentImpl.getPreviousFragmentName();
    }

    @Override
    public void attach(AmWellFragmentImpl homeFragmentImpl) {
        // Replaces any earlier impl, and the shared controller keeps this one until the next
        // attach.
        mHomeFragmentImpl = homeFragmentImpl;
    }

    @Override
    public void popAllFragments() {
        mHomeFragmentImpl.popAllFragments();
    }

    @Override
    public BaseFragment getCurrentFragment() {
        return mHomeFragmentImpl.getCurrentFragment();
    }

    @Override
    public boolean finish() {
        // Finishing here means finishing only the current fragment, and the returned flag is the
        // impl's answer.
        return mHomeFragmentImpl.finishCurrentFragment();
    }

    public static AmWellFragmentController getController() {
        // The check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if(mController == null){
            synchronized (AmWellFragmentController.class){
                if(mController == null)
                    mController = new AmWellFragmentController();
            }
        }
        return mController;
    }

    public Location getCurrentLocation() {
        return mHomeFragmentImpl.getCurrentLocation();
    }
}
