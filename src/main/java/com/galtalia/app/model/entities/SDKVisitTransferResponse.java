package com.galtalia.app.model.entities;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;

/**
 * Outcome of accepting a transfer: the new visit to start, a further transfer offer (redirect),
 * an unavailable provider, or the SDK answer (result or error).
 */
public class SDKVisitTransferResponse<T, E extends SDKError> extends SDKResponse<T, E> {

    private Visit newVisit;
    private Visit visitRedirect;
    private boolean isProviderUnavailable;

    public SDKVisitTransferResponse(T result, E error) {
        super(result, error);
    }

    public Visit getNewVisit() {
        return newVisit;
    }

    public void setNewVisit(Visit newVisit) {
        this.newVisit = newVisit;
    }

    public Visit getVisitRedirect() {
        return visitRedirect;
    }

    public void setVisitRedirect(Visit visitRedirect) {
        this.visitRedirect = visitRedirect;
    }

    public boolean isProviderUnavailable() {
        return isProviderUnavailable;
    }

    public void setProviderUnavailable(boolean providerUnavailable) {
        isProviderUnavailable = providerUnavailable;
    }
}
