package com.taldavo.sdk.internal.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.callback.SDKCallbackAdapter;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.util.TokenManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the managers share: the SDK, URLs of the server, the session token and the passing of
 * answers to SDK callbacks.
 */
abstract class BaseManager {

    protected final AWSDKImpl sdk;

    BaseManager(final AWSDKImpl sdk) {
        this.sdk = sdk;
    }

    /**
     * @param path a path under the server's base URL, e.g. "v1/consumers/abc"
     */
    protected String url(final String path) {
        return sdk.url(path);
    }

    /**
     * @return the Authorization header for a URL: the session token, or null when none is held
     */
    @Nullable
    protected static String auth(final String url) {
        final String token = TokenManager.getInstance().getToken(url);
        return token != null ? "Bearer " + token : null;
    }

    /**
     * @return the encrypted id of an entity of the server
     */
    protected static String id(final Object entity) {
        return ((AbsIdEntity) entity).getId().getEncryptedId();
    }

    /**
     * Passes an answer to a callback: a successful body mapped to the result, any other answer as
     * an error of the given class read from its body, a failure as a failure.
     */
    protected static <W, R, E extends SDKErrorImpl> Callback<W> adapt(@NonNull final SDKCallback<R, ? super E> callback,
                                                                      @NonNull final Class<E> errorType,
                                                                      @NonNull final Mapper<W, R> map) {
        return new Callback<W>() {
            @Override
            public void onResponse(@NonNull final Call<W> call, @NonNull final Response<W> response) {
                if (response.isSuccessful()) {
                    callback.onResponse(response.body() == null ? null : map.map(response.body()), null);
                } else {
                    callback.onResponse(null, SDKCallbackAdapter.toError(response, errorType));
                }
            }

            @Override
            public void onFailure(@NonNull final Call<W> call, @NonNull final Throwable t) {
                callback.onFailure(t);
            }
        };
    }

    protected static <W, R> Callback<W> adapt(@NonNull final SDKCallback<R, ? super SDKErrorImpl> callback, @NonNull final Mapper<W, R> map) {
        return adapt(callback, SDKErrorImpl.class, map);
    }

    /**
     * Calls onValidationFailure when errors is not empty.
     *
     * @return whether the input is valid
     */
    protected static boolean valid(final Map<String, String> errors, final SDKValidatedCallback<?, ?> callback) {
        if (!errors.isEmpty()) {
            callback.onValidationFailure(errors);
            return false;
        }
        return true;
    }

    protected static Map<String, Object> map(final Object... keysAndValues) {
        final Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    /**
     * Maps a successful body to the result of a call.
     */
    protected interface Mapper<W, R> {
        R map(@NonNull W body);
    }
}
