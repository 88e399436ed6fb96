package com.galtalia.app.model.entities;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.StartVisitCallback;

import io.reactivex.ObservableEmitter;

import java.util.Map;

/**
 * Turns the start-visit events into SDKStartVisitResponse items. Queue changes and transfer
 * suggestions keep the stream open; the provider entering, the visit ending, an error or a
 * validation failure emit their item and complete it.
 */
public class ObservableEmitterSDKStartVisitCallback
        extends ObservableEmitterSDKCallback<SDKStartVisitResponse<Void, SDKError>, Void, SDKError>
        implements StartVisitCallback {

    public ObservableEmitterSDKStartVisitCallback(ObservableEmitter<SDKStartVisitResponse<Void, SDKError>> emitter,
                                                  AWSDKLogger logger) {
        super(emitter, logger);
    }

    /**
     * The waiting room reads a start the server refuses (an unpaid visit, a provider gone) only through onError.
     */
    @Override
    public void onResponse(Void result, SDKError error) {
        if (error != null) {
            emitter.onError(new IllegalStateException(error.getMessage()));
        } else {
            super.onResponse(result, error);
        }
    }

    @Override
    public SDKStartVisitResponse<Void, SDKError> getResponse(Void result, SDKError error) {
        return new SDKStartVisitResponse<>(result, error, null);
    }

    @Override
    public void onValidationFailure(@NonNull Map<String, String> validationErrors) {
        emitter.onNext(new SDKStartVisitResponse<Void, SDKError>(null, null, validationErrors));
        emitter.onComplete();
    }

    @Override
    public void onProviderEntered(@NonNull Intent visitIntent) {
        SDKStartVisitResponse<Void, SDKError> response = getResponse(null, null);
        response.setIntent(visitIntent);
        emitter.onNext(response);
        emitter.onComplete();
    }

    @Override
    public void onStartVisitEnded(@NonNull String visitEndReason) {
        SDKStartVisitResponse<Void, SDKError> response = getResponse(null, null);
        response.setVisitEndReason(visitEndReason);
        emitter.onNext(response);
        emitter.onComplete();
    }

    @Override
    public void onPatientsAheadOfYouChanged(int patientsAheadOfYou) {
        SDKStartVisitResponse<Void, SDKError> response = getResponse(null, null);
        response.setPatientsAheadOfYou(patientsAheadOfYou);
        emitter.onNext(response);
    }

    @Override
    public void onSuggestedTransfer() {
        SDKStartVisitResponse<Void, SDKError> response = getResponse(null, null);
        response.setSuggestedTransfer(true);
        emitter.onNext(response);
    }
}
