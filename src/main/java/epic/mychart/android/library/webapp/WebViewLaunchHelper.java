package epic.mychart.android.library.webapp;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Gets the web view ready for a web session: the session's login sets cookies, so cookies must be
 * accepted.
 */
final class WebViewLaunchHelper {
    private static int sWebsiteId = -1;

    private WebViewLaunchHelper() {
    }

    static void prepare(Context context, int websiteId) {
        CookieManager.getInstance().setAcceptCookie(true);
        sWebsiteId = websiteId;
    }

    /** The website of the last prepared launch. */
    static int getWebsiteId() {
        return sWebsiteId;
    }
}
