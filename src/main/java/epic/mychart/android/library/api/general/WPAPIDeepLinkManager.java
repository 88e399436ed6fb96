package epic.mychart.android.library.api.general;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a link into the library that arrived (for example in a push notification) until the
 * user has signed in. Keys: wprid, feature, mid, orderid, url.
 */
public final class WPAPIDeepLinkManager {
    /** Local broadcast sent after sign-in while a link is pending. */
    public static final String ACTION_LAUNCH_DEEP_LINK = "LAUNCH_EPIC_MYCHART_DEEP_LINK_ACTIVITY";

    /** Lets the host handle a link first. */
    public interface IWPDeepLinkActionListener {
        /** @return true when the host handled the link itself */
        boolean onDeepLinkInvoked(Map<String, String> linkInfo);
    }

    private static Map<String, String> sPendingLink;
    private static IWPDeepLinkActionListener sListener;

    private WPAPIDeepLinkManager() {
    }

    public static boolean hasEpicMyChartDeepLink() {
        return sPendingLink != null;
    }

    @Nullable
    public static Map<String, String> getEpicMyChartDeepLinkInfo() {
        return sPendingLink == null ? null : new HashMap<>(sPendingLink);
    }

    public static void clearEpicMyChartDeepLink() {
        sPendingLink = null;
    }

    public static void setDeepLinkActionListener(@Nullable IWPDeepLinkActionListener listener) {
        sListener = listener;
    }

    /**
     * Offers a link to the host's listener; a link the host does not handle is kept until sign-in.
     */
    public static void handleDeepLink(@NonNull Map<String, String> linkInfo) {
        if (sListener != null && sListener.onDeepLinkInvoked(new HashMap<>(linkInfo))) {
            return;
        }
        sPendingLink = new HashMap<>(linkInfo);
    }

    /** Called after a successful sign-in. */
    public static void onLoginFinished(@NonNull Context context) {
        if (hasEpicMyChartDeepLink()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_LAUNCH_DEEP_LINK));
        }
    }
}
