/*
 * Base class for authentication request bodies, holding the API key and device fields that Gson
 * writes under the names given in @SerializedName. The device OS and model come from
 * android.os.Build when a subclass is constructed. The name, tokens and key stay null until their
 * setters run.
 */
package com.taldavo.sdk.internal.entity.authentication;

import android.os.Build;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsAuthenticationRequestImpl extends AbsSDKEntity {

  @SerializedName("sdkApiKey")
  @Expose
  private String apiKey;
  @SerializedName("deviceName")
  @Expose
  private String deviceName;
  @SerializedName("deviceOs")
  @Expose
  private String deviceOs;
  @SerializedName("deviceModel")
  @Expose
  private String deviceModel;
  @SerializedName("deviceToken")
  @Expose
  private String deviceToken;
  @SerializedName("deviceUserToken")
  @Expose
  private String deviceUserToken;

  protected AbsAuthenticationRequestImpl() {
    // Prefixed so the value reads, for example, "Android 14" rather than the bare release string;
    // this and the model are set before any subclass field.
    this.deviceOs = "Android " + Build.VERSION.RELEASE;
    this.deviceModel = Build.MODEL;
  }

  public void setDeviceName(@NonNull String deviceName) {
    this.deviceName = deviceName;
  }

  public void setDeviceToken(@NonNull String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public void setDeviceUserToken(@NonNull String deviceUserToken) {
    this.deviceUserToken = deviceUserToken;
  }

  public void setApiKey(@NonNull String apiKey) {
    this.apiKey = apiKey;
  }
}
