/*
 * Timing of a visit: durations as ints whose names give their units (ms, minutes or seconds),
 * event times as boxed Long that can be null, and a scheduled flag. Mind the mixed units when
 * comparing values.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;

public interface VisitSchedule extends SDKEntity {
    int getActualDurationMs();
    Long getActualStartTime();
    int getAllotedBufferMs();
    int getAllotedDurationMs();
    int getAllotedExtensionDurationMins();
    Long getCancelledEventTime();
    Long getInitialPreVisitStartTime();
    Long getPostVisitEndTime();
    Long getPostVisitStartTime();
    Long getScheduledStartTime();
    int getWaitDurationSecs();
    Long getWaitingRoomEntryTime();
    boolean isScheduled();
}
