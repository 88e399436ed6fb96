/*
 * Maps a provider as returned by a search, adding specialty, visibility, waiting-room count,
 * source id and a flag to what AccountImpl holds. ProviderImpl extends this class, so these fields
 * are also part of every full profile.
 */
package com.taldavo.sdk.internal.entity.provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AccountImpl;

/**
 * A provider as listed in a search. Its "image" link, when there is one, is the photo.
 */
public class ProviderInfoImpl extends AccountImpl implements ProviderInfo {
    public static final AbsParcelableEntity.Creator<ProviderInfoImpl> CREATOR = new AbsParcelableEntity.Creator<>(ProviderInfoImpl.class);

    /**
     * Built as ProviderTypeImpl so Gson has a concrete class, then returned as the ProviderType
     * interface.
     */
    @Expose
    @SerializedName("specialty")
    private ProviderTypeImpl specialty;

    @Expose
    @SerializedName("visibility")
    private String visibility;

    /**
     * Defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("waitingRoomCount")
    private int waitingRoomCount;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("ntn")
    private boolean ntn;

    @Override
    public ProviderType getSpecialty() {
        return specialty;
    }

    @Override
    public String getVisibility() {
        return visibility;
    }

    @Override
    public int getWaitingRoomCount() {
        return waitingRoomCount;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    /**
     * Reads the JSON key "ntn"; a missing key leaves false.
     */
    @Override
    public boolean isNTN() {
        return ntn;
    }
}
