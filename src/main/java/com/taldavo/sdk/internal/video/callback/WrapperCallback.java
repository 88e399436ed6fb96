/*
 * Takes the entity out of a successful visit service answer and hands it to updateEntityAndNotify
 * with the request id. Any other outcome becomes an error event whose message carries the tag.
 */
package com.taldavo.sdk.internal.video.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.wrapper.RestLinksWrapper;
import com.taldavo.sdk.internal.visit.BaseVisitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Gives the entity of a visit service's answer to the service, as the result of the request.
 */
public class WrapperCallback<W extends RestLinksWrapper<V>, V extends AbsIdEntity> implements Callback<W> {

    private final BaseVisitService<?, W, V> service;
    private final int requestId;
    private final String tag;

    public WrapperCallback(final BaseVisitService<?, W, V> service, final int requestId, final String tag) {
        this.service = service;
        this.requestId = requestId;
        this.tag = tag;
    }

    @Override
    public void onResponse(@NonNull final Call<W> call, @NonNull final Response<W> response) {
        // A 2xx answer with no body is treated as a failure too, since there is no wrapper to take
        // the entity from.
        if (response.isSuccessful() && response.body() != null) {
            service.updateEntityAndNotify(response.body().getEntity(), requestId);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<W> call, @NonNull final Throwable t) {
        // The cause, either an HttpException or the transport error, stays attached to the
        // reported exception.
        service.emitEvent(0, requestId, new Exception(tag + " failed", t));
    }
}
