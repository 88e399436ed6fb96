/*
 * Holds a guest invite's email and inviter, read from JSON by Gson, and tells whether a member
 * sent the invite.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestInvite extends AbsSDKEntity {

    public static final AbsParcelableEntity.ParcelableCreator<GuestInvite> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(GuestInvite.class);

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("inviter")
    private String inviter;

    /**
     * True only when inviter is exactly "MEMBER"; a null inviter or "member" in lower case gives
     * false.
     */
    public boolean isInviterMember() {
        return "MEMBER".equals(inviter);
    }

    public String getEmail() {
        return email;
    }
}
