package com.galtalia.app.model.entities;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.manager.SDKCallback;

import rx.Subscriber;

/**
 * A generic SDKCallback which allows converting onResponse() events into R objects.
 */
public class SubscriberSDKCallback<R extends SDKResponse, T, E extends SDKError> implements SDKCallback<T, E> {

    /**
     * The subscriber
     */
    protected Subscriber<R> subscriber;

    /**
     * Constructor
     *
     * @param subscriber the subscriber to dispatch events
     */
    public SubscriberSDKCallback(Subscriber<R> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Emits one response and then completes. An SDK error travels inside that response, not
     * through onError. With no subscriber set, nothing happens.
     */
    @Override
    public void onResponse(T result, E error) {
        if (subscriber != null) {
            subscriber.onNext(getResponse(result, error));
            subscriber.onCompleted();
        }
    }

    /**
     * Only a thrown failure reaches the subscriber's onError.
     */
    @Override
    public void onFailure(Throwable t) {
        if (subscriber != null) {
            subscriber.onError(t);
        }
    }

    /**
     * Get the subscriber response object
     *
     * @param result the callback object
     * @param error  the callback error
     * @return the subscriber response object
     */
    @SuppressWarnings("unchecked")
    public R getResponse(T result, E error) {
        return (R) new SDKResponse<>(result, error);
    }
}
