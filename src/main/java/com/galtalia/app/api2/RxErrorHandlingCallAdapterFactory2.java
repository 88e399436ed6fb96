/*
 * Wraps Retrofit's standard RxJava 2 call adapter factory. It first lets that factory choose an
 * adapter for the return type, then wraps it. For Observable calls, any error becomes a
 * RetrofitException carrying the request URL. Other results the standard adapter returns pass
 * through unchanged.
 */
package com.galtalia.app.api2;

import com.galtalia.app.api.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapter that turns every failure of an Observable call into a RetrofitException,
 * so subscribers can tell network, HTTP and unexpected errors apart.
 */
public class RxErrorHandlingCallAdapterFactory2 extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory2() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null means the standard factory does not handle this return type, and returning null
        // lets Retrofit try its next factory.
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new RxCallAdapterWrapper<>(retrofit, adapter);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            // The URL is read once while adapting, so every error from this call reports the same
            // URL.
            String url = call.request().url().toString();
            if (result instanceof Observable) {
                @SuppressWarnings("unchecked")
                Observable<Object> observable = (Observable<Object>) result;
                // onErrorResumeNext swaps the error for a new error stream, and values already
                // emitted are unaffected.
                return observable.onErrorResumeNext(
                        (Function<Throwable, ObservableSource<Object>>) throwable -> Observable.error(asRetrofitException(url, throwable)));
            }
            return result;
        }

        private RetrofitException asRetrofitException(String url, Throwable throwable) {
            // An error that is already a RetrofitException passes through as it is, so it is not
            // wrapped twice.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            // The RxJava 2 adapter raises HttpException for a non-2xx response, and its response
            // is kept so the error body can be read later.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                retrofit2.Response<?> response = httpException.response();
                return RetrofitException.httpError(url, response, retrofit);
            }
            // An IOException becomes NETWORK, and anything else falls through to UNEXPECTED.
            if (throwable instanceof IOException) {
                return RetrofitException.networkError(url, (IOException) throwable);
            }
            return RetrofitException.unexpectedError(url, throwable);
        }
    }
}
