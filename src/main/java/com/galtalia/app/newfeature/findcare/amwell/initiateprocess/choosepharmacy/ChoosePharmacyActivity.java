/*
 * Lets the user pick a pharmacy near a location and returns it to the calling activity as the
 * "pharmacy" extra with RESULT_OK. The location comes from the device fix, from the fixed
 * AllentownPA coordinates when permission is refused or the fix is null or fails, or from a zip
 * code chosen on a search screen. Each of these ends in a presenter request, and the results
 * arrive through the ChoosePharmacyView overrides showPharmacies, showEmptyScreen and
 * updatePharmaciesByZip. A three-position tab switch sets the mail-order filter, and a toolbar
 * action toggles between a list and a map whose markers open a bottom card. The list, the map and
 * the card all read the shared fields mPharmacies, mPharmacyMap and mSelectedMarker.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.AbstractLocationActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.databinding.ActivityChoosePharmacy2Binding;
import com.galtalia.app.intent.AmWellInitiateProcessFactory;
import com.galtalia.app.intent.ChoosePharmacyIntent;
import com.galtalia.app.intent.ZipCodeSearchIntent;
import com.galtalia.app.model.entities.AllentownPA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class ChoosePharmacyActivity extends AbstractLocationActivity implements View.OnClickListener, ChoosePharmacyView {

    /**
     * Formats distances to at most one decimal place, so 2.46 becomes "2.5" and 3.0 becomes "3".
     */
    DecimalFormat mDecimalFormat = new DecimalFormat("#.#");
    private Location mCurrentLocation;
    /**
     * width is the size of one tab and the thumb's step between positions. prevCoordinates holds
     * the thumb's last target X, so the next slide starts from there.
     */
    private int width, prevCoordinates;
    private int currentPos;
    /**
     * Maps each plotted marker back to its pharmacy so a marker tap can fill the card. It is
     * emptied with the map before each replot.
     */
    private final HashMap<Marker, Pharmacy> mPharmacyMap = new HashMap<>();
    /**
     * The marker currently drawn with the selected icon, or null. Tapping it again deselects it.
     */
    private Marker mSelectedMarker;
    private List<Pharmacy> mPharmacies;
    private ActivityChoosePharmacy2Binding mBinding;
    /**
     * Starts true to match the retail tab at position 0. Only the retail tab keeps it true; the
     * mail-order and all tabs both send false.
     */
    private boolean mExcludeMailOrder = true;
    private static final int ANIMATION_DURATION_MILLIS = 300;
    private ChoosePharmacyIntent mIntent;

    @Inject
    public ChoosePharmacyPresenter mPresenter;
    /**
     * True while the list is on screen and false while the map is. The toolbar action flips it,
     * and it decides whether new results also replot the map.
     */
    boolean isListShown = true;
    /**
     * The nested scroll's touch listener returns this value, so touches are consumed and scrolling
     * is blocked while it is true. A request sets it true; the empty screen clears it, and so does
     * the list animation 700 ms after it starts.
     */
    private boolean isBlockedScrollView = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView, because mPresenter is null until the injector
        // sets it.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        mPresenter.attachView(this);
        // Binds a view that is already inflated rather than inflating one, so the layout must
        // already be in place after super.onCreate.
        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container));
        setToolbar(mBinding.getRoot());
        mIntent = new ChoosePharmacyIntent(getActivity().getIntent());

        mBinding.layoutHeader.retailUnselected.setOnClickListener(this);
        mBinding.layoutHeader.mailOrderUnselected.setOnClickListener(this);
        mBinding.layoutHeader.allUnselected.setOnClickListener(this);
        mBinding.layoutHeader.viewCurrentLocation.currentLocationLv.setOnClickListener(this);
        // One third of the screen width after the margin. With a 1080 px screen and a 90 px
        // margin_30 this gives (1080 - 90) / 3 = 330 px per tab.
        width = (getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.margin_30)) / 3;
        mBinding.layoutHeader.tabSwitch.requestLayout();
        mBinding.layoutHeader.tabSwitch.getLayoutParams().width = width;
        // Returning true consumes the touch, so the scroll view only scrolls while
        // isBlockedScrollView is false.
        mBinding.nestedScroll.setOnTouchListener((v, event) -> isBlockedScrollView);
    }

    @Override
    public void onLocationPermissionNeverAskedAgain() {
        // Falls back to the fixed coordinates and shows their label text. The true flag makes
        // setLocationFilterText start the pharmacy request.
        AllentownPA allentownPA = AllentownPA.getCoordinates();
        mCurrentLocation = allentownPA.getAllentown();
        setLocationFilterText(allentownPA.getText(), true);
    }

    @Override
    public void onLocationSuccess(Location currentLocation) {
        // A null fix is handled like a refused permission, using the same fallback coordinates and
        // text.
        if (currentLocation != null) {
            mCurrentLocation = currentLocation;
            setCurrentLocationFilterText();

        } else {
            AllentownPA allentownPA = AllentownPA.getCoordinates();
            mCurrentLocation = allentownPA.getAllentown();
            setLocationFilterText(allentownPA.getText(), true);
        }
    }

    /**
     * Removes the location icon, which only belongs to the "current location" label.
     * isFetchPharmacy is false on the zip path, because that path requests pharmacies through
     * getLocationFromZip instead.
     */
    private void setLocationFilterText(String text, boolean isFetchPharmacy) {
        mBinding.layoutHeader.viewCurrentLocation.currentLocationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.layoutHeader.viewCurrentLocation.currentLocationTv.setText(text);
        if (isFetchPharmacy) {
            loadPharmacies();
        }
    }

    private void setCurrentLocationFilterText() {
        // Restores the label and its distance icon, then loads pharmacies around mCurrentLocation.
        mBinding.layoutHeader.viewCurrentLocation.currentLocationTv.setText(R.string.current_location);
        mBinding.layoutHeader.viewCurrentLocation.currentLocationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.distance, 0);
        loadPharmacies();
    }

    @Override
    public void onLocationFailed(Throwable throwable) {
        // Uses the same fallback as a refused permission. loadPharmacies skips the call while the
        // presenter is still loading.
        AllentownPA allentownPA = AllentownPA.getCoordinates();
        mCurrentLocation = allentownPA.getAllentown();
        setLocationFilterText(allentownPA.getText(), true);
        loadPharmacies();
    }

    private void setToolbar(View view) {
        // Builds the collapsing toolbar. Its back text closes the activity and its right action
        // toggles the list and map views.
        HeaderViewController header = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
        header.beginSmallToolbarInit()
                .setTitle(getActivity(), getString(R.string.pharmacies))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(getActivity(), getString(R.string.lbl_back), (v) -> finish())
                .setBackTextDrawableLeft(getActivity(), R.drawable.ic_arrow_left_white)
                .setRightActionText(getString(R.string.label_map_view))
                .setRightActionListener(v -> {
                    TextView textView = (TextView) v;
                    // In list mode the action shows the map and relabels itself "list view"; in
                    // map mode it does the reverse. In both cases any open card is hidden first.
                    if (isListShown) {
                        hidePharmacyItem();
                        showMap();
                        textView.setText(R.string.label_list_view);
                        isListShown = false;

                    } else {
                        hidePharmacyItem();
                        textView.setText(R.string.label_map_view);
                        isListShown = true;
                        showList();
                    }
                    // Disabled for ANIMATION_DURATION_MILLIS (300 ms), the same length as the
                    // slide, so a second tap cannot start a new slide mid-run.
                    textView.setEnabled(false);
                    new Handler().postDelayed(() -> textView.setEnabled(true), ANIMATION_DURATION_MILLIS);

                });
    }

    @Override
    public void onClick(final View v) {
        // Each tab records an analytics click, sets the filter and position 0, 1 or 2, slides the
        // thumb there and reloads the results.
        switch (v.getId()) {

            case R.id.retail_unselected:
                trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_retail_unselected));
                mExcludeMailOrder = true;
                currentPos = 0;
                animateThumb(mBinding.layoutHeader.tabSwitch, width, currentPos);
                loadPharmacies();
                break;
            case R.id.mail_order_unselected:
                trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_order_unselected));
                mExcludeMailOrder = false;
                currentPos = 1;
                animateThumb(mBinding.layoutHeader.tabSwitch, width, currentPos);
                loadPharmacies();
                break;
            case R.id.all_unselected:
                trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_all_unselected));
                mExcludeMailOrder = false;
                currentPos = 2;
                animateThumb(mBinding.layoutHeader.tabSwitch, width, currentPos);
                loadPharmacies();
                break;
            case R.id.current_location_lv:
                // Request code 223 is the one onActivityResult matches to read the chosen zip
                // code.
                startActivityForResult(new ZipCodeSearchIntent(getActivity()), 223);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the zip search is handled. Its "search_query_str" extra is
        // either the current-location label or a zip code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 223) {
                String zipcode = data.getStringExtra("search_query_str");
                // Picking the current-location label restarts the device location lookup instead
                // of searching by zip.
                if (zipcode.equalsIgnoreCase(getString(R.string.current_location))) {
                    resetLocation();
                    startFindingLocation();
                    setCurrentLocationFilterText();

                } else {
                    // The false flag skips the coordinate search, because the zip request below
                    // fetches results itself. The card is hidden because it shows a pharmacy from
                    // the old results.
                    setLocationFilterText(zipcode, false);
                    mBinding.emptyScreen.setVisibility(View.GONE);
                    hidePharmacyItem();
                    mPresenter.getLocationFromZip(AmWellInitiateProcessFactory.getAmWellFactoryInstance().getConsumer(), zipcode, mExcludeMailOrder);
                }
            }
        }
    }

    @Override
    public void updatePharmaciesByZip(Location location) {
        // Keeps the zip's location so that later tab changes reload around that zip rather than
        // the old point.
        this.mCurrentLocation = location;
    }

    @Override
    public void showEmptyScreen() {
        // Empties the shared list, so a map plotted from it afterwards draws no markers.
        if (CollectionUtils.isNotEmpty(mPharmacies)) {
            mPharmacies.clear();
        }
        mBinding.pharmacyList.setVisibility(View.GONE);
        mBinding.pharmacyList.setAdapter(null);
        hideLoading();
        isBlockedScrollView = false;
        mBinding.emptyScreen.setVisibility(View.VISIBLE);
        // Replots the map when it is on screen, so that markers from the previous results are
        // removed.
        if (!isListShown) {
            initializeMap();
        }
    }

    private void loadPharmacies() {
        // Hides the card, list and empty screen even when no request is made. The request is
        // skipped while the presenter is already loading or before any location is known.
        hidePharmacyItem();
        mBinding.pharmacyList.setVisibility(View.GONE);
        mBinding.emptyScreen.setVisibility(View.GONE);

        if (!mPresenter.isLoading() && mCurrentLocation != null) {
            isBlockedScrollView = true;
            mPresenter.getPharmaciesByLocation(AmWellInitiateProcessFactory.getAmWellFactoryInstance().getConsumer(),
                    mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), mExcludeMailOrder);
        }
    }

    @Override
    public void hideLoading() {
        mBinding.shimmerContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mBinding.shimmerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPharmacies(List<Pharmacy> pharmacies) {

        // A null or empty result goes to the empty screen. Otherwise the map is replotted if it is
        // showing, and a new adapter receives the items.
        if (CollectionUtils.isNotEmpty(pharmacies)) {
            mPharmacies = pharmacies;
            if (!isListShown) {
                initializeMap();
            }
            mBinding.emptyScreen.setVisibility(View.GONE);
            mBinding.pharmacyList.setVisibility(View.VISIBLE);
            mBinding.pharmacyList.setNestedScrollingEnabled(false);
            mBinding.pharmacyList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.pharmacyList.setItemAnimator(new DefaultItemAnimator());
            // The adapter starts empty and is filled by addItems below. Tapping a row returns that
            // pharmacy to the caller and closes the activity.
            ChoosePharmacyAdapter adapter = new ChoosePharmacyAdapter(new ArrayList<>(), (position, item) -> {
                mIntent.putExtra("pharmacy", item);
                getActivity().setResult(RESULT_OK, mIntent);
                getActivity().finish();
            });
            mBinding.pharmacyList.setAdapter(adapter);
            // getLayoutAnimation returns null only without an activity, and then the list shows
            // without animation.
            if (getLayoutAnimation() != null) {
                mBinding.pharmacyList.setLayoutAnimation(getLayoutAnimation());
            }
            adapter.addItems(mPharmacies);

            mBinding.pharmacyList.setLayoutAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Scrolling unlocks 700 ms after the items start animating in.
                    new Handler().postDelayed(() -> isBlockedScrollView = false, 700);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The loading shimmer stays until the item animation ends, so the list is not
                    // covered mid-animation.
                    hideLoading();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // no-op
                }
            });
            // Runs the layout animation on the next layout pass of the newly filled list.
            mBinding.pharmacyList.scheduleLayoutAnimation();
        } else {
            showEmptyScreen();
        }
    }

    private LayoutAnimationController getLayoutAnimation() {
        // Looks up the "layout_animation_fall_down" anim resource by name at runtime.
        if (getActivity() != null)
            return AnimationUtils.loadLayoutAnimation(getActivity(),
                    getResources().getIdentifier("layout_animation_fall_down",
                            "anim", getPackageName()));
        else
            return null;
    }

    private void showList() {

        mBinding.pharmacyList.setVisibility(View.VISIBLE);
        // Posting waits for layout, so getHeight returns the real height. The list slides from one
        // full height below its place back to offset 0.
        mBinding.nestedScroll.post(() -> slideUpDownAnimation(mBinding.nestedScroll.getHeight(), 0));
    }

    private void showMap() {

        mBinding.mapContainer.setVisibility(View.VISIBLE);
        // Slides the list from offset 0 down by its full height, revealing the map behind it.
        mBinding.nestedScroll.post(() -> slideUpDownAnimation(0, mBinding.nestedScroll.getHeight()));
        initializeMap();

    }

    private void initializeMap() {
        // Plotting happens in plotPharmacyOnTheMap once the map is ready, using whatever
        // mPharmacies holds at that point.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.choose_pharmacy_map);
        mapFragment.getMapAsync(this::plotPharmacyOnTheMap);
        MapsInitializer.initialize(getActivity());
    }

    private void slideUpDownAnimation(float translationY, float translationEnd) {
        ObjectAnimator mAnimation = ObjectAnimator
                .ofFloat(mBinding.nestedScroll, View.TRANSLATION_Y, translationY, translationEnd);
        // A start of 0 means the list is sliding out, so it is set GONE when the slide ends.
        // Sliding in needs no listener, because showList has already made the list visible.
        if (translationY == 0) {
            mAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // not required
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.pharmacyList.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // not required
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // not required
                }
            });
        }
        mAnimation.setDuration(ANIMATION_DURATION_MILLIS);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.start();
    }

    private void plotPharmacyOnTheMap(GoogleMap googleMap) {

        // Removes old markers, the marker map and the selection before drawing the current
        // results.
        clearMap(googleMap);

        if (mPharmacies != null && !mPharmacies.isEmpty()) {
            List<LatLng> latLngs = new ArrayList<>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Pharmacy pharmacy : mPharmacies) {
                LatLng latLng = new LatLng(pharmacy.getLatitude(), pharmacy.getLongitude());
                latLngs.add(latLng);
                // Each marker icon is decoded and then copied as a mutable ARGB_8888 bitmap, once
                // per pharmacy.
                Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blue_location_marker);
                Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
                Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                mPharmacyMap.put(marker, pharmacy);
                builder.include(latLng);
            }

            // Tapping empty map reverts the selected icon, hides the card and forgets the
            // selection.
            googleMap.setOnMapClickListener(latLng -> {
                clearSelectedMarker();
                hidePharmacyItem();
                mSelectedMarker = null;
            });

            int bottomBarHeight = getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
            DisplayMetrics display = getResources().getDisplayMetrics();
            int width = display.widthPixels;
            int height = display.heightPixels;

            int padding = getResources().getDimensionPixelSize(R.dimen.map_padding);
            // Fits all markers into the screen minus four bottom-bar heights. On a 1920 px tall
            // screen with a 150 px bar, the bounds get 1920 - 600 = 1320 px of height.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height - (bottomBarHeight * 4), padding));

            googleMap.setOnMarkerClickListener(marker -> {
                // The previous selection always reverts first. Tapping the same marker then just
                // closes the card, while any other marker becomes selected and fills the card.
                clearSelectedMarker();
                if (Objects.equals(marker, mSelectedMarker)) {
                    hidePharmacyItem();
                    mSelectedMarker = null;
                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker_selected));
                    showPharmacyItem(mPharmacyMap.get(marker));
                    mSelectedMarker = marker;
                }
                // Returning false lets the map also run its default marker-click behaviour.
                return false;
            });
        } else {
            googleMap.clear();
        }
    }

    public void showPharmacyItem(Pharmacy pharmacy) {
        mBinding.choosePharmacyItem.name.setText(pharmacy.getName());
        // Distance text uses the one-decimal format, so 2.46 shows as "2.5 mi".
        mBinding.choosePharmacyItem.distance.setText(mDecimalFormat.format(pharmacy.getDistance()) + " mi");

        if (pharmacy.getAddress() != null) {
            mBinding.choosePharmacyItem.tvSubName.setText(pharmacy.getAddress().getAddress1());

        } else {
            mBinding.choosePharmacyItem.tvSubName.setText("");

        }
        // Tapping the card returns its pharmacy to the caller, the same way a list row tap does.
        mBinding.choosePharmacyItem.getRoot().setOnClickListener(v -> {
            mIntent.putExtra("pharmacy", pharmacy);
            getActivity().setResult(RESULT_OK, mIntent);
            getActivity().finish();
        });

        // A hidden card is first placed one full height below its spot, so it slides in from
        // off-screen.
        if (!isPharmacyItemShown()) {
            mBinding.choosePharmacyContainer.setTranslationY(mBinding.choosePharmacyContainer.getHeight());
            mBinding.choosePharmacyContainer.setVisibility(View.VISIBLE);
        }
        // The card only animates while it is offset. Selecting a new marker while the card is
        // already up just swaps its text.
        if (mBinding.choosePharmacyContainer.getTranslationY() > 0) {
            mBinding.choosePharmacyContainer.animate().translationY(0).setDuration(ANIMATION_DURATION_MILLIS);
        }
    }

    private void clearMap(GoogleMap googleMap) {
        googleMap.clear();
        mPharmacyMap.clear();
        mSelectedMarker = null;
    }

    private void hidePharmacyItem() {
        if (isPharmacyItemShown()) {
            // Slides the card down by its own height and then sets it INVISIBLE rather than GONE,
            // so it keeps its measured height for the next slide-in.
            mBinding.choosePharmacyContainer.animate()
                    .translationYBy(mBinding.choosePharmacyContainer.getHeight())
                    .setDuration(ANIMATION_DURATION_MILLIS)
                    .withEndAction(() -> mBinding.choosePharmacyContainer.setVisibility(View.INVISIBLE));
        }
    }

    private boolean isPharmacyItemShown() {
        return mBinding.choosePharmacyContainer.getVisibility() == View.VISIBLE;
    }

    private void clearSelectedMarker() {
        if (mSelectedMarker != null)
            mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker));
    }

    private int calculateWidth(int width, int current) {
        // Position times tab width. For example, position 2 with a 330 px width gives 660 px.
        return Math.abs(current) * width;
    }

    protected void animateThumb(View t1, int width, int current) {

        // Moves the thumb from its last target to the new position over 200 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(t1, View.TRANSLATION_X, prevCoordinates,
                calculateWidth(width, current));
        anim.setDuration(200);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // not required
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the thumb arrives, its label fades to the name of the tab at that position.
                TransitionManager.beginDelayedTransition(mBinding.layoutHeader.tabContainer,
                        new Fade());
                switch (current) {
                    case 0:
                        mBinding.layoutHeader.tabSwitch.setText(R.string.retail_text);
                        break;
                    case 1:
                        mBinding.layoutHeader.tabSwitch.setText(R.string.mail_order_text);
                        break;
                    case 2:
                        mBinding.layoutHeader.tabSwitch.setText(R.string.all_text);
                        break;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // not required
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // not required
            }
        });
        // Updated right away rather than at the animation end, so a quick second tap starts from
        // this tap's target.
        prevCoordinates = calculateWidth(width, current);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view before the presenter's own teardown.
        mPresenter.detachView();
        mPresenter.onDestroyed();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_amwell_choose_pharmacy);
    }

    @Override
    public Context getAppContextFromView() {
        // Hands the presenter this activity as its context.
        return this;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_pharmacy2;
    }
}
