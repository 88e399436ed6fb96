package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A {@link ConferenceParticipant} is a participant of a conference. The entity provides the (vendor)
 * participant Id and the role of the participant.
 */
public class ConferenceParticipant extends AbsSDKEntity {

    public static final AbsParcelableEntity.Creator<ConferenceParticipant> CREATOR = new AbsParcelableEntity.Creator<>(ConferenceParticipant.class);

    @Expose
    @SerializedName("addDate")
    private String addDate;

    @Expose
    @SerializedName("joined")
    private boolean joined;

    @Expose
    @SerializedName("vendorId")
    private String vendorId;

    /**
     * Public for tests. Conference.findParticipant compares it case-sensitively against "MEMBER"
     * and "PROVIDER".
     */
    @Expose
    @SerializedName("role")
    @VisibleForTesting
    public String role;

    @Expose
    @SerializedName("modalityType")
    private String modalityType;

    /**
     * @return the role of the participant in the session
     */
    public String getRole() {
        return role;
    }

    /**
     * @return the participant ID for the involved vendor in lower case, or null if there is none
     */
    public String getNormalizedVendorId() {
        // Lowercasing uses the device's default locale, so the same id can come out differently
        // under different locales. A null vendorId stays null.
        return vendorId == null ? null : vendorId.toLowerCase();
    }
}
