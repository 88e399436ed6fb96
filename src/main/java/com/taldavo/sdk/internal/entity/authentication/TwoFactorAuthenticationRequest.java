/*
 * Request body for a two-factor step, adding phone, opt-out, verification code, remember-device,
 * auth key and LDAP source fields to the device and API-key fields of its base class. Callers set
 * values on the nested Builder and call build, which copies them into a fresh instance. The
 * superclass constructor runs first and fills the device OS and model.
 */
package com.taldavo.sdk.internal.entity.authentication;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request sent for two-factor authentication.
 */
public class TwoFactorAuthenticationRequest
                extends AbsAuthenticationRequestImpl {

    public static final AbsParcelableEntity.Creator<TwoFactorAuthenticationRequest> CREATOR =
        new AbsParcelableEntity.Creator<TwoFactorAuthenticationRequest>(TwoFactorAuthenticationRequest.class);

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("optOut")
    @Expose
    private boolean optOut;
    @SerializedName("verificationCode")
    @Expose
    private String verificationCode;
    @SerializedName("rememberThisDevice")
    @Expose
    private boolean rememberThisDevice;
    @SerializedName("authKey")
    @Expose
    private String authKey;
    @SerializedName("ldapSourceId")
    @Expose
    private String ldapSourceId;

    /**
     * A builder for {@link TwoFactorAuthenticationRequest}.
     */
    public static class Builder {
        /**
         * Builder state reaches a request only in build; booleans that were never set stay false
         * and strings stay null.
         */
        private boolean optOut;
        private boolean rememberThisDevice;
        private String phoneNumber;
        private String apiKey;
        private String verificationCode;
        private String deviceUserToken;
        private String deviceName;
        private String deviceToken;
        private String authKey;
        private String ldapSourceId;

        /**
         * Each with-method returns this so calls can be chained, and a later call replaces the
         * earlier value.
         */
        public Builder withOptOut(boolean optOut) {
            this.optOut = optOut;
            return this;
        }


        public Builder withRememberThisDevice(boolean rememberThisDevice) {
            this.rememberThisDevice = rememberThisDevice;
            return this;
        }

        public Builder withPhoneNumber(@NonNull String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder withApiKey(@NonNull String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder withVerificationCode(@NonNull String verificationCode) {
            this.verificationCode = verificationCode;
            return this;
        }

        public Builder withDeviceToken(@NonNull String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder withDeviceName(@NonNull String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder withAuthKey(@NonNull String authKey) {
            this.authKey = authKey;
            return this;
        }

        public Builder withLdapSourceId(@NonNull String ldapSourceId) {
            this.ldapSourceId = ldapSourceId;
            return this;
        }

        /**
         * Each call makes a new request, so one builder can produce several, and later changes to
         * the builder do not touch requests already built.
         */
        public TwoFactorAuthenticationRequest build() {

            TwoFactorAuthenticationRequest request = new TwoFactorAuthenticationRequest();
            // Own fields are assigned directly, which the nested class may do with private
            // members; the inherited fields are private to AbsAuthenticationRequestImpl, so they
            // go through its setters below.
            request.phoneNumber = phoneNumber;
            request.optOut = optOut;
            request.verificationCode = verificationCode;
            request.rememberThisDevice = rememberThisDevice;
            request.authKey = authKey;
            request.ldapSourceId = ldapSourceId;
            request.setDeviceUserToken(deviceUserToken);
            request.setApiKey(apiKey);
            request.setDeviceToken(deviceToken);
            request.setDeviceName(deviceName);
            return request;
        }
    }
}
