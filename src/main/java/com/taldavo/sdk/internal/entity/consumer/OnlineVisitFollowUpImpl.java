/*
 * Follow-up item for an online visit. It extends AgendaItemFollowUpImpl with an assigned
 * specialty, an assigned provider and a referring provider, all filled by Gson.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.OnlineVisitFollowUp;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;
import com.taldavo.sdk.internal.entity.visit.AgendaItemFollowUpImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlineVisitFollowUpImpl extends AgendaItemFollowUpImpl implements OnlineVisitFollowUp {

    public static final AbsParcelableEntity.Creator<OnlineVisitFollowUpImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(OnlineVisitFollowUpImpl.class);

    /**
     * Stored as the public ProviderType, while both provider fields use the concrete ProviderImpl.
     */
    @Expose
    @SerializedName("assignedSpecialty")
    private ProviderType assignedSpecialty;

    @Expose
    @SerializedName("assignedProvider")
    private ProviderImpl assignedProvider;

    @Expose
    @SerializedName("referringProvider")
    private ProviderImpl referringProvider;

    @Override
    public ProviderType getAssignedSpecialty() {
        return assignedSpecialty;
    }

    /**
     * Declared to return ProviderImpl, so code holding this class gets the concrete type without a
     * cast.
     */
    @Override
    public ProviderImpl getAssignedProvider() {
        return assignedProvider;
    }

    @Override
    public ProviderImpl getReferringProvider() {
        return referringProvider;
    }

}
