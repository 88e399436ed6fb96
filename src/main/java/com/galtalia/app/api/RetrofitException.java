package com.galtalia.app.api;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed network call, sorted by kind: NETWORK (IO failure), HTTP (non-2xx answer) or
 * UNEXPECTED (anything else). HTTP errors keep the response so its body can be read as a model.
 */
public class RetrofitException extends RuntimeException {

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(String url, IOException exception) {
        return new RetrofitException(exception.getMessage(), url, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(String url, Throwable exception) {
        return new RetrofitException(exception.getMessage(), url, null, Kind.UNEXPECTED, exception, null);
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * The URL of the failed request.
     */
    public String getUrl() {
        return url;
    }

    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Converts the HTTP error body to the given type with the Retrofit converters.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
