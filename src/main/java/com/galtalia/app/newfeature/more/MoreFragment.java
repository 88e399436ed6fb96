/*
 * Shows the More tab: contact, version, profile, sign-in options, help, sign-out and an
 * auto-arrival settings row, with rows switched on whether the user is logged in. onCreate injects
 * the presenter and preference helper, onCreateContentView inflates the binding and attaches the
 * view to the presenter, and onActivityCreated wires clicks and visibility; onDestroyView detaches
 * again. For a logged-in profile linked to MyChart it starts a MyChart login. Each login result
 * triggers a delayed access check that either reveals the auto-arrival row or, at most once, logs
 * in again. Tapped rows mostly load child fragments through the shared MoreFragmentController.
 */
package com.galtalia.app.newfeature.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.api.RequestCodes;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentMoreBinding;
import com.galtalia.app.intent.DialIntent;
import com.galtalia.app.intent.MainIntent;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.more.helpandfeelback.HelpAndFeedbackFragment;
import com.galtalia.app.newfeature.more.root.MoreFragmentController;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.util.PackageUtil;

import epic.mychart.android.library.api.accountsettings.WPAPIAccountSettings;
import epic.mychart.android.library.api.authentication.WPAPIAuthentication;
import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment implements MoreView, View.OnClickListener, WPAPIAuthentication.IWPOnLoginListener {
    private FragmentMoreBinding mBinding;
    @Inject
    MorePresenter mPresenter ;
    private DashboardCallback mCallBacks;
    /**
     * Limits the re-login in handleAppointmentArrivalSettings to one extra login per
     * onActivityCreated; it is reset to false just before the first login.
     */
    private boolean mArrivalLoginRetried;

    public static Fragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement DashboardCallback; any other host makes this cast
        // throw ClassCastException. The callback is later handed to the coach-mark controller.
        mCallBacks = (DashboardCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateContentView uses mPresenter and before
        // onActivityCreated reads mGeneralPreferenceHelper2.
        GaltaLiaApplication.getAppComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        // Attaching here pairs with detachView in onDestroyView, so the presenter holds the view
        // only while the view exists.
        mPresenter.attachView(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar(view);
    }

    private void setToolbar(View view){
        HeaderViewController headerViewController = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
        headerViewController.beginSmallToolbarInit()
                .setTitle(getContext(), getResources().getString(R.string.title_more))
                .setBackTextVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBinding.moreContactUs.setOnClickListener(view -> {
            // The phone number is read from the preference helper at tap time, so a later change
            // to the stored value is picked up.
            startActivity(new DialIntent(getContext(), mGeneralPreferenceHelper2.getStLukePhoneNumber()));
        });
        // getActivity can be null once the fragment is detached; the version text is then left as
        // laid out.
        if (getActivity() != null) {
            mBinding.version.setText(String.format(getString(R.string.version_number),
                    PackageUtil.getVersionName(getActivity().getApplicationContext()),
                    PackageUtil.getVersionCode(getActivity().getApplicationContext())));
        }

        mBinding.profileSettings.setOnClickListener(this);
        mBinding.signInOptions.setOnClickListener(this);
        mBinding.help.setOnClickListener(this);
        mBinding.signOut.setOnClickListener(this);
        // Logged-out users see neither sign-in options nor sign-out, nor the auto-arrival row and
        // its separator. For logged-in users this block does not make the auto-arrival row
        // visible; only handleAppointmentArrivalSettings does, after a successful check.
        if (!mPresenter.isLoggedIn()) {
            mBinding.signInOptions.setVisibility(View.GONE);
            mBinding.signOut.setVisibility(View.GONE);
            mBinding.autoArrivalSeparator.setVisibility(View.GONE);
            mBinding.autoArrivalSetting.setVisibility(View.GONE);
        } else {
            mBinding.signInOptions.setVisibility(View.VISIBLE);
            mBinding.signOut.setVisibility(View.VISIBLE);

            //Manage Auto arrivals settings
            if (mGeneralPreferenceHelper2.getUserProfile().isProfileLinkedToMyChart()) {
                mArrivalLoginRetried = false;
                // The login result arrives in onActivityResult under this request code, which
                // schedules the access check.
                WPAPIAuthentication.login(this, getProfile().getMyChartUserId(), getUserPassword(), RequestCodes.LOGIN_REQUEST_CODE);

            }
        }
    }

    @Override
    public void showCoachMark() {
        if (getActivity() != null) {
            // The coach mark appears 500 ms after this call, posted through a Handler on the
            // current thread's looper; mCallBacks comes from onAttach.
            new Handler().postDelayed(() -> CoachMarkController.getController()
                            .initiate(getActivity())
                            .showMoreCoachMark(mCallBacks),
                    500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the MyChart login started with request code 9876
        if (requestCode == RequestCodes.LOGIN_REQUEST_CODE) {
            // Any other request code is ignored; the check runs 1500 ms later on this thread's
            // looper.
            new Handler().postDelayed(this::handleAppointmentArrivalSettings, 1500);
        }
    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    /**
     * Asks for confirmation first, and nothing changes if the user cancels. On confirm it records
     * a sign-out analytics event, overwrites the saved access token, stores a soft-logout marker
     * and opens MainIntent.
     */
    private void logout() {
        final BaseDialogFragment dialog = BaseDialogFragment.newInstance("", getString(R.string.dialog_logout_confirm_message), getString(R.string.label_logout_positive_button), getString(R.string.cancel));

        dialog.setPositiveListener((alertDialog, i) -> {
            trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_sign_out));
            mGeneralPreferenceHelper2.saveAccessToken("");
            mGeneralPreferenceHelper2.saveSoftLogout("logout");
            startActivity(new MainIntent(getActivity()));
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void showLoading() {
        // Navigation stays blocked while the loading animation runs, until hideLoading unblocks
        // it.
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public void onLogOutCompleted() {
        // Reached when MorePresenter's logout stream completes.
        startActivity(new MainIntent(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mPresenter is null only if the injection in onCreate did not run.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
    @Override
    public void onClick(View view) {
        // Each case matches a row that got this listener, either in onActivityCreated or, for
        // auto_arrival_setting, in handleAppointmentArrivalSettings.
        switch (view.getId()) {
            case R.id.profile_settings:
                // Profile and help require login; a logged-out user gets MoreNotLoggedInFragment
                // titled with the create-account string instead.
                if (mPresenter.isLoggedIn()) {
                    MoreFragmentController.getController().loadFragment(new MyProfileFragment());
                } else {
                    MoreFragmentController.getController().loadFragment(MoreNotLoggedInFragment
                            .newInstance(getResources().getString(R.string.title_create_an_account)));
                }
                break;
            case R.id.sign_in_options:
                MoreFragmentController.getController().loadFragment(SignInOptionsFragment.newInstance());
                break;
            case R.id.help:
                if (mPresenter.isLoggedIn()) {
                    MoreFragmentController.getController().loadFragment(HelpAndFeedbackFragment.newInstance());
                } else {
                    MoreFragmentController.getController()
                            .loadFragment(MoreNotLoggedInFragment
                                    .newInstance(getResources().getString(R.string.title_create_an_account)));
                }
                break;
            case R.id.auto_arrival_setting:
                // Reachable only after the access check has attached this listener to the row.
                startActivity(WPAPIAccountSettings.makeAccountSettingsIntent(getContext()));
                break;
            case R.id.sign_out:
                logout();
                break;
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_more);
    }

    @Override
    public String getName() {
        return getString(R.string.title_more);
    }

    /**
     * Shows the auto-arrival row when MyChart allows account settings. Otherwise it logs in again
     * with 9876 once, leading to one more check 1500 ms later; a further denial leaves the row hidden.
     */
    private void handleAppointmentArrivalSettings() {
        WPAPIPatientManager.getCurrentPatient();

        if (WPAPIAccountSettings.accessResultForAccountSettings() == WPAccessResult.ACCESS_ALLOWED) {
            mBinding.autoArrivalSeparator.setVisibility(View.VISIBLE);
            mBinding.autoArrivalSetting.setVisibility(View.VISIBLE);
            // The click listener is attached only on success, so the row does not respond to taps
            // until access is allowed.
            mBinding.autoArrivalSetting.setOnClickListener(this);
        } else if (!mArrivalLoginRetried) {
            // The flag is set before the login call, so the result of this second login cannot
            // start another retry.
            mArrivalLoginRetried = true;
            WPAPIAuthentication.login(this, getProfile().getMyChartUserId(), getUserPassword(), RequestCodes.LOGIN_REQUEST_CODE);
        }
    }
}
