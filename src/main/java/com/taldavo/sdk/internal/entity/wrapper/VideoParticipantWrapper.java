/*
 * Unwraps the "videoParticipant" JSON key into a VideoParticipantImpl; getEntity returns that
 * object, and the links sent with it stay available through the base class.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoParticipantWrapper extends RestLinksWrapper<VideoParticipantImpl> {
    @Expose
    @SerializedName("videoParticipant")
    private VideoParticipantImpl videoParticipant;

    @Override
    @NonNull
    public VideoParticipantImpl getEntity() {
        return videoParticipant;
    }
}
