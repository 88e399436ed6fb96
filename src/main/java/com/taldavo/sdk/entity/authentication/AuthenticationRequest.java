/*
 * Mutable login input with a username, a password and a two-factor trust device token. All three
 * setters are declared non-null.
 */
package com.taldavo.sdk.entity.authentication;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;

public interface AuthenticationRequest extends SDKEntity {
    String getPassword();
    String getTwoFactorTrustDeviceToken();
    String getUsername();
    void setPassword(@NonNull String password);
    void setTwoFactorTrustDeviceToken(@NonNull String twoFactorTrustDeviceToken);
    void setUsername(@NonNull String username);
}
