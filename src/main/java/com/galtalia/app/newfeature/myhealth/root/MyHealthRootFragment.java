/*
 * Hosts the My Health tab as a container whose child fragment manager fills one frame. When its
 * view is created, it registers itself with the MyHealthFragmentController singleton and picks a
 * start screen from the login and profile state. Screens pushed later through the controller are
 * added on top under one shared back-stack name, so popAllFragments can unwind them together. Tab
 * visibility is passed on only when the start screen is a MyHealthFragment.
 */
package com.galtalia.app.newfeature.myhealth.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentMyHealthContainerBinding;
import com.galtalia.app.newfeature.dashboard.FragmentController;
import com.galtalia.app.newfeature.more.MoreNotLoggedInFragment;
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment;
import com.galtalia.app.newfeature.myhealth.MyHealthFragment;

public class MyHealthRootFragment extends BaseFragment implements MyHealthFragmentImpl {

    private static final String MY_HEALTH_STACK_NAME = "my_health_stack_name";
    private FragmentMyHealthContainerBinding mBinding;

    public static MyHealthRootFragment newInstance() {
        return new MyHealthRootFragment();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_health_container, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching first makes this instance the target for controller calls from the screens it
        // shows; any later host replaces it.
        MyHealthFragmentController.getController().attach(this);
        loadMyHealthFragment();
    }

    @Override
    public void popAllFragments() {
        // With POP_BACK_STACK_INCLUSIVE, the matching entry and the same-named entries beneath it
        // are popped too. loadFragment tags every pushed screen with this name, so all of them go,
        // leaving the start screen, which has no back-stack entry.
        getChildFragmentManager().popBackStack(MY_HEALTH_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public boolean finishCurrentFragment() {
        // Pops synchronously and returns false when the child back stack is empty, for example
        // when only the start screen is showing.
        return getChildFragmentManager().popBackStackImmediate();
    }

    @Override
    public String getPreviousFragmentName() {
        return FragmentController.getName(getChildFragmentManager());
    }

    @Override
    public void loadMyHealthFragment() {

        // There are three cases. Logged in with a MyChart user id shows MyHealthFragment. Logged
        // in with a profile but no id shows SyncHealthRecordsFragment. Otherwise, logged out or
        // with no profile, the not-logged-in screen labelled for health is shown. replace is used
        // without addToBackStack, so the start screen cannot be popped.
        if (isLoggedIn() && getProfile() != null && getProfile().getMyChartUserId() != null)
            getChildFragmentManager().beginTransaction().replace(R.id.my_health_frame_container, MyHealthFragment.newInstance()).commit();
        else {
            getChildFragmentManager().beginTransaction().replace(R.id.my_health_frame_container,
                    isLoggedIn() && getProfile() != null && getProfile().getMyChartUserId() == null ?
                            SyncHealthRecordsFragment.newInstance()
                            : MoreNotLoggedInFragment.newInstance(getString(R.string.menu_naviagtion_label_health))).commit();
        }

    }

    @Override
    public void loadFragment(BaseFragment baseFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The arguments are enter, exit, pop-enter and pop-exit, so the new screen slides in and
        // slides out on pop, and the zeros give no animation to the screen beneath.
        transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right);
        // add rather than replace keeps the screens below in place under the new one, so popping
        // returns to them.
        transaction.add(R.id.my_health_frame_container, baseFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(MY_HEALTH_STACK_NAME);
        transaction.commit();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_none);
    }


    @Override
    public void fragmentBecameVisible() {
        // Only a MyHealthFragment start screen is told it became visible and asked for its coach
        // mark; other screens in the frame get nothing.
        if (getChildFragmentManager().findFragmentById(R.id.my_health_frame_container) != null
                && getChildFragmentManager().findFragmentById(R.id.my_health_frame_container) instanceof  MyHealthFragment) {
            MyHealthFragment myHealthFragment = ((MyHealthFragment) getChildFragmentManager().findFragmentById(R.id.my_health_frame_container));
            myHealthFragment.fragmentBecameVisible();
            myHealthFragment.showCoachMark();
        }

    }
}
