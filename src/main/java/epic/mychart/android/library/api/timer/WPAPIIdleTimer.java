package epic.mychart.android.library.api.timer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAPIMyChartLibrary;
import epic.mychart.android.library.customobjects.MyChartManager;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.SessionHelper;

/**
 * Ends the session after the idle time the server sets (IdleTimeoutMinutes of the Authenticate
 * answer) without user activity; without such a time the session has no idle timer.
 */
public final class WPAPIIdleTimer {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Runnable sTimeout = () -> {
        WPAPIMyChartLibrary library = WPAPIMyChartLibrary.getMyChartLibrary();
        AuthenticationUtil.logout(library == null ? null : library.getCurrentActivity(), true, false);
    };

    private WPAPIIdleTimer() {
    }

    /** Starts the idle time anew, when a user is signed in. */
    public static void resetTimer() {
        sHandler.removeCallbacks(sTimeout);
        AuthenticateResponse response = SessionHelper.getAuthenticateResponse();
        if (AuthenticationUtil.isLoggedIn() && response != null && response.getIdleTimeoutMinutes() > 0) {
            sHandler.postDelayed(sTimeout, response.getIdleTimeoutMinutes() * 60_000L);
        }
    }

    public static void stopTimer() {
        sHandler.removeCallbacks(sTimeout);
    }

    /** Shows the host's idle-timeout screen, if it set one. */
    public static void launchIdleTimeoutActivity(@Nullable Activity activity) {
        WPAPIMyChartLibrary library = WPAPIMyChartLibrary.getMyChartLibrary();
        Class<? extends Activity> activityClass = library == null ? null : library.getIdleTimeoutActivityClass();
        Context context = activity != null ? activity : MyChartManager.getContext();
        if (activityClass == null || context == null) {
            return;
        }
        Intent intent = new Intent(context, activityClass);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
