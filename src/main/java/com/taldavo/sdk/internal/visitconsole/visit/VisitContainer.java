package com.taldavo.sdk.internal.visitconsole.visit;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.visit.VisitTransferImpl;

/**
 * Holds the latest state of a visit from the server. The visit's transfers are made from the
 * providers the server names for them.
 */
public class VisitContainer {

    private VisitImpl visit;

    public synchronized VisitImpl getVisit() {
        return visit;
    }

    public synchronized void setVisit(final VisitImpl visit) {
        if (visit != null) {
            visit.setDeclineAndTransfer(visit.getProviderForManualTransfer() == null ? null
                    : new VisitTransferImpl(visit.getProviderForManualTransfer(), visit.isProviderForManualTransferEligibleForQuickTransfer()));
            visit.setSuggestedTransfer(visit.getSuggestedProviderForTransfer() == null ? null
                    : new VisitTransferImpl(visit.getSuggestedProviderForTransfer(), visit.isSuggestedProviderEligibleForQuickTransfer()));
        }
        this.visit = visit;
    }
}
