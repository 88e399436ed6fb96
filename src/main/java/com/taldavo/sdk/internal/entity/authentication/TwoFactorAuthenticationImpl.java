/*
 * Gson-filled two-factor details from an authentication response: the configuration, the required
 * action, the last four phone digits and an optional trust-device token.
 * AuthenticationImpl.getTwoFactorAuthentication returns a value of this type.
 */
package com.taldavo.sdk.internal.entity.authentication;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.authentication.TwoFactorAuthentication;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An implementation of the {@link TwoFactorAuthentication} interface.
 *
 * @see TwoFactorAuthentication
 */
public class TwoFactorAuthenticationImpl extends AbsHashableEntity implements TwoFactorAuthentication {
  public static final AbsParcelableEntity.Creator<TwoFactorAuthenticationImpl> CREATOR = new AbsParcelableEntity.Creator<>(TwoFactorAuthenticationImpl.class);
  @SerializedName("configuration")
  @Expose
  private String configuration;
  @SerializedName("requiredAction")
  @Expose
  private String requiredAction;
  /**
   * The JSON key is "twoFactorAuthPhoneLastFourDigits"; the field and getter use a shorter name.
   */
  @SerializedName("twoFactorAuthPhoneLastFourDigits")
  @Expose
  private String phoneNumberLastFourDigits;
  @SerializedName("twoFactorTrustDeviceToken")
  @Expose
  private String twoFactorTrustDeviceToken;

  @Override
  public String getConfiguration() {
    return configuration;
  }

  @Override
  protected Object[] getHashable() {
    // The trust-device token is left out, so two instances that differ only in that token give the
    // same hashable array.
    return new Object[]{getConfiguration(), getRequiredAction(), getPhoneNumberLastFourDigits()};
  }

  @Override
  public String getPhoneNumberLastFourDigits() {
    return phoneNumberLastFourDigits;
  }

  @Override
  public String getRequiredAction() {
    return requiredAction;
  }

  @Override
  @Nullable
  public String getTwoFactorTrustDeviceToken() {
    return twoFactorTrustDeviceToken;
  }
}
