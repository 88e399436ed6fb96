package com.taldavo.sdk.internal.timer;

import androidx.annotation.Nullable;

/**
 * An event of a visit service: type 0 with no throwable is a new entity from the server, type 0
 * with a throwable a failed request (the code is the request's id), any other type the success of
 * the request of that id (the code is the HTTP status).
 *
 * @param <V> the entity
 */
public class ServiceEvent<V> {

    private final V entity;
    private final int eventType;
    private final int eventCode;
    private final Throwable throwable;

    public ServiceEvent(@Nullable final V entity, final int eventType, final int eventCode, @Nullable final Throwable throwable) {
        this.entity = entity;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.throwable = throwable;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventCode() {
        return eventCode;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }
}
