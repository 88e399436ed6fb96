package com.galtalia.app.api2;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Observer for the video-visit SDK calls. It sorts failures the same way as
 * BaseNetworkSubscriber2 and has the same default messages and hooks.
 */
public abstract class BaseNetworkSubscriber3<T> extends BaseNetworkSubscriber2<T> {

    public BaseNetworkSubscriber3(Context context) {
        super(context);
    }

    @Override
    public void onNext(@Nullable T value) {
        super.onNext(value);
    }

    @Override
    public void onError(@Nullable Throwable e) {
        super.onError(e);
    }
}
