/*
 * Reports the state of matchmaking read from JSON: a status string, a matchmaking flag and, when
 * one is set, the matched provider.
 */
package com.taldavo.sdk.internal.entity.matchmaker;

import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchmakingStatus extends AbsHashableEntity {
    public static final AbsParcelableEntity.Creator<MatchmakingStatus> CREATOR = new AbsParcelableEntity.Creator<>(MatchmakingStatus.class);
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("matchmaking")
    private boolean matchmaking;
    @Expose
    @SerializedName("provider")
    private ProviderImpl provider;

    public boolean isMatchmaking() {
        return matchmaking;
    }

    /**
     * Status and provider go to the base class but the flag does not, so results that differ only
     * in matchmaking give the same values.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[]{status, provider};
    }

    /**
     * Returns the stored ProviderImpl through the public Provider type, or null if the JSON
     * carried no provider.
     */
    public Provider getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }
}
