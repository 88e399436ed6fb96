package com.galtalia.app.model.entities;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.SDKCallback;

import io.reactivex.ObservableEmitter;

/**
 * Class to provide the response to an arbitrary observer.
 * <p>
 * SDKCallbacks that also receive validation errors should use
 * {@link ObservableEmitterSDKValidatedCallback}.
 *
 * @param <T> The type of model returned by this callback
 */
public class ObservableEmitterSDKCallback<R extends SDKResponse, T, E extends SDKError> implements SDKCallback<T, E> {

    protected ObservableEmitter emitter;
    protected AWSDKLogger logger;

    public ObservableEmitterSDKCallback(final ObservableEmitter<R> emitter, final AWSDKLogger logger) {
        this.emitter = emitter;
        this.logger = logger;
    }

    @Override
    public void onResponse(T t, E e) {
        // Each SDK response emits exactly one item and then completes. An SDK error E travels
        // inside that item rather than through onError.
        emitter.onNext(getResponse(t, e));
        emitter.onComplete();
    }

    @Override
    public void onFailure(@NonNull Throwable throwable) {
        // Only a thrown failure ends the stream with onError.
        emitter.onError(throwable);
    }

    /**
     * Subclasses with a narrower R override this so the emitted item really is an R.
     */
    public R getResponse(T t, E e) {
        return (R) new SDKResponse<>(t, e);
    }
}
