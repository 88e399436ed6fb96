package com.galtalia.app.baseui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.core.app.TaskStackBuilder;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.config.ConfigService;
import com.galtalia.app.feature.appupdate.AppUpdateController;
import com.galtalia.app.intent.AppUpdateIntent;
import com.galtalia.app.intent.HomeIntent;
import com.galtalia.app.intent.SignInOptionsIntent;
import com.galtalia.app.newfeature.coachmark.CoachMarkPrefs;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.newfeature.more.signinoptions.applock.LockManager;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.util.LOG;

import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;

import timber.log.Timber;

/**
 * @class SplashActivity
 * <p>
 * the initial activity that plays the splash animation and redirects the patient
 * to the sign in or home page.
 */
public class SplashActivity extends BaseActivity {


    /**
     * Matched in onActivityResult to tell the update screen's result apart from others.
     */
    public static final int APP_UPDATE_REQUEST_CODE = 123;
    public static final long DEBUG_TIMEOUT = 2500L;
    /**
     * Splash length in milliseconds, added to the current uptime to get the finish time.
     */
    public static final long DEFAULT_TIMEOUT = 2500L;

    /**
     * Bundle key for the uptime at which the splash finishes and the next screen is launched.
     */
    private static final String STATE_FINISH_TIME = "STATE_FINISH_TIME";
    /**
     * Two things must be finished before the next screen is launched:
     * the splash animation and the app update check.
     * These flags track the status of each.
     */
    private boolean isVideoComplete;
    private boolean isApiCalled;
    private ImageView mAnimatedGif;
    private long mFinishTime;
    private FinishHandler sHandler;
    private AppUpdateIntent mAppUpdateIntent;

    @Inject
    AmWellProviderPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        GaltaLiaApplication.getAppComponent(this).inject(this);
        checkCoachMarks();
        mPresenter.initSDKInBackground(this,
                getString(R.string.awsdk_url),
                getString(R.string.awsdk_key),
                Uri.parse("ExamplePatientApp://examplepatientapp.example"));

        LockManager.getInstance().addIgnoredActivity(SplashActivity.class);
        mAnimatedGif = findViewById(R.id.splash_animated_gif);
        ConfigService.enqueueWork(getApplicationContext(), getIntent());
        // A recreated activity keeps its first deadline, so a rotation does not restart the wait.
        if (savedInstanceState != null) {
            mFinishTime = savedInstanceState.getLong(STATE_FINISH_TIME);
        } else {

            // Absolute uptime, not a delay. For example, uptime 10000 gives a finish time of
            // 12500.
            mFinishTime = SystemClock.uptimeMillis() + DEFAULT_TIMEOUT;
        }
        checkForAppUpdate();

    }


    private void checkCoachMarks() {
        // Only creates default coach mark prefs when none are stored, so existing ones are kept.
        if (mGeneralPreferenceHelper.getCoachMarks() == null) {
            mGeneralPreferenceHelper.setCoachMarks(new CoachMarkPrefs());
        }
    }


    /**
     * Checks for an app update before the next screen is decided.
     * When the check returns, an update screen is prepared if one is available
     * and the completion of the splash is re-evaluated.
     */
    @Override
    protected void checkForAppUpdate() {
        // The controller is reused if present. onDestroy releases it and clears the field.
        if (mAppUpdateController == null)
            mAppUpdateController = AppUpdateController.getInstance(this);

        mAppUpdateController.checkAppUpdate(this, (isUpdateAvailable, updateUrl, updateMessage) -> {

            // Set whether or not an update exists. The check only has to have returned.
            isApiCalled = true;

            // Only an available update prepares the update screen. Otherwise mAppUpdateIntent
            // stays null and the next screen follows.
            if (isUpdateAvailable) {

                mAppUpdateIntent = new AppUpdateIntent(this, updateUrl, updateMessage);
            }

            doOnCompletion();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAppUpdateController != null) {
            mAppUpdateController.onCompletedTask();
            mAppUpdateController = null;
        }
    }

    public long getFinishTime() {
        return mFinishTime;
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_FINISH_TIME, mFinishTime);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (sHandler == null) {
            sHandler = new FinishHandler();
        }
        sHandler.setSplashActivity(this);
        // Uses the uptime clock base, matching mFinishTime. A deadline already past is delivered
        // at once. onStop removes the pending message, so every start schedules it again.
        sHandler.sendEmptyMessageAtTime(FinishHandler.MSG_FINISH, mFinishTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GifDrawable gifFromResource;
        // A GIF that fails to load is only logged. The timer still sets isVideoComplete, so the
        // launch is not blocked.
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.splash_animation_small);
            // Plays the animation once instead of looping.
            gifFromResource.setLoopCount(1);
            mAnimatedGif.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            LOG.e("Error", e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        performAfterStopActions();
    }

    /**
     * Detaches the activity so a stopped splash ignores the timer. The handler is dropped only
     * when finishing, so a restart reuses it.
     */
    private void performAfterStopActions() {
        if (sHandler != null) {
            sHandler.setSplashActivity(null);
            sHandler.removeMessages(FinishHandler.MSG_FINISH);
        }

        if (isFinishing()) {
            sHandler = null;
        }
    }

    /**
     * On each of the completed task, check the completion of other tasks
     * If all the tasks have been completed, launch the next screen
     * and if pending tasks exist then allow them to complete
     */
    private void doOnCompletion() {

        // Both the timer and the update callback call this. Whichever finishes last launches the
        // next screen.
        if (isVideoComplete && isApiCalled) {

            // The update screen takes priority. The next screen is launched only after it returns
            // RESULT_OK.
            if (mAppUpdateIntent != null)
                startActivityForResult(mAppUpdateIntent, APP_UPDATE_REQUEST_CODE);
            else
                startNextActivity();

        }
    }


    private void startNextActivity() {

        try {
            /*
             * If the user is linked to mychart, the flow is:
             * Splash -> Go to home screen -> prompt for passcode
             */
            if (mGeneralPreferenceHelper.getSoftLogout().isEmpty() && isMyChartLinked() && !isMissingInfoNotFilled()) {
                // Home is placed at the bottom and the lock screen on top, so leaving the lock
                // screen lands on home.
                HomeIntent homeActivity = new HomeIntent(this, false);
                Intent loginActivity = new Intent(this, NewLockActivity.class);
                TaskStackBuilder.create(this)
                        .addNextIntent(homeActivity)
                        .addNextIntentWithParentStack(loginActivity)
                        .startActivities();
            } else {
                startActivity(getNextScreenIntent(this));
            }
            // Removed from the back stack so Back never returns to the splash.
            finish();
        } catch (NullPointerException exception) {
            Timber.e(exception.getMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code leaves the splash on screen without navigating.
        if (resultCode == RESULT_OK && requestCode == APP_UPDATE_REQUEST_CODE) {
            startNextActivity();
            performAfterStopActions();
            if (sHandler != null)
                sHandler = null;
            if (mAppUpdateController != null)
                mAppUpdateController.onCompletedTask();
        } else if (requestCode == APP_UPDATE_REQUEST_CODE && sHandler != null) {
            sHandler.removeMessages(FinishHandler.MSG_FINISH);
        }

    }

    /**
     * Returns the home screen intent for a logged in user, otherwise the sign in options intent.
     * User info is cleared when there is no soft logout.
     *
     * @param context context used for the sign in options intent
     */
    private Intent getNextScreenIntent(Context context) {
        Intent nextScreen;
        if (mGeneralPreferenceHelper.getSoftLogout().isEmpty() && mGeneralPreferenceHelper.isLoggedIn() && !isMissingInfoNotFilled()) {
            nextScreen = new HomeIntent(this, false);
        } else {
            // With a soft logout pending, the stored user info is kept. Without one, a user not
            // routed home has it cleared.
            if (mGeneralPreferenceHelper.getSoftLogout().isEmpty()) {
                mGeneralPreferenceHelper.clearUserInfo();
            }
            nextScreen = new SignInOptionsIntent(context);
        }
        return nextScreen;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_splash);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    private class FinishHandler extends Handler {

        static final int MSG_FINISH = 1;
        private SplashActivity mSplashActivity;
        private WeakReference<SplashActivity> mSplashActivityWeakReference;

        /**
         * Set the splash activity instance. This should be called in {@link Activity#onStart()} to ensure the most up to
         * date values, and call with null in {@link Activity#onStop()} to prevent any suprises.
         */
        void setSplashActivity(SplashActivity splashActivity) {
            mSplashActivityWeakReference = new WeakReference<>(splashActivity);
            mSplashActivity = mSplashActivityWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while no activity is attached are dropped.
            if (msg.what == MSG_FINISH && mSplashActivity != null) {
                // Set by the timer deadline, not by the end of the GIF playback.
                isVideoComplete = true;
                SplashActivity.this.doOnCompletion();
            }
        }
    }
}
