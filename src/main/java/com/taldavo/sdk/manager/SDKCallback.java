package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;

/**
 * Result of an SDK call, delivered on the main thread.
 *
 * @param <T> the result
 * @param <E> the error
 */
public interface SDKCallback<T, E extends SDKError> {

    /**
     * The server answered: with the result, or with an error.
     */
    void onResponse(@Nullable T result, @Nullable E error);

    /**
     * The call failed before an answer (no connection, unreadable answer).
     */
    void onFailure(@NonNull Throwable throwable);
}
