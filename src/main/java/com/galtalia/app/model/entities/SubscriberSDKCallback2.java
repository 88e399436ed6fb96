package com.galtalia.app.model.entities;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.SDKCallback;

import io.reactivex.ObservableEmitter;

public class SubscriberSDKCallback2<R extends SDKResponse, T, E extends SDKError>
        implements SDKCallback<T, E> {

    /**
     * The Observable emitter
     */
    protected ObservableEmitter emitter;

    /**
     * The AWSDKLogger
     */
    protected AWSDKLogger logger;


    /**
     * Constructor
     *
     * @param emitter the observable emitter to emit events to
     * @param logger  the SDKLogger to allow for logging
     */
    public SubscriberSDKCallback2(ObservableEmitter<R> emitter, AWSDKLogger logger) {
        this.emitter = emitter;
        this.logger = logger;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(T result, E error) {
        // An SDK error travels inside the emitted response, not through onError. The stream still
        // completes after that one item.
        emitter.onNext(getResponse(result, error));
        emitter.onComplete();
    }

    /**
     * Only a thrown failure ends the stream with an error. Unlike SubscriberSDKCallback, there is
     * no null check, so the emitter must be set.
     */
    @Override
    public void onFailure(@NonNull Throwable t) {
        emitter.onError(t);
    }

    /**
     * Get the subscriber response object
     *
     * @param result the callback object
     * @param error  the callback error
     * @return the subscriber response object
     */
    @SuppressWarnings("unchecked")
    public R getResponse(T result, E error) {
        return (R) new SDKResponse<>(result, error);
    }
}
