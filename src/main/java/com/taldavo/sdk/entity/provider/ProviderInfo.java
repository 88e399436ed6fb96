package com.taldavo.sdk.entity.provider;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * A provider as listed in a search.
 */
public interface ProviderInfo extends SDKEntity {
    String getFullName();

    ProviderType getSpecialty();

    /**
     * @return "AVAILABLE", "BUSY" or "OFFLINE"
     */
    String getVisibility();

    /**
     * @return how many consumers wait for the provider
     */
    int getWaitingRoomCount();

    String getSourceId();

    /**
     * @return whether the provider is outside the practice's own network
     */
    boolean isNTN();
}
