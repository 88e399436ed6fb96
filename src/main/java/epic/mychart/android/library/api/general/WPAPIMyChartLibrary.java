package epic.mychart.android.library.api.general;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.MyChartManager;

import java.lang.ref.WeakReference;

/** The library's entry point: set up once from the host's Application. */
public final class WPAPIMyChartLibrary implements Application.ActivityLifecycleCallbacks {
    private static WPAPIMyChartLibrary sLibrary;

    private int startedActivities;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private Class<? extends Activity> idleTimeoutActivityClass;

    private WPAPIMyChartLibrary() {
    }

    /** Sets the library up for the application; later calls keep the first set-up. */
    public static synchronized void initializeMyChartLibrary(@NonNull Application application) {
        if (sLibrary != null) {
            return;
        }
        MyChartManager.setContext(application);
        sLibrary = new WPAPIMyChartLibrary();
        application.registerActivityLifecycleCallbacks(sLibrary);
    }

    /** The library, or null before {@link #initializeMyChartLibrary}. */
    @Nullable
    public static WPAPIMyChartLibrary getMyChartLibrary() {
        return sLibrary;
    }

    /** True while an activity of the app is started. */
    public static boolean isAppInForeground() {
        return sLibrary != null && sLibrary.startedActivities > 0;
    }

    /** Allows (true) or blocks (false) screenshots of the activity's window. */
    public static void setScreenshotEnabled(@NonNull Activity activity, boolean enabled) {
        if (enabled) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** The activity shown when the idle timer ends the session. */
    public void setIdleTimeoutActivityClass(@Nullable Class<? extends Activity> activityClass) {
        idleTimeoutActivityClass = activityClass;
    }

    @Nullable
    public Class<? extends Activity> getIdleTimeoutActivityClass() {
        return idleTimeoutActivityClass;
    }

    /** The activity in front, if any. */
    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
