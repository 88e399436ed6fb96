/*
 * Unwraps a reply whose pairing data sits under the "deviceLiveStreamPairingResponse" key: Gson
 * fills that field, and getEntity returns it as the wrapper's entity.
 */
package com.taldavo.sdk.internal.entity.tytoLiveStream;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.wrapper.RestLinksWrapper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceResponseWrapper extends RestLinksWrapper<DevicePairingResponse> {

    @Expose
    @SerializedName("deviceLiveStreamPairingResponse")
    private DevicePairingResponse deviceLiveStreamPairingResponse;

    @Override
    @NonNull
    public DevicePairingResponse getEntity() {
        return deviceLiveStreamPairingResponse;
    }
}
