/*
 * Rx observer base that only logs errors through LOG; onNext and onComplete do nothing unless a
 * subclass overrides them.
 */
package com.galtalia.app.api;

import com.galtalia.app.util.LOG;

import io.reactivex.observers.DisposableObserver;

public class SimpleObserver2<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
        // Implemented by subclasses
    }

    @Override
    public void onError(Throwable e) {
        LOG.e("Error", e);
    }

    @Override
    public void onComplete() {
        // Implemented by subclasses
    }
}
