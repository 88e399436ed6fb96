package com.galtalia.app.model.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Application-wide event bus. Every subscriber receives every event sent after it subscribed and
 * picks the event types it cares about.
 */
public class RxBus {

    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public void send(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return mBus;
    }
}
