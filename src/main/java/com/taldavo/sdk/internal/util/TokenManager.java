package com.taldavo.sdk.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.HttpUrl;

/**
 * Holds the session token of the signed-in consumer. It is given only to URLs of the server that
 * issued it.
 */
public class TokenManager {

    private static final TokenManager instance = new TokenManager();

    private String token;
    private String origin;

    public static TokenManager getInstance() {
        return instance;
    }

    public synchronized void setToken(@NonNull final String serverUrl, @Nullable final String token) {
        this.origin = origin(serverUrl);
        this.token = token;
    }

    public synchronized void clear() {
        token = null;
        origin = null;
    }

    /**
     * @param endpoint the URL a request goes to
     * @return the token, or null when none is held for that server
     */
    @Nullable
    public synchronized String getToken(@NonNull final String endpoint) {
        return token != null && origin != null && origin.equals(origin(new APIUtil().getEndpoint(endpoint))) ? token : null;
    }

    private static String origin(final String url) {
        final HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : parsed.scheme() + "://" + parsed.host() + ":" + parsed.port();
    }
}
