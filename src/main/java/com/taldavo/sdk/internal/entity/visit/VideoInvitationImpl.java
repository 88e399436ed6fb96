/*
 * Gson fills the single email field from the JSON key "email", and that field is the only value
 * given to the base class through getHashable.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class holds the email address a video invitation is sent to.
 */
public class VideoInvitationImpl extends AbsHashableEntity implements VideoInvitation {
    public static final AbsParcelableEntity.ParcelableCreator<VideoInvitationImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(VideoInvitationImpl.class);

    @Expose
    @SerializedName("email")
    private String email;

    @Override
    protected Object[] getHashable() {
        // Only email is listed, so two invitations with the same email give equal arrays here.
        return new Object[] {
            this.email
        };
    }
    
}
