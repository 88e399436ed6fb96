/*
 * Entity with one string, which Gson reads and writes under the key "id"; setId assigns it, and
 * since the field is also public it can be set directly.
 */
package com.taldavo.sdk.internal.entity.tytoLiveStream;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicePairingCodeRequest extends AbsSDKEntity {

    public static final AbsParcelableEntity.Creator<DevicePairingCodeRequest> CREATOR = new AbsParcelableEntity.Creator<>(DevicePairingCodeRequest.class);

    @Expose
    @SerializedName("id")
    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
