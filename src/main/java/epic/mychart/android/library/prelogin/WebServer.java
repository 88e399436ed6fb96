package epic.mychart.android.library.prelogin;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The server the library signs in to. Its address is the system property
 * {@value #SERVER_URL_PROPERTY}; without it the configured default stays.
 */
public final class WebServer {
    public static final String SERVER_URL_PROPERTY = "mychart.server.url";
    static final String DEFAULT_SERVER_URL = "https://mychart.hospital.example/mychart";

    private final String url;

    private WebServer(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static WebServer getSelectedServer(@Nullable Context context) {
        return new WebServer(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL));
    }

    /**
     * The key under which settings of this server are saved.
     */
    public String getIdentifier() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public String getServiceUrl(String serviceVersion, String serviceName) {
        return url + "/" + serviceVersion + "/" + serviceName;
    }
}
