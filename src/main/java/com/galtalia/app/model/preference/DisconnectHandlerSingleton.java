/*
 * Runs a 15-minute idle countdown and, when it expires, either opens the lock screen at once or
 * marks the app to lock when it resumes. Callers restart the countdown through
 * resetDisconnectCallBack, which cancels any pending run and posts the callback again.
 * Waiting-room and video-visit screens are exempt: resets there stop the library idle timer
 * instead, and an expiring countdown leaves them alone. The one shared instance gets its
 * preference helper injected in its constructor, and openLockScreen uses it to check that the user
 * is logged in and linked.
 */
package com.galtalia.app.model.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.util.LOG;

import epic.mychart.android.library.api.general.WPAPIMyChartLibrary;
import epic.mychart.android.library.api.timer.WPAPIIdleTimer;

import javax.inject.Inject;

public class DisconnectHandlerSingleton {
    public static final String TAG = DisconnectHandlerSingleton.class.getSimpleName();
    /**
     * 1000 * 60 * 15 = 900,000 ms, which fits in an int before it is widened to long.
     */
    private static final long DISCONNECT_TIMEOUT = 1000 * 60 * 15; // 15 Minutes
    // Handler to countdown disconnect time
    private final Handler disconnectHandler;
    /**
     * Kept as a field because removeCallbacks only cancels a pending post of this same Runnable
     * instance.
     */
    private Runnable disconnectCallback;

    private Context context;

    private static DisconnectHandlerSingleton mInstance;

    /**
     * Left non-private so the generated injector can assign it; it is filled during the
     * constructor.
     */
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;

    private DisconnectHandlerSingleton() {
        // Binds to the looper of whichever thread first calls getInstance, so the callback runs on
        // that thread.
        disconnectHandler = new Handler();
        context = GaltaLiaApplication.getApplicationInstance();

        // Must run before openLockScreen can be called, since isLoggedInAndMyChartLinked reads the
        // injected helper.
        GaltaLiaApplication.getAppComponent(context).inject(this);

        // Disconnect handler
        disconnectCallback = () -> {
            Log.i(TAG, "disconnectCallback runnable Called");
            if (WPAPIMyChartLibrary.isAppInForeground()) {
                Log.i(TAG, "disconnectCallback appInForeground");

                // If in the waiting room or a video visit, skip
                if (GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof NewWaitingRoomActivity
                        || GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof ConsumerVideoActivity) {
                    Log.i(TAG, "disconnectCallback appInForeground is instance of NewWaitingRoomActivity");
                    return;
                }

                // Open Lock Screen
                openLockScreen();
            } else {
                // The lock is deferred here, and the flag is left for resume handling to act on.
                Log.i(TAG, "disconnectCallback appInBackground");
                // If in the waiting room or a video visit, don't lock on resume. Else lock on resume
                if (GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof NewWaitingRoomActivity
                        || GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof ConsumerVideoActivity) {
                    Log.i(TAG, "disconnectCallback appInBackground is instance of NewWaitingRoomActivity");
                    GaltaLiaApplication.getApplicationInstance().setShouldOpenLockScreenOnResume(false);
                } else {
                    GaltaLiaApplication.getApplicationInstance().setShouldOpenLockScreenOnResume(true);
                }
            }
        };
    }

    /**
     * Returns the disconnect handler singleton to be accessed from anywhere.
     */
    public static synchronized DisconnectHandlerSingleton getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads from both constructing one.
        if (mInstance == null) {
            synchronized (DisconnectHandlerSingleton.class) {
                if (mInstance == null) {
                    mInstance = new DisconnectHandlerSingleton();
                }
            }
        }
        return mInstance;
    }

    /**
     * Checks if the user has logged in and has linked her account with MyChart
     *
     * @return boolean
     */
    private boolean isLoggedInAndMyChartLinked() {
        try {
            // Both must hold; any exception, such as from a missing profile, is logged and treated
            // as not linked.
            return mGeneralPreferenceHelper.isLoggedIn() &&
                    (mGeneralPreferenceHelper.getUserProfile().getMyChartUserId() != null);
        } catch (Exception ex) {
            LOG.e("Error", ex);
            return false;
        }
    }

    public void openLockScreen() {
        Log.i(TAG, "disconnectCallback openLockScreen Called");
        // The lock screen is handled now, so don't open it again on resume
        GaltaLiaApplication.getApplicationInstance().setShouldOpenLockScreenOnResume(false);
        if (isLoggedInAndMyChartLinked()) {
            Log.i(TAG, "disconnectCallback isLoggedInAndMyChartLinked");
            Intent intent = new Intent(this.context, NewLockActivity.class);
            intent.putExtra("isSoftLoggedIn", true);
            // Starting from the current activity keeps the lock screen in its task; with no
            // activity, the application context needs FLAG_ACTIVITY_NEW_TASK to start one.
            if (GaltaLiaApplication.getApplicationInstance().getCurrentActivity() != null) {
                GaltaLiaApplication.getApplicationInstance().getCurrentActivity().startActivity(intent);
                Log.i(TAG, "disconnectCallback NewLockActivity Started By getCurrentActivity()");
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.i(TAG, "disconnectCallback NewLockActivity Started By GaltaLiaApplication.getApplicationInstance()");
            }
        }
    }

    /**
     * Resets the timer
     */
    public void resetDisconnectCallBack() {
        Log.i(TAG, "disconnectCallback reset");
        // If in the waiting room or a video visit, stop timer and skip
        if (GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof NewWaitingRoomActivity
                || GaltaLiaApplication.getApplicationInstance().getCurrentActivity() instanceof ConsumerVideoActivity) {
            // Stop Idle Timer
            WPAPIIdleTimer.stopTimer();
            // Any callback already posted stays pending, but it returns without locking if these
            // screens are still current when it fires.
            return;
        }
        // Removing first keeps at most one pending countdown, so each reset restarts the full 15
        // minutes rather than adding a second timer.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }
}
