package epic.mychart.android.library.api.webview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mychartweb.WebSessionManager;

import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.customobjects.MyChartException;
import epic.mychart.android.library.webapp.WebSessionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * A class to make addresses of the library's web pages (with a login token) for the host app's
 * own web view.
 */
public final class WPAPIWebViewManager {

    /** A made address. */
    public interface IWPMyChartUrlResponse {
        String getMyChartUrl();
    }

    /** Told when the address is made or could not be made. */
    public interface IWPCreateMyChartUrlCallback {
        void onUrlCreated(IWPMyChartUrlResponse response);

        void onUrlCreationFailed(WPError error);
    }

    private WPAPIWebViewManager() {
    }

    /** Takes the jump token lock; an address can only be made while it is held. */
    public static void startJumpTokenLaunchLock() {
        WebSessionManager.startJumpTokenLock();
    }

    public static void endJumpTokenLaunchLock() {
        WebSessionManager.endJumpTokenLock();
    }

    /**
     * Makes the address of the web page for a mode ("custommode" session with the mode as its
     * "mode" parameter) for the selected patient.
     */
    public static void createCustomMyChartUrlForMode(@NonNull Context context, @NonNull String mode,
                                                     @Nullable Map<String, String> parameters,
                                                     @NonNull final IWPCreateMyChartUrlCallback callback) {
        WebSessionHelper.openCustomModeSession(context, mode, parameters == null ? new HashMap<String, String>() : parameters,
                new WebSessionHelper.UrlCreationListener() {
                    @Override
                    public void onUrlCreated(final WebSessionHelper.CreatedUrl createdUrl) {
                        callback.onUrlCreated(createdUrl::getMyChartUrl);
                    }

                    @Override
                    public void onUrlCreationFailed(MyChartException myChartException) {
                        callback.onUrlCreationFailed(new WPError(myChartException, null));
                    }
                });
    }
}
