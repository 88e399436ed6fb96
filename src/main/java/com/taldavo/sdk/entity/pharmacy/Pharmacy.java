/*
 * Pharmacy entity with an address, phone and fax in raw and formatted forms, float coordinates, a
 * double distance, a non-null type and an active flag.
 */
package com.taldavo.sdk.entity.pharmacy;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;

public interface Pharmacy extends SDKEntity {
    String getFax();
    String getFormattedFax();
    String getFormattedPhone();
    float getLatitude();
    float getLongitude();
    @NonNull String getType();
    Address getAddress();
    String getEmail();
    String getName();
    String getPhone();
    double getDistance();
    boolean isActive();
}
