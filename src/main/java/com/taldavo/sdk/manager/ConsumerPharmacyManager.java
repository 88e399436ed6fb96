package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;

import java.util.List;

/**
 * Pharmacy search and the consumer's chosen pharmacy.
 */
public interface ConsumerPharmacyManager {

    /**
     * Searches by place; every filter given must be valid.
     */
    void getPharmacies(@NonNull Consumer consumer, @Nullable String pharmacyType, @Nullable String city,
                       @Nullable State state, @Nullable String zipCode,
                       @NonNull SDKValidatedCallback<List<Pharmacy>, SDKError> callback);

    /**
     * Searches around a point, in miles; mail-order pharmacies are left out when asked.
     */
    void getPharmacies(@NonNull Consumer consumer, float latitude, float longitude, int maxResults,
                       boolean excludeMailOrder, @NonNull SDKCallback<List<Pharmacy>, SDKError> callback);

    void updateConsumerPharmacy(@NonNull Consumer consumer, @NonNull Pharmacy pharmacy, @NonNull SDKCallback<Void, SDKError> callback);
}
