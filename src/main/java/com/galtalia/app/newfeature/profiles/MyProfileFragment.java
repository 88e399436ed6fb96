/*
 * Shows the user's profile screen: a collapsing header with name, email and picture above a
 * two-page pager for profile details and favourites, switched by a sliding tab thumb. Once the
 * view exists, the injected presenter fetches the profile, and either outcome, success or error,
 * runs setUpViews. That step reads the stored profile from preferences, builds the pager, fills
 * the header and subscribes to the bus. Later profile add, delete and update events re-read the
 * stored profile, refresh the header at once and update the detail page's child screen after a
 * delay.
 */
package com.galtalia.app.newfeature.profiles;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.view.NonSwipeableViewPager;
import com.galtalia.app.databinding.FragmentMyProfileBinding;
import com.galtalia.app.intent.EditProfileIntent;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.event.DeleteProfileEvent;
import com.galtalia.app.model.event.ProfileAddEvent;
import com.galtalia.app.model.event.UpdateProfileEvent;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment;
import com.galtalia.app.newfeature.profiles.adapters.MyProfilePagerAdapter;
import com.galtalia.app.newfeature.profiles.details.MultipleDependentProfileFragment;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment;
import com.galtalia.app.util.Image;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.ParallaxHeaderController;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class MyProfileFragment extends BaseFragment implements View.OnClickListener, MyProfileView {

    private static final int POSITION_PROFILE_DETAIL = 0;
    private static final int POSITION_FAVORITES = 1;
    /**
     * Selected tab index, POSITION_PROFILE_DETAIL or POSITION_FAVORITES; onClick sets it before
     * animateThumb, and it is read again once the animation completes.
     */
    private int mCurrentPos = 0;
    /**
     * Cached stored profile; it stays null until setAdapter or refreshHeaderData runs, and getName
     * and onAnimationComplete read it.
     */
    private ProfileDetails mUserProfileDetails;
    private MyProfilePagerAdapter mMyProfilePagerAdapter;
    private NonSwipeableViewPager mNonSwipeableViewPager;
    /**
     * The single live bus subscription; each subscribe replaces it and onDestroy releases it.
     */
    private Subscription mSubscription;
    /**
     * Half the screen width in pixels, used as the thumb's width and passed to the thumb
     * animation.
     */
    private int width;
    private FragmentMyProfileBinding mBinding;
    private DashboardCallback mCallbacks;

    @Inject
    MyProfilePresenter mMyProfilePresenter;

    @Inject
    ParallaxHeaderController mParallaxHeaderController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a DashboardCallback; any other context throws
        // ClassCastException here.
        mCallbacks = (DashboardCallback) context;
    }

    public static BaseFragment newInstance() {
        return new MyProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection is skipped when no activity is attached, which leaves the @Inject fields null.
        if (getActivity() != null) {
            GaltaLiaApplication.getAppComponent(getActivity()).inject(this);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its view before the fetch starts, so its loading and result callbacks
        // have a target; the fetch is started last, after the views they touch are set up.
        mMyProfilePresenter.attachView(this);
        mNonSwipeableViewPager = mBinding.pagerMyProfile;
        setUpToolBar();
        // Example: a 1080 px wide screen gives a 540 px thumb, which covers one of the two tabs.
        width = getResources().getDisplayMetrics().widthPixels / 2;
        mBinding.tabSwitch.requestLayout();
        mBinding.tabSwitch.getLayoutParams().width = width;
        mBinding.profileTabUnselected.setOnClickListener(this);
        mBinding.favoritesTabUnselected.setOnClickListener(this);
        // Results arrive through onUserProfileFetched or onProfileUpdateError, and both run
        // setUpViews.
        mMyProfilePresenter.getUserProfile();
    }

    private void setUpViews() {
        // An exception from any step is logged and recorded to Crashlytics, and the steps after it
        // are skipped. For example, with no stored profile, setAdapter does nothing,
        // refreshHeaderData throws, and no bus subscription is made.
        try {
            setAdapter();
            refreshHeaderData();
            setTabsContainerBackground();
            subscribeForProfileUpdateEvent();
        } catch (Exception e) {
            LOG.e("log_exception", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void setAdapter() {
        mUserProfileDetails = mGeneralPreferenceHelper2.getUserProfile();
        if (mUserProfileDetails != null) {
            // The second argument is true when the profile lists at least one relative.
            mMyProfilePagerAdapter = new MyProfilePagerAdapter(getSupportFragmentManager(), !CollectionUtils.isEmpty(mUserProfileDetails.getRelatives()));
            mNonSwipeableViewPager.setAdapter(mMyProfilePagerAdapter);
        }
    }

    private void setTabsContainerBackground() {
        if (getActivity() != null) {
            // With no relatives the container gets the patterned strip, and with relatives it is
            // plain white; onAnimationComplete applies the same rule when the detail tab is chosen
            // again.
            if (CollectionUtils.isEmpty(mUserProfileDetails.getRelatives())) {
                mBinding.tabsContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.strip_back_default));
            } else {
                mBinding.tabsContainer.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.white)));
            }
        }
    }

    private void refreshHeaderData() {
        // Preferences are re-read on each call, so the header shows the latest stored profile
        // rather than whatever the fetch passed in.
        mUserProfileDetails = mGeneralPreferenceHelper2.getUserProfile();
        mBinding.header.profileUserName.setText(getString(R.string.full_name, mUserProfileDetails.getFirstName(), mUserProfileDetails.getLastName()));
        mBinding.header.userEmail.setText(mUserProfileDetails.getMainEmailId());

        if (getContext() != null)
            new Image.ImageBuilder(getContext(), mUserProfileDetails)
                    .setDrawableSize(Image.Size.BIG)
                    .buildImage(mBinding.header.viewUserProfilePic);

        // With no relatives, the edit link is shown and the tabs read label_profile. With
        // relatives, the link is hidden and the tabs read label_menu_profile, which matches
        // getName.
        if (CollectionUtils.isEmpty(mUserProfileDetails.getRelatives())) {
            mBinding.header.textEditProfile.setVisibility(View.VISIBLE);
            mBinding.profileTabUnselected.setText(getString(R.string.label_profile));
            mBinding.tabSwitch.setText(getString(R.string.label_profile));
        } else {
            mBinding.header.textEditProfile.setVisibility(View.GONE);
            mBinding.profileTabUnselected.setText(getString(R.string.label_menu_profile));
            mBinding.tabSwitch.setText(getString(R.string.label_menu_profile));
        }
        // getProfile is read at tap time, so the user id is the one current at that moment.
        mBinding.header.textEditProfile.setOnClickListener(v -> startActivity(new EditProfileIntent(getContext(), getProfile().getUserId())));
        // The collapsing container's height is read inside the runnable, 200 ms after posting, not
        // when refreshHeaderData runs.
        new Handler().postDelayed(() -> mParallaxHeaderController.startController(mBinding.header.doctorDetailsAppBar, mBinding.header.collapsingToolbar,
                mBinding.header.parallaxContainer, mBinding.header.smallHeaderViewContainer, mBinding.header.collapsingViewContainer.getHeight()), 200);
    }

    private void setUpToolBar() {
        HeaderViewController headerViewController = new HeaderViewController(mBinding.getRoot(), HeaderViewController.TOOLBAR_SMALL);
        // The back label shows the previous screen's name from the dashboard controller, and
        // tapping it calls finish; the settings icon calls showCoachMark.
        headerViewController.beginSmallToolbarInit()
                .setBackText(getActivity(), mCallbacks.getController().getPreviousFragmentName(), (v) -> mCallbacks.getController().finish())
                .setRightImageProperties(0, R.drawable.settings_white, this::showCoachMark)
                .finishInit();
    }

    /**
     * When the account-settings coach mark is shown, the tap ends there; otherwise the account
     * settings screen is pushed through the dashboard controller. Without an activity nothing
     * happens.
     */
    public void showCoachMark(View view) {
        if (getActivity() != null
                && !CoachMarkController.getController().initiate(getActivity()).showAccountSettingsCoachMark(view))
            mCallbacks.getController().loadFragment(UserAccountSettingFragment.newInstance());
    }


    protected void animateThumb() {
        super.animateThumb(mBinding.tabSwitch, width, mCurrentPos);
    }


    @Override
    protected void onAnimationComplete() {
        // Runs after the thumb animation, so the label, background and page change once the thumb
        // has arrived. Favourites always gets the patterned strip, and details repeats the
        // relatives rule.
        switch (mCurrentPos) {
            case POSITION_PROFILE_DETAIL:
                if (CollectionUtils.isEmpty(mUserProfileDetails.getRelatives())) {
                    mBinding.tabSwitch.setText(getString(R.string.label_profile));
                    if (getActivity() != null)
                        mBinding.tabsContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.strip_back_default));
                } else {
                    mBinding.tabSwitch.setText(getString(R.string.label_menu_profile));
                    if (getActivity() != null)
                        mBinding.tabsContainer.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.white)));
                }
                mNonSwipeableViewPager.setCurrentItem(POSITION_PROFILE_DETAIL);
                break;

            case POSITION_FAVORITES:
                mBinding.tabSwitch.setText(getString(R.string.label_menu_favorite));
                if (getActivity() != null)
                    mBinding.tabsContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.strip_back_default));
                mNonSwipeableViewPager.setCurrentItem(POSITION_FAVORITES);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the unselected tab views have this listener; each sets the target position and
        // starts the animation.
        switch (v.getId()) {
            case R.id.profile_tab_unselected:
                mCurrentPos = POSITION_PROFILE_DETAIL;
                animateThumb();
                break;

            case R.id.favorites_tab_unselected:
                mCurrentPos = POSITION_FAVORITES;
                animateThumb();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when setUpViews never reached the subscription step, for example when the fetch
        // never reported back or an earlier step threw.
        if (mSubscription != null)
            mSubscription.unsubscribe();
    }

    public void subscribeForProfileUpdateEvent() {
        // Without the injected bus, no subscription is made and profile events are not handled.
        if (mRxBus2 != null) {
            // Any earlier subscription is dropped first, so repeated setUpViews calls keep just
            // one listener.
            if (mSubscription != null)
                mSubscription.unsubscribe();
            mSubscription = mRxBus2.toObserverable().subscribe(o -> {
                // Runs for every bus event, not only profile events, and refreshes the cached
                // profile each time.
                mUserProfileDetails = mGeneralPreferenceHelper2.getUserProfile();
                if ((o instanceof ProfileAddEvent
                        || o instanceof DeleteProfileEvent
                        || o instanceof UpdateProfileEvent)) {
                    // After 500 ms the detail page's child screen is updated. With no relatives,
                    // NoDependentProfileFragment is refreshed in place or swapped in with a bundle
                    // marking a single profile; otherwise updateMultipleFragment runs.
                    // mUserProfileDetails is read when the runnable fires, so a later event within
                    // the delay decides the data.
                    new Handler().postDelayed(() -> {
                        if (CollectionUtils.isEmpty(mUserProfileDetails.getRelatives())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_user_profile_single_key", true);
                            bundle.putParcelable("profile_details_key", mUserProfileDetails);
                            Fragment fragment = mMyProfilePagerAdapter.getRegisteredFragment(POSITION_PROFILE_DETAIL);
                            Fragment childFragment = fragment.getChildFragmentManager().findFragmentById(R.id.root_container);
                            if (childFragment instanceof NoDependentProfileFragment)
                                ((NoDependentProfileFragment) childFragment).setData(mUserProfileDetails);
                            else
                                fragment.getChildFragmentManager().beginTransaction().replace(R.id.root_container, NoDependentProfileFragment.getInstance(bundle, null)).commit();
                        } else updateMultipleFragment();
                    }, 500);

                    // The header and background update immediately, before the delayed page
                    // update.
                    refreshHeaderData();
                    setTabsContainerBackground();
                }
            });
        }
    }

    private void updateMultipleFragment() {
        // Skipped once this fragment is no longer associated with a fragment manager.
        if (getFragmentManager() != null) {
            Fragment fragment = mMyProfilePagerAdapter.getRegisteredFragment(POSITION_PROFILE_DETAIL);
            // Acts only on an added ProfileContainerFragment. An existing
            // MultipleDependentProfileFragment is refreshed in place, and anything else in
            // root_container is replaced with a new one.
            if (fragment.isAdded() && fragment instanceof ProfileContainerFragment) {
                Fragment childFragment = fragment.getChildFragmentManager().findFragmentById(R.id.root_container);
                if (childFragment instanceof MultipleDependentProfileFragment) {
                    ((MultipleDependentProfileFragment) childFragment).updateResults();
                } else {
                    fragment.getChildFragmentManager().beginTransaction().replace(R.id.root_container, new MultipleDependentProfileFragment()).commit();
                }
            }
        }
    }

    @Override
    public void onUserProfileFetched(@NotNull ProfileDetails profileDetails) {
        setUpViews();
    }

    @Override
    public void onProfileUpdateError() {
        // An error still builds the screen from whatever profile is already stored.
        setUpViews();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public void showLoading() {
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_my_profile);
    }

    @Override
    public String getName() {
        // Screen title, following the same relatives rule as the tab labels.
        if (CollectionUtils.isEmpty(mUserProfileDetails.getRelatives())) {
            return getString(R.string.label_profile);
        } else {
            return getString(R.string.label_menu_profile);
        }
    }
}
