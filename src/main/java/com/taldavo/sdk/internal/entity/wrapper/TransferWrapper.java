package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;

/**
 * Answer to an accepted transfer: the context of the new visit, or that the provider is not
 * available, or a visit carrying another transfer offer.
 */
public class TransferWrapper extends RestLinksWrapper<VisitContextImpl> {

    @Expose
    @SerializedName("visitContext")
    private VisitContextImpl visitContext;

    @Expose
    @SerializedName("providerUnavailable")
    private boolean providerUnavailable;

    @Expose
    @SerializedName("redirectVisit")
    private VisitImpl redirectVisit;

    @NonNull
    @Override
    public VisitContextImpl getEntity() {
        return visitContext;
    }

    public boolean isProviderUnavailable() {
        return providerUnavailable;
    }

    public VisitImpl getRedirectVisit() {
        return redirectVisit;
    }
}
