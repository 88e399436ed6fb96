/*
 * Maps a visit that can be repeated quickly, adding to VisitImpl the provider chosen for it.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;

/**
 * A visit the consumer may repeat quickly, with the provider chosen for it.
 */
public class SpeedPassImpl extends VisitImpl {
    public static final AbsParcelableEntity.Creator<SpeedPassImpl> CREATOR = new AbsParcelableEntity.Creator<>(SpeedPassImpl.class);

    /**
     * Held as ProviderImpl for Gson and returned as the Provider interface; null if the server
     * sends no "selectedProvider".
     */
    @Expose
    @SerializedName("selectedProvider")
    private ProviderImpl selectedProvider;

    public Provider getSelectedProvider() {
        return selectedProvider;
    }
}
