package com.galtalia.app.util;

import com.galtalia.app.api.RetrofitException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * The Retry with delay implemented with exponential back off.
 */

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Used as milliseconds by the timer.
     */
    private final int RETRY_TIME_IN_SECONDS = 1000;
    private final int EXPONENTIAL_FACTOR = 2;
    private int retryTime = RETRY_TIME_IN_SECONDS;


    public RetryWithDelay() {

    }


    /**
     * retryWhen handler: each timer emission resubscribes the source, and an emitted error ends
     * retrying.
     */
    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(throwable -> {
                    if (throwable instanceof RetrofitException) {

                        RetrofitException retrofitError = (RetrofitException) throwable;

                        if (retrofitError.getKind() == RetrofitException.Kind.NETWORK) {
                            // We will retry on a Network issue

                            return Observable.timer(getInterval(), TimeUnit.MILLISECONDS);
                        } else {
                            Observable.error(throwable);
                        }
                    }

                    // Errors other than the NETWORK kind are passed on and stop the retries.
                    return Observable.error(throwable);
                });
    }

    private int getInterval() {
        // The doubling happens before use and retryTime is never reset, so one instance waits
        // 2000, 4000, 8000 ms across all its retries.
        retryTime = (retryTime * EXPONENTIAL_FACTOR);
        return retryTime;
    }
}
