/*
 * Adapts the SDK's VisitTransferCallback to an RxJava ObservableEmitter. Each transfer outcome
 * builds an empty response through getResponse, sets the one field that names the outcome, emits
 * it and completes the stream. The emitter field used here is inherited from
 * ObservableEmitterSDKCallback.
 */
package com.galtalia.app.model.entities;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.VisitTransferCallback;

import io.reactivex.ObservableEmitter;

/**
 * Turns the outcome of a transfer into one SDKVisitTransferResponse item and completes.
 */
public class ObservableEmitterSDKVisitTransferCallback
        extends ObservableEmitterSDKCallback<SDKVisitTransferResponse<VisitContext, SDKError>, VisitContext, SDKError>
        implements VisitTransferCallback {

    public ObservableEmitterSDKVisitTransferCallback(ObservableEmitter<SDKVisitTransferResponse<VisitContext, SDKError>> emitter,
                                                     AWSDKLogger logger) {
        super(emitter, logger);
    }

    @Override
    public SDKVisitTransferResponse<VisitContext, SDKError> getResponse(VisitContext result, SDKError error) {
        // Subscribers tell the outcomes apart by which field is set: newVisit, visitRedirect or
        // the provider-unavailable flag. On those paths, result and error are null.
        return new SDKVisitTransferResponse<>(result, error);
    }

    @Override
    public void onNewVisit(@NonNull Visit newVisit) {
        SDKVisitTransferResponse<VisitContext, SDKError> response = getResponse(null, null);
        response.setNewVisit(newVisit);
        emitter.onNext(response);
        // Completing right after onNext means every outcome ends the stream, so a subscriber gets
        // a single item per transfer attempt.
        emitter.onComplete();
    }

    @Override
    public void onProviderUnavailable() {
        SDKVisitTransferResponse<VisitContext, SDKError> response = getResponse(null, null);
        response.setProviderUnavailable(true);
        emitter.onNext(response);
        emitter.onComplete();
    }

    @Override
    public void onVisitRedirect(@NonNull Visit visit) {
        SDKVisitTransferResponse<VisitContext, SDKError> response = getResponse(null, null);
        response.setVisitRedirect(visit);
        emitter.onNext(response);
        emitter.onComplete();
    }
}
