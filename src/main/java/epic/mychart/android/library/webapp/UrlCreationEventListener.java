/*
 * Answers the session manager's ready signal with a login page address. onReadyForWebViewLaunch
 * requests a token through WebSessionHelper.fetchLoginToken. On success it wraps the selected
 * server's URL, the token and its SSO-post flag in a Url for the listener; a failed fetch, a null
 * task or a thrown exception goes to onUrlCreationFailed instead. Url derives the page address,
 * the SSO post body and the allowed host list from those three values.
 */
package epic.mychart.android.library.webapp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mychartweb.WebSessionManager;

import epic.mychart.android.library.customobjects.MyChartException;
import epic.mychart.android.library.prelogin.WebServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the web session may launch, fetches a login token for the mode and makes the page address
 * {server}/Authentication/Login?token=...
 */
final class UrlCreationEventListener implements WebSessionManager.IWebSessionEventListener {
    /**
     * Ends in the query key so the encoded token is appended directly, e.g. server S and token a b
     * give S/Authentication/Login?token=a%20b.
     */
    static final String LOGIN_PATH = "/Authentication/Login?token=";

    private final String mode;
    private final List<Parameter> parameters;
    private final int websiteId;
    private final WebSessionHelper.UrlCreationListener listener;

    UrlCreationEventListener(String mode, List<Parameter> parameters, int websiteId, WebSessionHelper.UrlCreationListener listener) {
        this.mode = mode;
        this.parameters = parameters;
        this.websiteId = websiteId;
        this.listener = listener;
    }

    @Override
    public void onReadyForWebViewLaunch() {
        try {
            Object task = WebSessionHelper.fetchLoginToken(mode, parameters, true, websiteId, new WebSessionHelper.TokenCallback() {
                @Override
                public void onSuccess(String token, boolean isSsoPostToken) {
                    // The server is looked up when the token arrives, not when this listener is
                    // built.
                    listener.onUrlCreated(new Url(WebServer.getSelectedServer(null).getUrl(), token, isSsoPostToken));
                }

                @Override
                public void onFailure(MyChartException myChartException) {
                    listener.onUrlCreationFailed(myChartException);
                }
            });
            // A null task is treated as no request started.
            if (task == null) {
                listener.onUrlCreationFailed(new MyChartException(new Exception("Not signed in")));
            }
        } catch (Exception e) {
            listener.onUrlCreationFailed(new MyChartException(e));
        }
    }

    private static final class Url implements WebSessionHelper.CreatedUrl {
        private final String server;
        private final String token;
        private final boolean ssoPost;

        Url(String server, String token, boolean ssoPost) {
            this.server = server;
            this.token = token;
            this.ssoPost = ssoPost;
        }

        @Override
        public String getMyChartUrl() {
            // Encoding keeps characters such as & or space in the token from breaking the query.
            return server + LOGIN_PATH + Uri.encode(token);
        }

        @Override
        public boolean isSsoPost() {
            return ssoPost;
        }

        @Nullable
        @Override
        public String getUriEncodedSsoPostData() {
            return ssoPost ? "token=" + Uri.encode(token) : null;
        }

        @Override
        public List<String> getAllowedHosts() {
            List<String> hosts = new ArrayList<>();
            // A server string without a host yields an empty list.
            String host = Uri.parse(server).getHost();
            if (host != null) {
                hosts.add(host);
            }
            return hosts;
        }
    }
}
