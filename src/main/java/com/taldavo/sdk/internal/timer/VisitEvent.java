package com.taldavo.sdk.internal.timer;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;

/**
 * An event of the visit service; some carry a payload (guest invites, chat report).
 */
public class VisitEvent extends ServiceEvent<VisitImpl> {

    private Object payload;

    public VisitEvent(final VisitImpl visit, final int eventType, final int eventCode, final Throwable throwable) {
        super(visit, eventType, eventCode, throwable);
    }

    public void setPayload(@Nullable final Object payload) {
        this.payload = payload;
    }
}
