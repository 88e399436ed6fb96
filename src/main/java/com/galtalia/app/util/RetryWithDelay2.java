/*
 * Turns a stream of failures into delayed retry signals for RxJava 2. A RetrofitException of
 * NETWORK kind yields a timer, and any other throwable is re-emitted as an error. Used as a
 * retryWhen handler, each timer emission resubscribes upstream and an error ends the chain. The
 * delay is held in the instance and grows with each network failure, so one object should serve
 * one retried chain.
 */
package com.galtalia.app.util;

import com.galtalia.app.api.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * The Retry with delay implemented with exponential back off.
 */

public class RetryWithDelay2 implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int RETRY_TIME_IN_SECONDS = 1000;
    private final int EXPONENTIAL_FACTOR = 2;
    private int retryTime = RETRY_TIME_IN_SECONDS;


    public RetryWithDelay2() {

    }

    private int getInterval() {
        // The value doubles before it is returned, so the first wait is 2000 ms, then 4000, then
        // 8000, and nothing resets it.
        retryTime = (retryTime * EXPONENTIAL_FACTOR);
        return retryTime;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws Exception {
        return attempts
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof RetrofitException) {

                            RetrofitException retrofitError = (RetrofitException) throwable;

                            if (retrofitError.getKind() == RetrofitException.Kind.NETWORK) {
                                // We will retry on a Network issue

                                return Observable.timer(getInterval(), TimeUnit.MILLISECONDS);
                            } else {
                                Observable.error(throwable);
                            }
                        }
                        // Anything that is not a RetrofitException of NETWORK kind is re-emitted
                        // and stops the retries.
                        return Observable.error(throwable);
                    }
                });
    }
}
