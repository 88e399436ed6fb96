/*
 * Adapts an SDK callback that can also report field validation errors to an RxJava emitter. A
 * normal response or a validation failure each becomes one SDKValidatedResponse followed by
 * completion. The inherited onFailure signals an error instead.
 */
package com.galtalia.app.model.entities;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import io.reactivex.ObservableEmitter;

import java.util.Map;

public class ObservableEmitterSDKValidatedCallback<T, E extends SDKError>
        extends ObservableEmitterSDKCallback<SDKValidatedResponse, T, E>
        implements SDKValidatedCallback<T, E> {

    public ObservableEmitterSDKValidatedCallback(
            ObservableEmitter<SDKValidatedResponse> emitter,
            AWSDKLogger logger) {
        super(emitter, logger);
    }

    @Override
    public SDKValidatedResponse getResponse(T t, E e) {
        // The inherited onResponse calls this and emits the result before completing. The null
        // third argument means no validation errors are attached.
        return new SDKValidatedResponse<>(t, e, null);
    }

    @Override
    public void onValidationFailure(@NonNull Map<String, String> validationErrors) {
        emitter.onNext(new SDKValidatedResponse<>(null, null, validationErrors));
        emitter.onComplete();
    }
}
