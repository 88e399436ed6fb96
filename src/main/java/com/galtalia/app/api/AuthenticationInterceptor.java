/*
 * OkHttp interceptor that adds the ApiAccessKey header to every outgoing request. When a non-blank
 * access token is stored, it also adds a Bearer Authorization header. The token comes from
 * GeneralPreferenceHelper, which the constructor injects through the application component, so the
 * helper is set before intercept can run.
 */
package com.galtalia.app.api;

import android.content.Context;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.StringsUtil;

import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    public static final String AUTHORIZATION = "Authorization";
    public static final String BEARER = "Bearer";
    public static final String API_ACCESS_KEY = "ApiAccessKey";
    public static final String API_ACCESS_KEY_VALUE = "YOUR_API_ACCESS_KEY";

    @Inject
    GeneralPreferenceHelper mPreferenceHelper;

    public AuthenticationInterceptor(Context context) {
        GaltaLiaApplication.getAppComponent(context).inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();
        // If the token is blank, or the caller already set Authorization, that header is left as
        // it is and only the access key is added; header() replaces any ApiAccessKey value already
        // on the request.
        if (authorizationTokenIsEmpty() || alreadyHasAuthorizationHeader(original)) {
            return chain.proceed(requestBuilder.header(API_ACCESS_KEY, API_ACCESS_KEY_VALUE)
                    .build());
        }

        // A stored token of abc produces the header value Bearer abc.
        String headerValue = BEARER + " " + mPreferenceHelper.getAccessToken();
        Request request = requestBuilder.header(AUTHORIZATION, headerValue)
                .header(API_ACCESS_KEY, API_ACCESS_KEY_VALUE)
                .build();
        return chain.proceed(request);
    }

    private boolean authorizationTokenIsEmpty() {
        return StringsUtil.isBlank(mPreferenceHelper.getAccessToken());
    }

    private boolean alreadyHasAuthorizationHeader(Request original) {
        Headers headers = original.headers();
        Set<String> headerNames = headers.names();
        // Names are compared with equals, so only a name spelled exactly Authorization counts as
        // already present.
        for (String headerName : headerNames) {
            if (headerName.equals(AUTHORIZATION)) {
                return true;
            }
        }

        return false;
    }
}
