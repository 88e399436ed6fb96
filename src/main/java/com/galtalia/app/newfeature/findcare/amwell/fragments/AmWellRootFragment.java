/*
 * Hosts the AmWell screens as a child back stack inside `aw_frame_container`. It registers itself
 * with `AmWellFragmentController` when its view is created, so other screens can push, pop and
 * query fragments through it. On first creation the provider screen is placed as a base that sits
 * outside the back stack. Screens added later all share one back-stack name, so `popAllFragments`
 * can clear them together. The last location from events is cached here for `getCurrentLocation`.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.model.event.LocationUpdateEvent;
import com.galtalia.app.newfeature.dashboard.FragmentController;
import com.galtalia.app.newfeature.findcare.amwell.AmWellFragmentController;
import com.galtalia.app.newfeature.findcare.amwell.AmWellFragmentImpl;

public class AmWellRootFragment extends BaseFragment implements AmWellFragmentImpl {
    private static final String AM_WELL_STACK_NAME = "am_well_stack_name";
    /**
     * Null until the first location event arrives, so screens reading `getCurrentLocation` must
     * handle null.
     */
    private Location mCurrentLocation;

    public AmWellRootFragment() {
    }

    @Override
    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    public static Fragment newInstance() {
        return new AmWellRootFragment();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_am_well_root, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is repeated on every view creation, so the controller points at the current
        // instance.
        AmWellFragmentController.getController().attach(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On restore the child fragment manager brings back its own fragments, so the base screen
        // is placed only once.
        if (savedInstanceState == null) {
            loadAmWellProviderFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void popAllFragments() {
        // Every entry added by `loadFragment` uses the same name, so an inclusive pop removes all
        // of them. The base provider screen stays, because it was never added to the back stack.
        getChildFragmentManager().popBackStack(AM_WELL_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    @Override
    public String getPreviousFragmentName() {
        return FragmentController.getName(getChildFragmentManager());
    }

    @Override
    public boolean finishCurrentFragment() {
        // Returns false when nothing is on the back stack, meaning only the base screen is
        // showing.
        return getChildFragmentManager().popBackStackImmediate();
    }

    @Override
    public void loadFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The fragment is added on top rather than replacing, so earlier screens stay in the
        // container underneath. It is tagged with its class's simple name.
        transaction.add(R.id.aw_frame_container, fragment, fragment.getClass().getSimpleName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(AM_WELL_STACK_NAME);
        transaction.commit();
    }

    @Override
    public void loadAmWellProviderFragment() {
        // Replace without `addToBackStack` makes this the base screen. The commit is asynchronous,
        // so the fragment is not present right after this call.
        getChildFragmentManager().beginTransaction().replace(R.id.aw_frame_container, AwProviderFragment.newInstance(),
                AwProviderFragment.class.getSimpleName()).commit();
    }


    @Override
    public BaseFragment getCurrentFragment() {
        // Returns the most recently added fragment in the container; anything that is not a
        // `BaseFragment` makes the cast throw.
        return (BaseFragment) getChildFragmentManager().findFragmentById(R.id.aw_frame_container);
    }

    @Override
    public void fragmentBecameVisible() {
        super.fragmentBecameVisible();
            // The tag matches the one used in `loadAmWellProviderFragment`. `callApi` runs only
            // while that fragment is attached.
            AwProviderFragment item = (AwProviderFragment) getChildFragmentManager().findFragmentByTag(AwProviderFragment.class.getSimpleName());
            if (item != null && item.isAdded())
                item.callApi();
    }



    @Override
    public void locationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
            mCurrentLocation = locationUpdateEvent.getLocation();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_none);
    }
}
