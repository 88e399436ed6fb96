package epic.mychart.android.library.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import epic.mychart.android.library.api.authentication.WPAPIAuthentication;
import epic.mychart.android.library.api.timer.WPAPIIdleTimer;
import epic.mychart.android.library.customactivities.MyChartActivity;

import java.util.Locale;

/**
 * Whether a user is signed in, signing out, and small helpers for showing session data.
 */
public final class AuthenticationUtil {
    private static boolean samlLogoutComplete = true;

    private AuthenticationUtil() {
    }

    public static boolean isLoggedIn() {
        return SessionHelper.getToken() != null;
    }

    public static boolean isAuthenticated() {
        return isLoggedIn();
    }

    public static boolean isSamlLogoutComplete() {
        return samlLogoutComplete;
    }

    /**
     * Ends the session: tells the server (Logout), forgets the session and tells the host's
     * logout listener.
     *
     * @param timedOut true when the idle timer ended the session
     * @param silent   true to leave the host's logout listener untold
     */
    public static void logout(@Nullable Activity activity, boolean timedOut, boolean silent) {
        WPAPIAuthentication.IWPOnLogoutListener listener = silent ? null : WPAPIAuthentication.getOnLogoutListener();
        if (listener != null) {
            listener.onLogoutStarted(activity);
        }
        samlLogoutComplete = false;
        String token = SessionHelper.getToken();
        if (token != null) {
            WebServiceTask<String> task = new WebServiceTask<>(null);
            task.setShowLoading(false);
            task.execute("Logout", "", token);
        }
        WPAPIIdleTimer.stopTimer();
        SessionHelper.clearSession();
        samlLogoutComplete = true;
        if (timedOut) {
            WPAPIIdleTimer.launchIdleTimeoutActivity(activity);
        }
        if (listener != null) {
            listener.onLogoutFinished(activity);
            listener.canDismissUI();
        }
    }

    /** Opens a web address outside the app. */
    public static void openUrl(MyChartActivity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No browser on the device.
        }
    }

    /** Opens a map app at the given place. */
    public static void openMap(MyChartActivity activity, String name, String reason, @Nullable String address, double latitude, double longitude) {
        String label = name == null ? "" : name;
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude, longitude, Uri.encode(label)));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // No map app on the device.
        }
    }

    /** Sets the text; the view stays as it is. */
    public static void setText(TextView view, @Nullable CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** Sets the text and shows the view only when there is text. */
    public static void setTextAndVisibility(TextView view, @Nullable CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Same as {@link #setTextAndVisibility}. */
    public static void setTextOrHide(TextView view, @Nullable CharSequence text) {
        setTextAndVisibility(view, text);
    }

    /** Sets a label's text and hides the label when there is none. */
    public static void setLabelText(TextView view, @Nullable CharSequence text) {
        setTextAndVisibility(view, text);
    }
}
