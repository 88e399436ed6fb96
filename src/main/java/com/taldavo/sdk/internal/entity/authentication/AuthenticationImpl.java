/*
 * Gson-filled result of an authentication call, exposing the consumer, the two-factor state, an
 * outstanding disclaimer and three status flags through the Authentication interface. Several
 * fields have a JSON key that differs from the accessor name, so the @SerializedName values are
 * what must match the response. The static CREATOR builds instances by class for parceling.
 */
package com.taldavo.sdk.internal.entity.authentication;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An implementation of the {@link Authentication} interface.
 *
 * @see Authentication
 */
public class AuthenticationImpl extends AbsHashableEntity implements Authentication {
  public static final AbsParcelableEntity.Creator<AuthenticationImpl> CREATOR = new AbsParcelableEntity.Creator<>(AuthenticationImpl.class);
  /**
   * Read from the JSON key "member", not "consumerInfo".
   */
  @SerializedName("member")
  @Expose
  private ConsumerInfoImpl consumerInfo;
  @SerializedName("twoFactorAuthentication")
  @Expose
  private TwoFactorAuthenticationImpl twoFactorAuthentication;
  @SerializedName("isCredentialsSystemGenerated")
  @Expose
  private boolean credentialsSystemGenerated;
  @SerializedName("outstandingDisclaimer")
  @Expose
  private LegalTextImpl outstandingDisclaimer;
  @SerializedName("fullyAuthenticated")
  @Expose
  private boolean fullyAuthenticated;
  @SerializedName("partiallySdkEnrolled")
  @Expose
  private boolean partiallySdkEnrolled;

  @NonNull
  @Override
  public ConsumerInfo getConsumerInfo() {
    return consumerInfo;
  }

  @Override
  protected Object[] getHashable() {
    // Only the consumer is listed, so the two-factor data, disclaimer and flags take no part in
    // what AbsHashableEntity builds from this array.
    return new Object[]{consumerInfo};
  }

  @Override
  public boolean isCredentialsSystemGenerated() { return credentialsSystemGenerated; }

  @Override
  public boolean isFullyAuthenticated() {
    return fullyAuthenticated;
  }

  @Override
  public boolean needsToCompleteEnrollment() {
    // Backed by the "partiallySdkEnrolled" key, so true here means enrollment was only partly
    // done.
    return partiallySdkEnrolled;
  }

  @Override
  public LegalTextImpl getOutstandingDisclaimer() {
    return outstandingDisclaimer;
  }

  @Override
  public TwoFactorAuthenticationImpl getTwoFactorAuthentication() {
    return twoFactorAuthentication;
  }

}
