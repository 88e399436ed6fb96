/*
 * Agenda follow-up that adds the specialty and provider assigned for an online visit, and the
 * provider who referred it.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.entity.visit.AgendaItemFollowUp;

public interface OnlineVisitFollowUp extends AgendaItemFollowUp {
    ProviderType getAssignedSpecialty();
    Provider getAssignedProvider();
    Provider getReferringProvider();
}
