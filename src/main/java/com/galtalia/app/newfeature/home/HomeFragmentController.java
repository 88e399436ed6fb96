/*
 * Holds one process-wide controller that forwards every navigation request to whichever
 * HomeFragmentImpl was last attached. attach must run before any other instance method, because
 * each of them dereferences the attached host.
 */
package com.galtalia.app.newfeature.home;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.newfeature.dashboard.FragmentController;

public class HomeFragmentController extends FragmentController<HomeFragmentImpl> {

    /**
     * Shared instance, created on the first getController call.
     */
    private static HomeFragmentController mController;
    /**
     * Replaced on each attach and null until the first one, so a forwarding call made before
     * attach throws NullPointerException.
     */
    private HomeFragmentImpl mHomeFragmentImpl;

    /**
     * Private so that getController is the only way to obtain an instance.
     */
    private HomeFragmentController() {

    }

    @Override
    public void attach(HomeFragmentImpl homeFragmentImpl) {
        this.mHomeFragmentImpl = homeFragmentImpl;
    }

    @Override
    public void loadFragment(BaseFragment baseFragment) {
        mHomeFragmentImpl.loadFragment(baseFragment);
    }

    @Override
    public void popAllFragments() {
        mHomeFragmentImpl.popAllFragments();
    }

    @Override
    public boolean finish() {
        return mHomeFragmentImpl.finishCurrentFragment();
    }

    @Override
    public String getPreviousFragmentName() {
        return mHomeFragmentImpl.getPreviousFragmentName();
    }

    public static HomeFragmentController getController() {
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from creating two instances.
        if (mController == null) {
            synchronized (HomeFragmentController.class) {
                if (mController == null) {
                    mController = new HomeFragmentController();
                }
            }
        }
        return mController;
    }

    @Override
    public BaseFragment getCurrentFragment() {
        return mHomeFragmentImpl.getCurrentFragment();
    }

    public void loadWhatsNewFragment(Item whatsNewItem){
        mHomeFragmentImpl.loadWhatsNewFragment(whatsNewItem);
    }

    public void loadHomeFragment() {
        this.mHomeFragmentImpl.loadHomeFragment();
    }
}
