/*
 * Runs the care-location search screen. The user picks a location type through a picker activity,
 * an optional walk-in sub-type from a three-segment switch, a close-to place or the current
 * location, and a name filter. submit packs these into a LocationRequestData and loads
 * LocationListFragment through FindCareFragmentController. The choices live in fields that clicks,
 * activity results, location updates and RxBus events write, and that submit and
 * openLocationDetail read. Favourite locations are fetched through FindLocationPresenter for
 * logged-in users and shown in a horizontal list whose items open LocationDetailFragment.
 */
package com.galtalia.app.newfeature.findcare.search.locationsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentFindLocationBinding;
import com.galtalia.app.intent.FindCareTypeIntent;
import com.galtalia.app.intent.SearchIntent;
import com.galtalia.app.model.entities.FindCareTypeResponse;
import com.galtalia.app.model.entities.GetFavouriteRequest;
import com.galtalia.app.model.entities.GetFavouriteResponse;
import com.galtalia.app.model.entities.LocationDetailRequest;
import com.galtalia.app.model.entities.StLukeGeneralLocationModel;
import com.galtalia.app.model.entities.GaltaLiaLocation;
import com.galtalia.app.model.event.LocationUpdateEvent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.newfeature.findcare.FindCareButtonClickEvent;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationRequestData;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController;
import com.galtalia.app.newfeature.findcare.search.FavouritesAdapter;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavouritesChangeEvent;
import com.galtalia.app.util.KeyboardUtil;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

import rx.Subscription;

public class FindLocationFragment extends BaseFragment implements View.OnClickListener,
        FindLocationView {

  /**
   * Passed to FindCareTypeIntent as the type key when the location-type picker is opened.
   */
  public static final String TYPE_FIND_CARE_LOCATION = "Location Types";
  private static final String TAG = FindLocationFragment.class.getName();
  @Inject
  FindLocationPresenter mFindLocationPresenter;
  @Inject
  RxBus mRxBus;
  private FragmentFindLocationBinding mBinding;
  /**
   * Sub-type sent by submit while the sub-type layout is visible; the starting value matches
   * currentPos 0.
   */
  private String mCurrentSubType = "Urgent Care Services";
  /**
   * Pixel width of one of the three switch segments and of the sliding thumb, computed in
   * onViewCreated.
   */
  private int width;
  /**
   * Index of the selected segment, 0 to 2, used for the thumb animation and for the label chosen
   * in onAnimationComplete.
   */
  private int currentPos;
  /**
   * Known coordinates; while null, submit sends latitude and longitude of 0.
   */
  private Location mCurrentLocation = null;
  /**
   * Empty while the current location is selected, otherwise the place text shown in the location
   * view.
   */
  private String mCurrentCloseTo = "";
  private EditText locNameSearch;
  /**
   * Last response from the type picker, passed back into the next picker intent.
   */
  private FindCareTypeResponse mFindCareTypeResponse;
  private Subscription mSubscriptionFavourite, mSubscriptionPreFillLocation, mSubscriptionSubmitButton;
  /**
   * Reused for every favourites call; its coordinates are only overwritten when a location is
   * known, so values from an earlier call stay in place otherwise.
   */
  private GetFavouriteRequest mGetFavouriteRequest = new GetFavouriteRequest();

  public FindLocationFragment() {
    // Required empty public constructor
  }

  public static Fragment newInstance() {
    FindLocationFragment fragment = new FindLocationFragment();
    return fragment;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Supplies mRxBus and mFindLocationPresenter, which onCreateContentView and onViewCreated then
    // use.
    GaltaLiaApplication.getAppComponent(getContext()).inject(this);
  }

  @Override
  public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_location,
            container, false);
    // The presenter calls back into this view (getAppContextFromView,
    // onFavouriteLocationDataSuccess, toggleErrorView), so it is attached as soon as the binding
    // exists.
    mFindLocationPresenter.attachView(this);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    locNameSearch = (EditText) view.findViewById(R.id.loc_name_search);
    mBinding.urgentCareUnselected.setOnClickListener(this);
    mBinding.labsUnselected.setOnClickListener(this);
    mBinding.xRayUnselected.setOnClickListener(this);
    mBinding.locationsTv.setOnClickListener(this);
    mBinding.viewCurrentLocation.currentLocationLv.setOnClickListener(this);
    // Example: a 1080 px wide screen with margin_30 at 90 px gives (1080 - 90) / 3 = 330 px per
    // segment, with integer division dropping any remainder.
    width = (getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.margin_30)) / 3;
    mBinding.tabSwitch.requestLayout();
    // The thumb is one segment wide; animateThumb receives this same width along with currentPos.
    mBinding.tabSwitch.getLayoutParams().width = width;
    // All three subscriptions read the same bus stream and filter by event class. Each is released
    // in onDestroyView.
    subscribeForSubmitButton();
    initFavouriteLocation();
    subscribeForFavouriteLocationChange();
    subscribeForPreFillLocation();
    // submit reads the request type straight from this text, so this default is the type sent if
    // the picker is never opened.
    mBinding.locationsTv.setText("Walk-In Care");
  }

  /**
   * Lets another screen trigger a search: BUTTON_TYPE_LOCATIONS submits the current state, while
   * the compare-care type first resets the form from the event's model. Without an injected bus
   * nothing is subscribed and the field stays null.
   */
  private void subscribeForSubmitButton() {
    if (mRxBus != null) {
      mSubscriptionSubmitButton = mRxBus.toObserverable()
              .subscribe(o -> {
                if (o instanceof FindCareButtonClickEvent) {
                  final FindCareButtonClickEvent event = (FindCareButtonClickEvent) o;
                  if (event.getButtonType() == FindCareButtonClickEvent.BUTTON_TYPE_LOCATIONS){
                    submit();
                  } else if (event.getButtonType() == FindCareButtonClickEvent.BUTTON_TYPE_LOCATIONS_VIA_COMPARE_CARE){
                    submitViaCmpareCare(event.getStLukeGeneralLocationModel());
                  }
                }
              });
    }
  }

  /**
   * The list scrolls horizontally. Guests get the container hidden at once; for logged-in users it
   * stays as laid out until onFavouriteLocationDataSuccess decides.
   */
  private void initFavouriteLocation() {
    mBinding.recyclerFavLocations.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    // initially hide
    if (!isLoggedIn()) {
      TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
      mBinding.favLocationContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Refetches favourites when another screen reports a change of type 1; other change types are
   * ignored.
   */
  private void subscribeForFavouriteLocationChange() {
    if (mRxBus != null) {
      mSubscriptionFavourite = mRxBus.toObserverable()
              .subscribe(o -> {
                if (o instanceof FavouritesChangeEvent) {
                  FavouritesChangeEvent favouritesChangeEvent = (FavouritesChangeEvent) o;
                  if (favouritesChangeEvent.getChangeType() == 1) {
                    sendFavouriteLocationsRequest();
                  }
                }
              });
    }
  }


  /**
   * A non-empty close-to other than the current-location string becomes a place filter. The
   * current-location string with a non-null location switches to current location and stores those
   * coordinates. An empty text, or current location without coordinates, leaves the filter as it
   * was. The comparison ignores case. If the model asks for a click, submit then runs with the
   * resulting state.
   */
  private void subscribeForPreFillLocation() {
    if (mRxBus != null) {
      mSubscriptionPreFillLocation = mRxBus.toObserverable()
              .subscribe(o -> {
                if (o instanceof StLukeGeneralLocationModel) {
                  final StLukeGeneralLocationModel stLukeGeneralLocationModel = (StLukeGeneralLocationModel) o;
                  if (!TextUtils.isEmpty(stLukeGeneralLocationModel.getmCloseTo()) && !stLukeGeneralLocationModel.getmCloseTo().equalsIgnoreCase(getString(R.string.current_location))) {
                    setLocationFilterText(stLukeGeneralLocationModel.getmCloseTo());
                  } else if (!TextUtils.isEmpty(stLukeGeneralLocationModel.getmCloseTo()) && stLukeGeneralLocationModel.getmCloseTo().equalsIgnoreCase(getString(R.string.current_location)) && stLukeGeneralLocationModel.getmLocation() != null) {
                    setCurrentLocationFilterText();
                    mCurrentLocation = stLukeGeneralLocationModel.getmLocation();
                  }
                  if (stLukeGeneralLocationModel.ismPerformClick()){
                    submit();
                  }
                }
              });
    }
  }


  /**
   * Returns at once for guests. Favourite type 2 is requested here, with coordinates only when
   * known; the result returns through onFavouriteLocationDataSuccess.
   */
  private void sendFavouriteLocationsRequest() {
    if (!isLoggedIn()) {
      return;
    }
    mGetFavouriteRequest.setFavouriteType(2);
    if (mCurrentLocation != null) {
      mGetFavouriteRequest.setLatitude(mCurrentLocation.getLatitude());
      mGetFavouriteRequest.setLongitude(mCurrentLocation.getLongitude());
    }
    mFindLocationPresenter.getFavouriteLocations(mGetFavouriteRequest);
  }

  @Override
  public void locationUpdateEvent(LocationUpdateEvent event) {
    if (event.getLocation() != null) { // location found
      mCurrentLocation = event.getLocation();
      setCurrentLocationFilterText();
    } else {
      setLocationFilterText(getString(R.string.allentown_pa));
    }
    sendFavouriteLocationsRequest();
  }

  /**
   * Shows the current-location label with the distance icon and clears mCurrentCloseTo. Each
   * caller sets mCurrentLocation itself.
   */
  private void setCurrentLocationFilterText() {
    mBinding.viewCurrentLocation.currentLocationTv.setText(R.string.current_location);
    mBinding.viewCurrentLocation.currentLocationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.distance, 0);
    mCurrentCloseTo = "";
  }

  /**
   * Shows the place text without an icon and records it as the close-to value; mCurrentLocation is
   * left unchanged.
   */
  private void setLocationFilterText(String closeTo) {
    mBinding.viewCurrentLocation.currentLocationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    mBinding.viewCurrentLocation.currentLocationTv.setText(closeTo);
    mCurrentCloseTo = closeTo;
  }

  @Override
  public void onClick(View view) {
    // The keyboard is closed for every click, whichever view was tapped.
    KeyboardUtil.closeKeyboard(mBinding.locNameSearch);
    switch (view.getId()) {
      // Each segment stores the sub-type string submit will send and its index, shows the X-ray
      // notice only for X-Ray, then slides the thumb. The label changes once the animation
      // completes.
      case R.id.urgent_care_unselected:
        mCurrentSubType = "Urgent Care Services";
        currentPos = 0;
        toggleXRayAlert(View.GONE);
        animateThumb();
        break;
      case R.id.labs_unselected:
        mCurrentSubType = "Labs";
        currentPos = 1;
        toggleXRayAlert(View.GONE);
        animateThumb();
        break;
      case R.id.x_ray_unselected:
        mCurrentSubType = "X-Ray";
        currentPos = 2;
        toggleXRayAlert(View.VISIBLE);
        animateThumb();
        break;
      case R.id.locations_tv:
        // The result returns to onActivityResult under FIND_CARE_TYPE_REQUEST_CODE, and the
        // previous response goes along in the intent.
        Intent intent = new FindCareTypeIntent(getActivity(), FindLocationFragment.TYPE_FIND_CARE_LOCATION, mFindCareTypeResponse);
        startActivityForResult(intent, FindCareTypeIntent.FIND_CARE_TYPE_REQUEST_CODE);
        break;
      case R.id.current_location_lv:
        // The chosen place or current location returns under LOCATION_SEARCH_REQUEST_CODE.
        startActivityForResult(new SearchIntent(getActivity()), FindCareTypeIntent.LOCATION_SEARCH_REQUEST_CODE);
        break;
    }
  }


  /**
   * Resets to walk-in care and the urgent care segment; callOnClick runs onClick, so the sub-type,
   * index, notice and thumb update as for a tap. It then applies the model's location and submits.
   * This comparison is case-sensitive. Any text other than the exact current-location string
   * clears mCurrentLocation, so only the place name is sent. An empty text takes the model's
   * location, which may be null.
   */
  private void submitViaCmpareCare(final StLukeGeneralLocationModel stLukeGeneralLocationModel) {
    mBinding.locationsTv.setText("Walk-In Care");
    mBinding.layoutSubType.setVisibility(View.VISIBLE);
    mBinding.urgentCareUnselected.callOnClick();
    if (!TextUtils.isEmpty(stLukeGeneralLocationModel.getmCloseTo()) && !TextUtils.equals(stLukeGeneralLocationModel.getmCloseTo(), getString(R.string.current_location))) {
      setLocationFilterText(stLukeGeneralLocationModel.getmCloseTo());
      mCurrentLocation = null;
    } else {
      setCurrentLocationFilterText();
      mCurrentLocation = stLukeGeneralLocationModel.getmLocation();
    }
    submit();
  }

  /**
   * Coordinates default to 0 when no location is set, the type comes from the label text, and the
   * sub-type is empty unless its layout is visible. Example: walk-in care with Labs, the current
   * location at 40.6, -75.4 and no name sends those coordinates, sub-type Labs, and empty closeTo
   * and name.
   */
  private void submit() {
    KeyboardUtil.closeKeyboard(mBinding.locNameSearch);
    final LocationRequestData locationRequestData = new LocationRequestData();
    locationRequestData.setLatitude(mCurrentLocation != null ? mCurrentLocation.getLatitude() : 0);
    locationRequestData.setLongitude(mCurrentLocation != null ? mCurrentLocation.getLongitude() : 0);
    locationRequestData.setType(mBinding.locationsTv.getText().toString());
    locationRequestData.setSubType(getCurrentSubType());
    locationRequestData.setCloseTo(mCurrentCloseTo);
    locationRequestData.setLocationName(locNameSearch.getText().toString().trim());
    // here submitting the request
    FindCareFragmentController.getController().loadFragment(LocationListFragment.newInstance(locationRequestData));
  }

  private void toggleXRayAlert(int flag) {
    // Only a real change starts a transition, so repeated calls with the same flag do nothing.
    if (mBinding.xRayAlert.getVisibility() != flag) {
      TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
      mBinding.xRayAlert.setVisibility(flag);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // On RESULT_OK the extras are read from data directly; other result codes apart from
    // RESULT_CANCELED are ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case FindCareTypeIntent.FIND_CARE_TYPE_REQUEST_CODE:
          String locationType = data.getStringExtra("location_type_extra");
          mFindCareTypeResponse = data.getParcelableExtra("response");
          mBinding.locationsTv.setText(locationType);
          // Only the walk-in care type shows the sub-type layout. Any other type hides it along
          // with the X-ray notice, and getCurrentSubType then sends an empty sub-type. Switching
          // back restores the notice if X-Ray was still selected.
          if (locationType.equalsIgnoreCase(getString(R.string.type_walk_in_care_center))) {
            // show bottom layout
            mBinding.layoutSubType.setVisibility(View.VISIBLE);
            if (mCurrentSubType.equals("X-Ray")) {
              toggleXRayAlert(View.VISIBLE);
            }
          } else {
            // hide bottom layout
            mBinding.layoutSubType.setVisibility(View.GONE);
            toggleXRayAlert(View.GONE);
          }
          break;
        case FindCareTypeIntent.LOCATION_SEARCH_REQUEST_CODE:
          String closeTo = data.getStringExtra("search_query_str");
          // The current-location string, compared ignoring case, takes coordinates from
          // search_query_object. Any other text becomes a place filter and keeps the previous
          // mCurrentLocation.
          if (closeTo.equalsIgnoreCase(getString(R.string.current_location))) {
            mCurrentLocation = data.getParcelableExtra("search_query_object");
            setCurrentLocationFilterText();
          } else {
            setLocationFilterText(closeTo);
          }
          break;
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // A cancelled type picker can still return its response, which is kept for the next open.
      if (requestCode == FindCareTypeIntent.FIND_CARE_TYPE_REQUEST_CODE) {
        if (data != null) {
          mFindCareTypeResponse = data.getParcelableExtra("response");
        }
      }
    }
  }

  private String getCurrentSubType() {
    // A hidden layout means no sub-type is sent, whatever segment was last tapped.
    if (mBinding.layoutSubType.getVisibility() == View.VISIBLE) {
      return mCurrentSubType;
    }
    return "";
  }

  protected void animateThumb() {
    // After the base animation runs, onAnimationComplete sets the label for the new index.
    super.animateThumb(mBinding.tabSwitch, width, currentPos);
  }

  @Override
  protected void onAnimationComplete() {
    // Fades in the label for currentPos. An index outside 0 to 2 leaves the text unchanged.
    TransitionManager.beginDelayedTransition(mBinding.tabContainer, new Fade());
    switch (currentPos) {
      case 0:
        mBinding.tabSwitch.setText(R.string.urgent_care);
        break;
      case 1:
        mBinding.tabSwitch.setText(R.string.labs);
        break;
      case 2:
        mBinding.tabSwitch.setText(R.string.x_ray);
        break;
    }
  }

  @Override
  public Context getAppContextFromView() {
    return getContext();
  }

  @Override
  public void onFavouriteLocationDataSuccess(GetFavouriteResponse response) {
    // if not logged in or no favourite location available
    if (response == null || !isLoggedIn() || response.getLocation().size() <= 0) {
      TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
      mBinding.favLocationContainer.setVisibility(View.GONE);
    } else {
      // Each click maps its position back into the same response list to open that location's
      // detail.
      final FavouritesAdapter<GaltaLiaLocation> favouritesAdapter = new FavouritesAdapter<>(getContext(), response.getLocation(), (pos, item) -> {
        openLocationDetail(response.getLocation().get(pos));
      });
      mBinding.recyclerFavLocations.setAdapter(favouritesAdapter);
      TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
      mBinding.favLocationContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds a detail request from the favourite's id, the id of its first address if it has any,
   * the coordinates if known, and the close-to text, which is empty while the current location is
   * used.
   */
  private void openLocationDetail(GaltaLiaLocation galtaLiaLocation) {
    LocationDetailRequest locationDetailRequest = new LocationDetailRequest();
    locationDetailRequest.setId(galtaLiaLocation.getId());
    if (!CollectionUtils.isEmpty(galtaLiaLocation.getAddress())){
      locationDetailRequest.setAddressId(galtaLiaLocation.getAddress().get(0).getId());
    }
    if (mCurrentLocation != null){
      locationDetailRequest.setLatitude(mCurrentLocation.getLatitude());
      locationDetailRequest.setLongitude(mCurrentLocation.getLongitude());
    }
    if (mCurrentCloseTo != null){
      locationDetailRequest.setCloseTo(mCurrentCloseTo);
    }
    final Fragment fragment = LocationDetailFragment.newInstance(locationDetailRequest);
    FindCareFragmentController.getController().loadFragment((BaseFragment) fragment);
  }

  @Override
  public String getScreenName() {
    return getString(R.string.analytics_screen_find_location);
  }

  /**
   * Loading and error callbacks are left empty, so presenter calls to them have no visible effect
   * on this screen.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void toggleErrorView(boolean showError) {

  }

  /**
   * Releases the three bus subscriptions so later events do not reach a view whose binding is
   * gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mSubscriptionFavourite != null){
      mSubscriptionFavourite.unsubscribe();
    }
    if (mSubscriptionPreFillLocation != null){
      mSubscriptionPreFillLocation.unsubscribe();
    }
    if (mSubscriptionSubmitButton != null){
      mSubscriptionSubmitButton.unsubscribe();
    }
  }

  @Override
  public void onDestroy() {
    // Repeats the same release; the null checks cover subscriptions that were never made because
    // mRxBus was null.
    super.onDestroy();
    if (mSubscriptionFavourite != null){
      mSubscriptionFavourite.unsubscribe();
    }
    if (mSubscriptionPreFillLocation != null){
      mSubscriptionPreFillLocation.unsubscribe();
    }
    if (mSubscriptionSubmitButton != null){
      mSubscriptionSubmitButton.unsubscribe();
    }
  }
}
