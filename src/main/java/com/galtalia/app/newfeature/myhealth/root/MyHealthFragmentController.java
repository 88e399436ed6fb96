/*
 * Keeps one process-wide controller that passes navigation calls to whichever MyHealthFragmentImpl
 * was last attached. attach must run before any forwarding method. Until then
 * mMyHealthFragmentImpl is null and each forwarding call throws NullPointerException.
 * getController creates the single instance lazily, using a null check outside and inside a class
 * lock.
 */
package com.galtalia.app.newfeature.myhealth.root;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.newfeature.dashboard.FragmentController;

public class MyHealthFragmentController extends FragmentController<MyHealthFragmentImpl> {
    private MyHealthFragmentImpl mMyHealthFragmentImpl;
    private static MyHealthFragmentController mController;

    private MyHealthFragmentController() {
    }

    @Override
    public void attach(MyHealthFragmentImpl myHealthFragment) {
        // Overwrites any earlier host, so only the most recently attached view receives the
        // forwarded calls.
        this.mMyHealthFragmentImpl = myHealthFragment;
    }

    @Override
    public void loadFragment(BaseFragment baseFragment) {
        mMyHealthFragmentImpl.loadFragment(baseFragment);
    }

    @Override
    public void popAllFragments() {
        mMyHealthFragmentImpl.popAllFragments();
    }

    @Override
    public boolean finish() {
        return mMyHealthFragmentImpl.finishCurrentFragment();
    }

    @Override
    public String getPreviousFragmentName() {
        return mMyHealthFragmentImpl.getPreviousFragmentName();
    }

    /**
     * The second null check inside the lock keeps two first callers that race from each creating
     * an instance.
     */
    public static MyHealthFragmentController getController() {
        if (mController == null) {
            synchronized (MyHealthFragmentController.class) {
                if (mController == null)
                    mController = new MyHealthFragmentController();
            }
        }
        return mController;
    }

    public void loadMyHealthFragment() {
        mMyHealthFragmentImpl.loadMyHealthFragment();
    }
}
