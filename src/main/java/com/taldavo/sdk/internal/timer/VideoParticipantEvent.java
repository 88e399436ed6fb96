/*
 * Types a ServiceEvent to carry a VideoParticipantImpl, passing every argument to the parent
 * constructor unchanged.
 */
package com.taldavo.sdk.internal.timer;

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;

/**
 * An event of the video participant service.
 */
public class VideoParticipantEvent extends ServiceEvent<VideoParticipantImpl> {

    public VideoParticipantEvent(final VideoParticipantImpl participant, final int eventType, final int eventCode, final Throwable throwable) {
        super(participant, eventType, eventCode, throwable);
    }
}
