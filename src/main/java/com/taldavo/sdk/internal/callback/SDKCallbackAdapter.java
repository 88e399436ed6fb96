package com.taldavo.sdk.internal.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.util.ApiFactory;
import com.taldavo.sdk.manager.SDKCallback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes a Retrofit answer to an SDK callback: a successful body as the result, any other answer
 * as an SDKError read from its body, a failure as a failure.
 *
 * @param <T> the body
 * @param <E> the error
 */
public class SDKCallbackAdapter<T, E extends SDKError> implements Callback<T> {

    private final SDKCallback<? super T, ? super E> callback;

    public SDKCallbackAdapter(@NonNull final SDKCallback<? super T, ? super E> callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(@NonNull final Call<T> call, @NonNull final Response<T> response) {
        if (response.isSuccessful()) {
            callback.onResponse(response.body(), null);
        } else {
            callback.onResponse(null, (E) toError(response, SDKErrorImpl.class));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<T> call, @NonNull final Throwable t) {
        callback.onFailure(t);
    }

    /**
     * @return the error the server put in the body of an unsuccessful answer, with its HTTP code
     */
    @NonNull
    public static <X extends SDKErrorImpl> X toError(@NonNull final Response<?> response, @NonNull final Class<X> type) {
        X error = null;
        try (ResponseBody body = response.errorBody()) {
            if (body != null) {
                error = ApiFactory.gson().fromJson(body.charStream(), type);
            }
        } catch (Exception e) {
            // not an error document: made from the status below
        }
        if (error == null) {
            try {
                error = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            error.setMessage(response.message());
        }
        error.setHttpResponseCode(response.code());
        return error;
    }
}
