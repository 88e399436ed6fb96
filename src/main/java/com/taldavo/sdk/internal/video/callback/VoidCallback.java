/*
 * Routes the outcome of a retrofit call to a visit service. A 2xx answer reaches onSuccess, which
 * subclasses override to send a payload. Non-2xx answers and transport failures both end in
 * onFailure as an error event.
 */
package com.taldavo.sdk.internal.video.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.visit.BaseVisitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Tells a visit service that a request with no result was done, or failed.
 */
public class VoidCallback<T> implements Callback<T> {

    protected final BaseVisitService<?, ?, ?> service;
    protected final int requestId;
    protected final String tag;

    public VoidCallback(final BaseVisitService<?, ?, ?> service, final int requestId, final String tag) {
        this.service = service;
        this.requestId = requestId;
        this.tag = tag;
    }

    @Override
    public void onResponse(@NonNull final Call<T> call, @NonNull final Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            // Non-2xx answers are wrapped in an HttpException so they are reported the same way as
            // a lost connection: with tag "end", the event's error reads "end failed".
            onFailure(call, new HttpException(response));
        }
    }

    protected void onSuccess(@NonNull final Response<T> response) {
        service.notifyStatus(requestId, response.code());
    }

    @Override
    public void onFailure(@NonNull final Call<T> call, @NonNull final Throwable t) {
        service.emitEvent(0, requestId, new Exception(tag + " failed", t));
    }
}
