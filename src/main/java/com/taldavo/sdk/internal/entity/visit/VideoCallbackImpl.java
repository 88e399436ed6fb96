/*
 * Holds the mobile phone number for a video callback, mapped by Gson from "mobilePhoneNumber",
 * which the caller can replace through setMobilePhoneNumber.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.VideoCallback;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoCallbackImpl extends AbsParcelableEntity implements VideoCallback {

    public static final AbsParcelableEntity.ParcelableCreator<VideoCallbackImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(VideoCallbackImpl.class);

    @SerializedName("mobilePhoneNumber")
    @Expose
    private String mobilePhoneNumber;

    @Override
    public String getMobilePhoneNumber() {
        return this.mobilePhoneNumber;
    }

    @Override
    public void setMobilePhoneNumber(@NonNull String mobilePhoneNumber) {
        // Overwrites the value read from JSON; getMobilePhoneNumber then returns the new number.
        this.mobilePhoneNumber = mobilePhoneNumber;
    }
}
