package com.galtalia.app.model.entities;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import io.reactivex.ObservableEmitter;

import java.util.Map;

/**
 * SDKValidatedCallback to allow conversion into a SDKValidatedResponse.
 */
public class SubscriberSDKValidatedCallback<T, E extends SDKError>
        extends SubscriberSDKCallback2<SDKValidatedResponse, T, E>
        implements SDKValidatedCallback<T, E> {

    /**
     * Constructor
     *
     * @param emitter the observable emitter to emit events to
     * @param logger  the SDKLogger to allow for logging
     */
    public SubscriberSDKValidatedCallback(ObservableEmitter<SDKValidatedResponse> emitter, AWSDKLogger logger) {
        super(emitter, logger);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SDKValidatedResponse getResponse(T result, E error) {
        // Success and SDK-error responses carry a null validation map.
        return new SDKValidatedResponse(result, error, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onValidationFailure(@NonNull Map<String, String> validationErrors) {
        // A validation failure is emitted as a normal item, with null result and error, and then
        // the stream completes. Consumers must check the validation map instead of waiting for
        // onError.
        emitter.onNext(new SDKValidatedResponse(null, null, validationErrors));
        emitter.onComplete();
    }
}
