/*
 * Carries one mobile phone number that callers read and set; the setter takes a non-null value.
 */
package com.taldavo.sdk.entity.visit;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;

public interface VideoCallback extends SDKEntity {
    String getMobilePhoneNumber();
    void setMobilePhoneNumber(@NonNull String mobilePhoneNumber);
}
