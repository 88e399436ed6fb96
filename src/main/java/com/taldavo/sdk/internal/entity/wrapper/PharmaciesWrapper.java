/*
 * Holds the list under the "pharmacies" key and returns it as the entity; both pharmacy searches
 * in ConsumerPharmacyManagerImpl copy it into a new list of Pharmacy.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.pharmacy.PharmacyImpl;

import java.util.List;

/**
 * Answer holding "pharmacies".
 */
public class PharmaciesWrapper extends RestLinksWrapper<List<PharmacyImpl>> {

    @Expose
    @SerializedName("pharmacies")
    private List<PharmacyImpl> pharmacies;

    @NonNull
    @Override
    public List<PharmacyImpl> getEntity() {
        return pharmacies;
    }
}
