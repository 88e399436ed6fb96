/*
 * Reads the "videoInvitation" JSON key into a VideoInvitationImpl; the field is public, so callers
 * can read it directly as well as through getEntity.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VideoInvitationImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoInvitationWrapper extends RestLinksWrapper<VideoInvitationImpl> {
    @Expose
    @SerializedName("videoInvitation")
    public VideoInvitationImpl videoInvitation;

    @NonNull
    @Override
    public VideoInvitationImpl getEntity() {
        return videoInvitation;
    }
}
