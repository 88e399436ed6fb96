/*
 * Runs one JSON POST on a shared thread pool and delivers the result or the failure to listeners
 * on the main thread. A static server address and token, set with setServer, are read once, under
 * the class lock, when run() is called. A call made before setServer fails with "No server". The
 * worker serializes the request with Gson and opens an HttpURLConnection. It parses the body into
 * responseType, or wraps any exception in a WebServiceFailedException. Listeners are read when the
 * posted runnable executes, so a listener set after run() but before delivery is still called.
 */
package com.brivitra.patientengagement.core.webservice;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A JSON web service call to the organization's server: the request object is POSTed as JSON to
 * {server}/api/{path} and the JSON answer is read into the response type. Listeners are called on
 * the main thread.
 */
public class WebService<T> implements IWebService<T> {

    /** Told that a call failed, with the failure and its cause. */
    public interface ErrorListener {
        /**
         * exception is the failure's source exception, or null when the failure had no underlying
         * cause.
         */
        void onError(@NonNull WebServiceFailedException error, @Nullable Exception exception);
    }

    static final String TOKEN_HEADER = "MyChart-Token";
    private static final int TIMEOUT_MS = 30000;
    /**
     * A cached pool reuses idle threads and creates new ones as needed, so concurrent calls do not
     * queue behind each other.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final Gson sGson = new Gson();
    /**
     * sServerUrl and sToken are written only in setServer and read under the same class lock in
     * getServerUrl and run.
     */
    private static String sServerUrl;
    private static String sToken;

    private final String path;
    private final Object request;
    private final Type responseType;
    private OnWebServiceCompleteListener<T> completeListener;
    private OnWebServiceErrorListener errorListener;

    public WebService(@NonNull String path, @Nullable Object request, @NonNull Type responseType) {
        this.path = path;
        this.request = request;
        this.responseType = responseType;
    }

    /** Sets the server and the session token the calls use; null clears them. */
    public static synchronized void setServer(@Nullable String serverUrl, @Nullable String token) {
        sServerUrl = serverUrl;
        sToken = token;
    }

    @Nullable
    public static synchronized String getServerUrl() {
        return sServerUrl;
    }

    @Override
    public WebService<T> setCompleteListener(@Nullable OnWebServiceCompleteListener<T> listener) {
        completeListener = listener;
        return this;
    }

    @Override
    public WebService<T> setErrorListener(@Nullable OnWebServiceErrorListener listener) {
        errorListener = listener;
        return this;
    }

    public WebService<T> setErrorListener(@Nullable final ErrorListener listener) {
        // Adapts the two-argument listener: it passes the failure and its getSourceException(), or
        // null for both when the failure is null.
        errorListener = listener == null ? null : exception -> listener.onError(exception, exception == null ? null : exception.getSourceException());
        return this;
    }

    @Override
    public void run() {
        final String serverUrl;
        final String token;
        // Taking the snapshot under the lock means a later setServer does not change a call
        // already started.
        synchronized (WebService.class) {
            serverUrl = sServerUrl;
            token = sToken;
        }
        sExecutor.execute(() -> {
            try {
                if (serverUrl == null) {
                    throw new WebServiceFailedException(0, "No server", null);
                }
                // A null request is sent as an empty JSON object rather than as the JSON text
                // null.
                String body = call(serverUrl + "/api/" + path, token, sGson.toJson(request == null ? new Object() : request));
                T response = sGson.fromJson(body, responseType);
                sMainHandler.post(() -> {
                    if (completeListener != null) {
                        completeListener.onWebServiceComplete(response);
                    }
                });
            } catch (Exception e) {
                // Other exceptions, such as IOException or a Gson parse error, become status 0
                // with their own message and themselves as the source.
                final WebServiceFailedException failure = e instanceof WebServiceFailedException
                        ? (WebServiceFailedException) e : new WebServiceFailedException(0, e.getMessage(), e);
                sMainHandler.post(() -> {
                    if (errorListener != null) {
                        errorListener.onWebServiceError(failure);
                    }
                });
            }
        });
    }

    /**
     * Only status 200 counts as success. Any other status throws with the error stream's text as
     * the message, so 201 or 204 also fail. The connection is always disconnected, including on
     * throw.
     */
    private static String call(String address, @Nullable String token, String json) throws IOException, WebServiceFailedException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                connection.setRequestProperty(TOKEN_HEADER, token);
            }
            // The request body is fully written and closed before getResponseCode, which sends the
            // request.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new WebServiceFailedException(status, readAll(connection.getErrorStream()), null);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    /**
     * A null stream, as getErrorStream can return, yields an empty string. The stream is closed
     * after reading in all cases.
     */
    private static String readAll(@Nullable InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
