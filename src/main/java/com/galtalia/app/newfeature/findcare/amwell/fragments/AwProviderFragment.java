/*
 * Acts as the AmWell entry screen. A user not logged in to the app sees a prompt with
 * create-account and sign-in buttons, while a logged-in adult starts AmWellService and waits
 * behind a loading screen. The outcome arrives on the EventBus as an AmWellServiceEvent, or
 * through the presenter's SDK and authentication callbacks, and these paths put either the AmWell
 * sign-in fragment or the provider list into aw_frame_container. Users under 18 get a delayed
 * dialog instead, and callApi is the trigger that starts the work.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.amwell.AmWellService;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentAwProviderBinding;
import com.galtalia.app.intent.InitiateCreateAccountFlowIntent;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.model.entities.AmWellCredentials;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.event.AmWellServiceEvent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.findcare.amwell.AmWellFragmentController;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AwProviderView;
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController;
import com.galtalia.app.newfeature.home.HomeEnum;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.StringsUtil;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AwProviderFragment extends BaseFragment implements AwProviderView {

    public static final String TAG = AwProviderFragment.class.getSimpleName();

    private FragmentAwProviderBinding mBinding;

    @Inject
    AmWellProviderPresenter mPresenter;
    @Inject
    GeneralPreferenceHelper mGeneralPreferenceHelper;

    /**
     * Set in onAttach; the underage dialog's negative action uses it to open the profile screen.
     */
    private DashboardCallback mCallbacks;
    private final Handler mHandler = new Handler();

    public static AwProviderFragment newInstance() {
        return new AwProviderFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements DashboardCallback.
        mCallbacks = (DashboardCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GaltaLiaApplication.getAppComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_aw_provider, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with unregister in onDestroyView. Registering again before that makes EventBus throw.
        EventBus.getDefault().register(this);

        mPresenter.attachView(this);

        // Setup onClick for Create Account
        mBinding.createAccountButton.setOnClickListener(v -> {
            this.trackEvent(getScreenName(), getString(R.string.analytics_action_click),
                    getString(R.string.analytics_label_create_account));

            if (getContext() != null) {
                startActivity(new InitiateCreateAccountFlowIntent(getContext()));
            }
        });

        // Setup onClick for Sign In button
        mBinding.signInButton.setOnClickListener(v -> {
            this.trackEvent(getScreenName(), getString(R.string.analytics_action_click),
                    getString(R.string.analytics_label_sign_in));

            startActivity(new SignInIntent(getContext(), true));
        });
    }

    /**
     * Called from outside this fragment's own lifecycle; the null check skips the work when the
     * presenter has not been injected yet, that is, before onCreate.
     */
    public void callApi() {
        if (mPresenter != null) {
            initializeVirtualVisitOperation();
        }
    }

    private void initializeVirtualVisitOperation() {

        // Get the login state and based on that display the login prompt
        if (mPresenter.isUserLoggedIn()) {
            // Hide the Login Prompt if the user is already logged in
            mBinding.notLoggedInLv.setVisibility(View.GONE);
            // The profile birth date is handed over with input pattern yyyy-MM-dd'T'HH:mm:ss and
            // output pattern MM/dd/yyyy, then parsed back into a Date whose millisecond time gives
            // the age in years.
            String dateOfBirth = DateUtil.
                    formatDateTime(getProfile().getDateOfBirth(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy");
            Date date = DateUtil.formatDateStringToDate(dateOfBirth);
            int age = DateUtil.getAge(date.getTime());
            Log.i("age", "Age :- " + age);
            // The cut-off is inclusive: an age of 18 starts the service, 17 gets the underage
            // dialog.
            if (age >= 18) {
                // Start the AmWell service and show the loading screen meanwhile
                AmWellService.enqueueWork(getContext(), getActivity().getIntent());
                showLoading();
            } else {
                // The underage dialog is posted 300 ms later on the main Looper, and dropped
                // in onDestroyView if the view goes first.
                mHandler.postDelayed(() -> {
                    BaseDialogFragment fragment = BaseDialogFragment.newInstance(getString(R.string.sorry),
                            getString(R.string.vv_underage_alert), getString(R.string.cancel), getString(R.string.go_to_profile));
                    // Positive moves the Find Care pager to the doctor tab; negative moves it to
                    // the location tab and then asks the host to open My Profile.
                    fragment.setPositiveListener((dialog, buttonId) -> FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_DOCTOR));
                    fragment.setNegativeListener((dialog, buttonId) -> {
                        FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_LOCATION);
                        mCallbacks.navigateTo(HomeEnum.FRAGMENT_MORE_MY_PROFILE);
                    });
                    fragment.show(getSupportFragmentManager());
                }, 300);
            }
        } else {
            // Show the login layout if the user is not logged in
            mBinding.notLoggedInLv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, so it can touch views and run fragment transactions directly;
     * PROVIDER_LIST leads to the provider list, the two sign-in codes are passed on unchanged so
     * the sign-in fragment can pick its copy, and any other code or a null event is ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeForAmWellEvent(AmWellServiceEvent event) {
        if(event == null)
            return;
        switch (event.getAmWellCodes()){
            case PROVIDER_LIST:
                onAuthenticationSuccess();
                break;
            case SIGN_IN_SCREEN:
                loadSignInFragment(AmWellServiceEvent.AmWellCodes.SIGN_IN_SCREEN);
                break;
            case CREATE_ACCOUNT_SIGN_IN_SCREEN:
                loadSignInFragment(AmWellServiceEvent.AmWellCodes.CREATE_ACCOUNT_SIGN_IN_SCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops delivery to a fragment whose view is gone and lets
        // onViewCreated register again later.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void loadSignInFragment(AmWellServiceEvent.AmWellCodes amWellCodes) {
        // hideLoading comes before the guard so the loading screen stops even when nothing is
        // replaced.
        hideLoading();
        BaseFragment currentFragment = AmWellFragmentController.getController().getCurrentFragment();
        // An already shown sign-in fragment is kept, so repeated events do not replace it with a
        // new instance.
        if(currentFragment != null && (currentFragment instanceof AmWellSignInFragment))
            return;
        if (getFragmentManager() == null) return;
        // commitAllowingStateLoss does not throw when the host's state has already been saved,
        // which these event-driven calls can meet; such a change may be lost if the activity is
        // restored.
        getFragmentManager().beginTransaction()
                .replace(R.id.aw_frame_container, AmWellSignInFragment.newInstance(amWellCodes),
                        AmWellSignInFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onAuthenticationSuccess() {
        hideLoading();
        BaseFragment currentFragment = AmWellFragmentController.getController().getCurrentFragment();
        // If the provider list is already current, it is only told to show its state view instead
        // of being replaced.
        if(currentFragment != null && (currentFragment instanceof AmWellProvidersListFragment)) {
            ((AmWellProvidersListFragment) currentFragment).makeStateViewVisible();
        } else {
            if (getFragmentManager() == null) return;
            getFragmentManager().beginTransaction()
                    .replace(R.id.aw_frame_container, AmWellProvidersListFragment.newInstance(), AmWellProvidersListFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSDKInitializationSuccess() {
        // Falls back to the sign-in screen when there is no stored profile, no AmWell credentials,
        // or a blank user name or password; for example, credentials with a user name but an empty
        // password go to sign-in with code NONE, which shows the regular sign-in copy, while
        // complete credentials are sent to the presenter.
        ProfileDetails user = mGeneralPreferenceHelper.getUserProfile();
        AmWellCredentials credential = null;
        if (user != null) {
            credential = user.getAmWellCredentials();
        }
        if (credential == null || StringsUtil.isBlank(credential.getUserName()) ||
                StringsUtil.isBlank(credential.getPassword())) {
            loadSignInFragment(AmWellServiceEvent.AmWellCodes.NONE);
        } else {
            mPresenter.authenticate(credential);
        }
    }

    @Override
    public void onSDKInitializationError() {
        // The error dialog is shown with no listeners attached, so neither button starts a retry
        // here.
        BaseDialogFragment.newInstance(getString(R.string.error_title_string), getString(R.string.am_well_sdk_initialization_error),
                getString(R.string.general_ok), getString(R.string.cancel)).show(getFragmentManager());
    }

    @Override public Context getAppContextFromView() {
        return getContext();
    }

    /**
     * Same pairing as on the sign-in screen: navigation is blocked while the loading screen runs,
     * and hideLoading unblocks it.
     */
    @Override public void showLoading() {
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_amwell_provider);
    }
}
