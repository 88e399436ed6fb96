package com.taldavo.sdk.internal.entity.authentication;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.authentication.AuthenticationRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An implementation of the {@link AuthenticationRequest} interface.
 *
 * @see AuthenticationRequest
 */
public class AuthenticationRequestImpl extends AbsAuthenticationRequestImpl implements AuthenticationRequest {
  /**
   * The username and password come from the constructor. The trust token stays null until it is
   * set.
   */
  public static final AbsParcelableEntity.Creator<AuthenticationRequestImpl> CREATOR = new AbsParcelableEntity.Creator<>(AuthenticationRequestImpl.class);
  @SerializedName("username")
  @Expose
  private String username;
  @SerializedName("password")
  @Expose
  private String password;
  /**
   * Uses the same JSON key as TwoFactorAuthenticationImpl's token, so a token received there can
   * be set here and sent back unchanged.
   */
  @SerializedName("twoFactorTrustDeviceToken")
  @Expose
  private String twoFactorTrustDeviceToken;

  /**
   * Creates a new instance with the specified username and password.
   *
   * @param username the username to use for authentication
   * @param password the password to use for authentication
   */
  public AuthenticationRequestImpl(@NonNull String username, @NonNull String password) {
    this.username = username;
    this.password = password;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String getTwoFactorTrustDeviceToken() {
    return twoFactorTrustDeviceToken;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public void setPassword(@NonNull String password) {
    this.password = password;
  }

  @Override
  public void setTwoFactorTrustDeviceToken(@NonNull String twoFactorTrustDeviceToken) {
    this.twoFactorTrustDeviceToken = twoFactorTrustDeviceToken;
  }

  @Override
  public void setUsername(@NonNull String username) {
    this.username = username;
  }
}
