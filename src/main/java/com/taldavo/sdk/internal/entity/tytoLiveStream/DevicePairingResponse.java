/*
 * Pairing result read by Gson, holding a pairing code, an application server URL, a pairing status
 * and an online flag. Each getter returns its value exactly as received, with no parsing or
 * defaults.
 */
package com.taldavo.sdk.internal.entity.tytoLiveStream;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicePairingResponse extends AbsParcelableEntity {

    public static final AbsParcelableEntity.Creator<DevicePairingResponse> CREATOR = new AbsParcelableEntity.Creator<>(DevicePairingResponse.class);

    @Expose
    @SerializedName("pairingCode")
    private String pairingCode;

    @Expose
    @SerializedName("applicationServerUrl")
    private String applicationServerUrl;

    @Expose
    @SerializedName("devicePairingStatus")
    private String devicePairingStatus;

    /**
     * This is a boxed Boolean, so a reply without "isDeviceOnline" leaves it null rather than
     * false; any caller that unboxes getIsDeviceOnline must check for null first.
     */
    @Expose
    @SerializedName("isDeviceOnline")
    private Boolean deviceOnline;

    /**
     * @return application server URL
     */
    public String getApplicationServerUrl() {
        return applicationServerUrl;
    }

    /**
     * @return pairing code
     */
    public String getPairingCode() {
        return pairingCode;
    }

    /**
     * @return device pairing status
     */
    public String getDevicePairingStatus() {
        return devicePairingStatus;
    }

    /**
     * @return is device online
     */
    public Boolean getIsDeviceOnline() {
        return deviceOnline;
    }
}
