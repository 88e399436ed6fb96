package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;

/**
 * Outcome of accepting a transfer to another provider. onResponse carries the new visit's context
 * when it still has to be built, or the error.
 */
public interface VisitTransferCallback extends SDKCallback<VisitContext, SDKError> {

    /** The new visit is ready: start it. */
    void onNewVisit(@NonNull Visit newVisit);

    /** The provider transferred to is not available. */
    void onProviderUnavailable();

    /** The transfer became another transfer offer, carried by the visit. */
    void onVisitRedirect(@NonNull Visit visit);
}
