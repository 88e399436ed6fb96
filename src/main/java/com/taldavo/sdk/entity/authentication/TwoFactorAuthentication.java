/*
 * Two-factor step details: configuration, required action, the phone's last four digits, and a
 * trust device token that may be null.
 */
package com.taldavo.sdk.entity.authentication;

import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.SDKEntity;

public interface TwoFactorAuthentication extends SDKEntity {
    String getConfiguration();
    String getPhoneNumberLastFourDigits();
    String getRequiredAction();
    @Nullable String getTwoFactorTrustDeviceToken();
}
