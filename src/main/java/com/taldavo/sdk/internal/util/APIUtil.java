package com.taldavo.sdk.internal.util;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.AWSDKImpl;

import okhttp3.HttpUrl;

/**
 * Resolves a URL of the server into the endpoint a request goes to.
 */
public class APIUtil {

    /**
     * @param url an absolute URL, or one relative to the SDK's base URL
     * @return the absolute URL
     */
    @NonNull
    public String getEndpoint(@NonNull final String url) {
        final HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute.toString();
        }
        return HttpUrl.get(AWSDKImpl.getBaseUrl()).resolve(url).toString();
    }
}
