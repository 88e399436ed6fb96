package com.galtalia.app.newfeature.dashboard;

import androidx.fragment.app.FragmentManager;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.util.LOG;

/**
 * Base for controllers that pass fragment navigation to an attached implementation of V, which
 * does the actual fragment work.
 */
public abstract class FragmentController<V extends FragmentController.FragmentControllerImpl> {
    protected FragmentController() {
    }

    /**
     * use this method to load desired fragment
     *
     * @param fragment fragment to load
     */
    public abstract void loadFragment(BaseFragment fragment);

    /**
     * @return name of the previous fragment
     */
    public abstract String getPreviousFragmentName();


    /**
     * use this method to attach impl
     * interface implementation
     *
     * @param impl: instance needed by controller to make decision
     */
    public abstract void attach(V impl);


    /**
     * use this method to remove all fragments
     * from back stack
     */
    public abstract void popAllFragments();

    /**
     *
     * @return fragment currently displayed in UI
     */
    public BaseFragment getCurrentFragment(){return null;}

    /**
     * use this method to finish the app or
     * any controller that manages fragments
     * @return True is this fragment is last and Activity is finished already.
     * Otherwise False.
     */
    public abstract boolean finish();

    /** Ends this controller's stack: every fragment it holds is removed. */
    public void finishStack() {
        popAllFragments();
    }

    /**
     * Reads the fragment at index back stack count minus one, so the fragment list and the back
     * stack must stay in step. An empty back stack (index -1) or a fragment that is not a
     * BaseFragment is logged and gives "Back".
     */
    public static String getName(FragmentManager manager) {
        int entryCount = manager.getBackStackEntryCount();
        try {
            BaseFragment fragment = (BaseFragment) manager.getFragments().get(entryCount - 1);
            return fragment.getName();
        } catch (Exception e) {
            LOG.e("log_exception", e);
            return "Back";
        }
    }


    /**
     * Contract for the host that performs the fragment transactions the controller asks for.
     */
    public interface FragmentControllerImpl {
        /**
         * use this method to pop current fragment from
         * back stack
         *
         * @return True is this fragment is last and Activity is finished already.
         * Otherwise False.
         */
        boolean finishCurrentFragment();

        /**
         * use this method to load desired fragment
         *
         * @param fragment fragment to load
         */
        void loadFragment(BaseFragment fragment);

        /**
         * @return name of the previous fragment
         */
        String getPreviousFragmentName();

        /**
         * use this method to remove all fragments
         * from back stack
         */
        void popAllFragments();
    }
}
