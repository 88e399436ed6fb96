package com.galtalia.app.model.entities;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;

/**
 * What a video-visit SDK call answered: its result, or the SDK error (one of them is null).
 */
public class SDKResponse<T, E extends SDKError> {

    private final T result;
    private final E error;

    public SDKResponse(T result, E error) {
        this.result = result;
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public E getError() {
        return error;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{result=" + result + ", error=" + error + "}";
    }
}
