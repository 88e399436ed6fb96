/*
 * Base class for the app's screens. Each subclass supplies a layout and a screen name. This class
 * inflates the layout, gets its dependencies injected, tracks the screen on resume and feeds user
 * touches into the idle and disconnect timers. Most helpers read login state, the profile and
 * sign-in settings through the injected GeneralPreferenceHelper, so injection in onCreate must
 * finish before any of them run. The disconnect timer is a process-wide singleton, and whether it
 * is reset depends on which activity the application reports as current rather than on this
 * instance.
 */
package com.galtalia.app.baseui;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity;
import com.mtramin.rxfingerprint.RxFingerprint;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.dialog.CustomProgressDialog;
import com.galtalia.app.feature.appupdate.AppUpdateActivity;
import com.galtalia.app.feature.appupdate.AppUpdateController;
import com.galtalia.app.intent.AppUpdateIntent;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;

import epic.mychart.android.library.api.general.WPAPIMyChartLibrary;
import epic.mychart.android.library.api.timer.WPAPIIdleTimer;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on first use by checkForAppUpdate and reused after that; null until then.
     */
    protected AppUpdateController mAppUpdateController;

    @Inject
    public AnalyticsUtil mAnalytics;

    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    public RxBus mRxBus;

    /**
     * The dialog this activity currently holds. unblockScreenNavigation dismisses it but keeps the
     * reference, so the next blockScreenNavigation dismisses it again before replacing it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * One-shot flag: when set, the next onStop skips stopDisconnectTimer and clears the flag, so
     * it covers exactly one stop.
     */
    private boolean continueTimerForMyChart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection, so nothing triggered by inflation can rely on the
        // injected fields.
        setContentView(getLayoutResId());

        GaltaLiaApplication.getAppComponent(this).inject(this);

        // Any failure while enabling screenshots in the MyChart library is logged and swallowed,
        // so onCreate still completes.
        try {
            if(getApplication() != null) {
                WPAPIMyChartLibrary.setScreenshotEnabled(this, true);
            }
        } catch (Exception e) {
            LOG.e("log_exception", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the stored fingerprint setting when the device cannot use fingerprints, so the
        // preference matches what the hardware allows.
        if(RxFingerprint.isUnavailable(this)) {
            mGeneralPreferenceHelper.setFingerPrintEnabled(false);
        }
        Timber.d("Timer Reset in onResume");
        resetDisconnectTimer();
        // Screens whose getScreenName returns null or an empty string are not reported to
        // analytics.
        if(!(TextUtils.isEmpty(getScreenName()))) {
            mAnalytics.trackScreen(this, getScreenName());
        }
    }

    public abstract int getLayoutResId();

    public abstract String getScreenName();

    protected int getRootViewId() {
        return -1;
    }

    public int getToolbarViewId() {
        return R.id.toolbar;
    }

    public void trackEvent(String category, String action, String label) {
        if (mAnalytics != null) {
            mAnalytics.trackEvent(category, action, label);
        }
    }

    public boolean isLoggedIn() {
        return mGeneralPreferenceHelper.isLoggedIn();
    }

    public ProfileDetails getProfile() {
        return mGeneralPreferenceHelper.getUserProfile();
    }

    public String getUserPassword() {
        return mGeneralPreferenceHelper.getCurrentPassword().trim();
    }

    @Nullable
    public String getTermsAndConditions() {
        return mGeneralPreferenceHelper.getTermsAndConditionUrl();
    }

    public String getLinkViaCodeTnc() {
        return mGeneralPreferenceHelper.getEpicTermsConditions();
    }

    public String getLinkExperianTnc() {
        return mGeneralPreferenceHelper.getExperianTermsConditions();
    }

    public
    @Nullable
    String getPrivacyPolicy() {
        return mGeneralPreferenceHelper.getPrivacyAndPolicyUrl();
    }

    public
    @Nullable
    String getDefaultAvatarImage() {
        return mGeneralPreferenceHelper.getDefaultAvatarImageUrl();
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Drops any dialog already held before asking CustomProgressDialog for one, and shows the
     * result only if it is non-null and not already showing, so repeated calls leave one dialog on
     * screen.
     */
    public void blockScreenNavigation() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mProgressDialog = CustomProgressDialog.getInstance(this);
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean showBack) {
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        }
    }

    public void unblockScreenNavigation() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before super.onDestroy so it is not left showing on a window that
        // is going away.
        unblockScreenNavigation();
        super.onDestroy();
    }

    /**
     * True only when the user has turned fingerprint sign-in on and the device currently reports
     * fingerprints as available.
     */
    public boolean isFingerPrintEnabled() {
        return mGeneralPreferenceHelper.isFingerPrintEnabled() && RxFingerprint.isAvailable(this);
    }

    public boolean isPinEnabled() {
        return mGeneralPreferenceHelper.isPinEnabled();
    }

    public String getPin() {
        return mGeneralPreferenceHelper.getPassCode();
    }

    /**
     * The controller is built from the application context. The callback opens the update screen
     * only when an update exists and passes the force flag and URL along unchanged.
     */
    protected void checkForAppUpdate() {
        if (mAppUpdateController == null) {
            mAppUpdateController = AppUpdateController.getInstance(getApplicationContext());
        }

        mAppUpdateController.checkAppUpdate(getApplicationContext(), (updateAvailable, forceUpdate, updateUrl) -> {
            if (updateAvailable) {
                startActivity(new AppUpdateIntent(getActivity(), forceUpdate, updateUrl));
            }
        });
    }

    /**
     * If the stored profile is null, the dereference throws; the exception is logged and the
     * method returns false, just as it does when logged out or when there is no MyChart user id.
     */
    public boolean isMyChartLinked() {
        try {
            return mGeneralPreferenceHelper.isLoggedIn() &&
                    mGeneralPreferenceHelper.getUserProfile().getMyChartUserId() != null;
        } catch (Exception e) {
            LOG.e("Error", e);
        }
        return false;
    }

    /**
     * Uses the activity the application tracks as current. The shared timer is left alone on the
     * lock, login and update screens and for users without a linked MyChart account; otherwise it
     * is reset.
     */
    public void resetDisconnectTimer() {
        GaltaLiaApplication application = (GaltaLiaApplication) getApplication();
        if (application.getCurrentActivity() instanceof NewLockActivity ||
                application.getCurrentActivity() instanceof LoginActivity) {
            return;
        } else if (application.getCurrentActivity() instanceof AppUpdateActivity) {
            return;
        } else if (!isMyChartLinked()) {
            return;
        }
        Timber.d("Timer Reset");
        DisconnectHandlerSingleton.getInstance().resetDisconnectCallBack();
    }

    public void stopDisconnectTimer() {
    }

    /**
     * Runs on every touch. On the waiting room or video visit screens the idle timer is stopped
     * and the disconnect timer is not touched. On other screens both timers restart.
     */
    @Override
    public void onUserInteraction() {
        Timber.d("Timer Reset onUserInteraction");
        if (GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof NewWaitingRoomActivity
                || GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof ConsumerVideoActivity) {
            WPAPIIdleTimer.stopTimer();
        } else {
            WPAPIIdleTimer.resetTimer();
            resetDisconnectTimer();
        }
    }

    public void handleSchedulingError() {
    }

    /**
     * A passcode counts as generated once a non-blank value is stored.
     */
    public boolean isPassCodeGenerated() {
        return !StringsUtil.isBlank(mGeneralPreferenceHelper.getPassCode());
    }

    public void setContinueTimerForMyChart(boolean continueTimerForMyChart) {
        this.continueTimerForMyChart = continueTimerForMyChart;
    }

    /**
     * Stopping the disconnect timer can be skipped for one stop by calling
     * setContinueTimerForMyChart(true) beforehand.
     */
    @Override
    public void onStop() {
        super.onStop();
        Timber.d("Timer Stopped");
        if(!continueTimerForMyChart) {
            stopDisconnectTimer();
        } else {
            setContinueTimerForMyChart(false);
        }
    }

    /**
     * True when the account-level check or the dependants check finds a gap.
     */
    public boolean isMissingInfoNotFilled() {
        return shouldShowMissingInfoScreen() || isMissingDependantsDob();
    }

    /**
     * A null profile yields false. Otherwise any one gap is enough: no security answers, an empty
     * gender or state, or a stored password shorter than 8 characters. For example, a 7-character
     * password returns true.
     */
    public boolean shouldShowMissingInfoScreen() {
        ProfileDetails profileDetails = mGeneralPreferenceHelper.getUserProfile();
        if (profileDetails != null &&
                (profileDetails.getSecurityQuestionsWithAnswers() == null
                        || profileDetails.getSecurityQuestionsWithAnswers().isEmpty()
                        || TextUtils.isEmpty(profileDetails.getGender())
                        || TextUtils.isEmpty(profileDetails.getState())
                        || mGeneralPreferenceHelper.getCurrentPassword().length() < 8)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first relative with a blank date of birth or a blank gender. A null
     * profile yields false.
     */
    public boolean isMissingDependantsDob() {
        ProfileDetails profileDetails = mGeneralPreferenceHelper.getUserProfile();
        if(profileDetails != null) {
            for (ProfileDetails details : profileDetails.getRelatives()) {
                if (StringsUtil.isBlank(details.getDateOfBirth()) || StringsUtil.isBlank(details.getGender())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Animates a float from value to progress over 500 ms at constant speed and truncates each
     * frame to an int. For example, from 20 to 80 the bar reads about 50 halfway through.
     */
    protected void animateProgressBar(ProgressBar progressBar, int value, int progress) {
        ValueAnimator valueAnimator;
        valueAnimator = ValueAnimator.ofFloat(value, progress);
        valueAnimator.addUpdateListener(animation -> {
            float progressValue = (float) animation.getAnimatedValue();
            progressBar.setProgress((int)progressValue);
        });
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

}
