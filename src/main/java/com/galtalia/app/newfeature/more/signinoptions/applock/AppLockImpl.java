/*
 * Tracks Activity lifecycle callbacks to record when the app was last in use, for the app lock. It
 * keeps two counters: visible activities (started minus stopped) and live activities (created
 * minus destroyed). When either counter drops to zero it stores the current time in lastActive,
 * and a resume clears lastActive to 0. Activities listed in the AppLock base class's ignore
 * collections are skipped. Callbacks only arrive after enable() registers this object on the
 * application instance.
 */
package com.galtalia.app.newfeature.more.signinoptions.applock;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import javax.inject.Inject;

import timber.log.Timber;

/*
 * Default app lock which tracks activity life cycle events to record the last active time
 */
public class AppLockImpl extends AppLock implements PageListener {

    private static final String TAG = "DefaultAppLock";
    public static final String EXTRA_IS_SOFT_LOGGED_IN = "isSoftLoggedIn";

    /**
     * Source of the fingerprint, PIN and login flags; each check reads it again instead of caching
     * a value.
     */
    private GeneralPreferenceHelper mGeneralPreferenceHelper;

    /**
     * Started minus stopped activities that are not ignored; zero means nothing of the app is on
     * screen.
     */
    private int visibleCount;
    private int liveCount;
    /**
     * Epoch milliseconds from System.currentTimeMillis when a counter last reached zero, or 0
     * after a resume.
     */
    private long lastActive;

    /**
     * Dagger entry point; the counters keep Java's default of 0 here.
     */
    @Inject
    AppLockImpl(GeneralPreferenceHelper generalPreferenceHelper) {
        mGeneralPreferenceHelper = generalPreferenceHelper;
    }

    /**
     * The application component supplies mGeneralPreferenceHelper here instead of through the
     * constructor argument. Both counters start at zero.
     */
    AppLockImpl(Application application) {
        mGeneralPreferenceHelper = GaltaLiaApplication.getAppComponent(application).preference();
        this.visibleCount = 0;
        this.liveCount = 0;
    }

    @Override
    public void enable() {
        // Registers this object as the application's PageListener, and disable() passes null to
        // unregister it.
        GaltaLiaApplication.getApplicationInstance().setListener(this);
    }

    @Override
    public void disable() {
        GaltaLiaApplication.getApplicationInstance().setListener(null);
    }

    public boolean isFingerPrintSet() {
        return mGeneralPreferenceHelper.isFingerPrintEnabled();
    }

    @Override
    public boolean isPasscodeSet() {
        return mGeneralPreferenceHelper.isPinEnabled();
    }

    public boolean isMyChartLinked() {
        // The && short-circuits, so getUserProfile is only read when the user is logged in.
        return mGeneralPreferenceHelper.isLoggedIn() &&
                mGeneralPreferenceHelper.getUserProfile().getMyChartUserId() != null;
    }

    /**
     * One-shot check: on a match it removes the class name, so only the first resume of that class
     * is skipped and later ones are handled normally.
     */
    private boolean isIgnoredFirstTimeActivity(Activity activity) {
        String className = activity.getClass().getName();
        if (ignoredFirstTimeActivities.contains(className)) {
            ignoredFirstTimeActivities.remove(className);
            return true;
        } else {
            return false;
        }
    }

    private boolean isIgnoredActivity(Activity activity) {
        String className = activity.getClass().getName();
        if (ignoredActivities.contains(className)) {
            return true;
        }
        return false;
    }

    private boolean isForceIgnoredActivity(Activity activity) {
        String className = activity.getClass().getName();
        if (forceIgnoredActivities.contains(className)) {
            return true;
        }
        return false;
    }

    private boolean shouldLockScreen() {
        boolean lockFlag = false;

        return lockFlag;
    }


    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("onActivityPaused " + activity.getClass().getName());

        if (isIgnoredActivity(activity)) {
            return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("onActivityResumed " + activity.getClass().getName());
        // This check runs before the ignored-list check and consumes its entry, so that first
        // resume leaves lastActive untouched.
        if (isIgnoredFirstTimeActivity(activity)) {
            return;
        }

        // Skip ignored activities
        if (isIgnoredActivity(activity)) {
            return;
        }

        this.lastActive = 0;
    }

    /**
     * Counts the live (created and not yet destroyed) activities.
     *
     * @param activity Current activity
     */
    @Override
    public void onActivityCreated(Activity activity) {

        // Skip ignored activities
        if (isIgnoredActivity(activity)) {
            return;
        }

        this.liveCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Skip ignored activities
        if (isIgnoredActivity(activity)) {
            return;
        }

        this.liveCount--;
        if (this.liveCount == 0) {
            this.lastActive = System.currentTimeMillis();
            Timber.d("set last ic_appointemnts " + lastActive);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {
        if (isIgnoredActivity(activity)) {
            return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

        Timber.d("onActivityStarted " + activity.getClass().getName());

        if (isIgnoredActivity(activity)) {
            return;
        }

        this.visibleCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("onActivityStopped " + activity.getClass().getName());

        if (isIgnoredActivity(activity)) {
            return;
        }

        this.visibleCount--;
        // Starts and stops of different activities overlap: A started (1), B started (2), A
        // stopped (1), B stopped (0), and only that last stop records the time.
        if (this.visibleCount == 0) {
            this.lastActive = System.currentTimeMillis();
            Log.d(TAG, "set last ic_appointemnts " + lastActive);
        }
    }
}
