/*
 * Hosts the home tab's child screens in one container. The home fragment sits at the base with no
 * back-stack entry, and detail screens opened from it are added on top under a named back stack,
 * so they can be popped one at a time or all at once. It also keeps the last non-null location
 * from location events and uses it when a what's-new item opens a doctor or location detail
 * screen.
 */
package com.galtalia.app.newfeature.home;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentHomeContainerBinding;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.LocationDetailRequest;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.model.event.LocationUpdateEvent;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.newfeature.dashboard.FragmentController;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.util.LOG;

public class HomeRootFragment extends BaseFragment implements HomeFragmentImpl {

  /**
   * Name given to every entry that loadFragment pushes; popAllFragments pops by this name.
   */
  private static final String HOME_STACK_NAME = "home_stack_name";
  private FragmentHomeContainerBinding mBinding;
  /**
   * Last non-null location from locationUpdateEvent; it stays null until the first such event
   * arrives.
   */
  private Location mCurrentLocation;
  /**
   * Item.type codes dispatched by loadWhatsNewFragment.
   */
  private static final int ITEM_DOCTOR = 2;
  private static final int ITEM_LOCATION = 3;

  public static HomeRootFragment newInstance() {
    return new HomeRootFragment();
  }

  @Nullable
  @Override
  public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup parent,
      @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_container, parent, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    HomeFragmentController.getController().attach(this);
    if (getChildFragmentManager().findFragmentById(R.id.frame_container) == null) {
      loadHomeFragment();
    }
  }

  @Override
  public void popAllFragments() {
    // Every entry loadFragment adds carries HOME_STACK_NAME, so the inclusive pop removes all of
    // them and leaves the base home fragment. This pop runs asynchronously, unlike
    // finishCurrentFragment.
    getChildFragmentManager()
        .popBackStack(HOME_STACK_NAME,
            FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  @Override
  public boolean finishCurrentFragment() {
    // Pops the top entry at once and returns false when the back stack is empty, meaning only the
    // base home fragment is showing.
    return getChildFragmentManager().popBackStackImmediate();
  }

  @Override
  public void loadHomeFragment() {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    // Uses replace without addToBackStack, so the home fragment is the base of the container and
    // is never popped. onViewCreated calls this only when the container is empty, so restored
    // children are kept.
    fragmentTransaction
        .replace(R.id.frame_container, HomeFragment.newInstance());
    fragmentTransaction.commit();
  }

  @Override
  public BaseFragment getCurrentFragment() {
    // findFragmentById returns the fragment most recently added to the container, which is the top
    // screen; the cast assumes every child is a BaseFragment.
    Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.frame_container);
    if (currentFragment != null) {
      return ((BaseFragment) currentFragment);
    }
    return null;
  }

  /**
   * Adds the fragment on top of the container and records it on the home back stack.
   */
  @Override
  public void loadFragment(BaseFragment fragment) {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    // Slides the new screen in from the right on enter and out to the right when it is popped.
    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right);
    // Using add rather than replace keeps the screen below alive under the new one.
    fragmentTransaction.add(R.id.frame_container, fragment);
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.addToBackStack(HOME_STACK_NAME);
    fragmentTransaction.commit();
  }
  @Override public void locationUpdateEvent(LocationUpdateEvent event) {
    // Null locations are ignored, so the last known location is kept.
    if (event.getLocation() != null) {
      mCurrentLocation = event.getLocation();
      // A failure while sharing the location with the scheduling factory is only logged; the local
      // copy has already been updated.
      try {
        AppointmentSchedulingFactory.getInstance().setmCurrentLocation(mCurrentLocation);
      } catch (Exception e) {
        LOG.e("log_exception", e);
      }
    }
  }

  @Override
  public Location getCurrentLocation() {
    return mCurrentLocation;
  }

  @Override
  public String getScreenName() {
    return getString(R.string.analytics_screen_none);
  }

  @Override
  public String getPreviousFragmentName() {
    return FragmentController.getName(getChildFragmentManager());
  }
  @Override
  public void loadWhatsNewFragment(Item item) {
    Location location = getCurrentLocation();

    // Type 2 opens doctor details for the item's id and type 3 opens location details; any other
    // type does nothing.
    switch (item.type) {
      case ITEM_DOCTOR:
        // The doctor screen gets a Doctor holding only the item id, plus the current location,
        // which may be null.
        Bundle data = new Bundle();
        data.putParcelable("location", location);
        Doctor doctor = new Doctor();
        doctor.setId(item.getId());
        data.putParcelable("doctor_detail", doctor);
        loadFragment(DoctorDetailsFragment.newInstance(data));
        break;
      case ITEM_LOCATION:
        LocationDetailRequest locationDetailRequest = new LocationDetailRequest();
        locationDetailRequest.setId(item.getId());
        // Coordinates are set only when a location is known; otherwise the request carries just
        // the id, closeTo and address id.
        if (location != null) {
          locationDetailRequest.setLatitude(location.getLatitude());
          locationDetailRequest.setLongitude(location.getLongitude());
        }
        locationDetailRequest.setCloseTo("");
        locationDetailRequest.setAddressId(item.getAddressId());
        loadFragment(LocationDetailFragment.newInstance(locationDetailRequest));
        break;
      default:
        break;
    }
  }
}
