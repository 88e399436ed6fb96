package com.taldavo.sdk.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit interfaces that talk to the video-visit server, and the Gson they use.
 */
public class ApiFactory {

    private static final Gson gson = builder().excludeFieldsWithoutExposeAnnotation().create();
    private static final Gson parcelGson = builder().create();

    private final Locale locale;

    public ApiFactory(final Context context, final Locale locale) {
        this.locale = locale != null ? locale : Locale.getDefault();
    }

    /**
     * @return the Gson of the server's JSON: only fields marked {@code @Expose}
     */
    public static Gson gson() {
        return gson;
    }

    /**
     * @return the Gson used to parcel entities: every field that is not transient
     */
    public static Gson parcelGson() {
        return parcelGson;
    }

    public <T> T createVisitApi(@NonNull final String url, @NonNull final Class<T> api) {
        return create(url, api);
    }

    public <T> T createConfigurationApi(@NonNull final String url, @NonNull final Class<T> api) {
        return create(url, api);
    }

    /**
     * Each method of the interfaces takes its full URL, so the base URL only has to be valid.
     * Callbacks run on the main thread.
     *
     * @param url any URL of the server
     * @param api the Retrofit interface
     * @return the interface
     */
    public <T> T create(@NonNull final String url, @NonNull final Class<T> api) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept-Language", locale.toLanguageTag()).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.get(new APIUtil().getEndpoint(url)).resolve("/"))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }

    private static GsonBuilder builder() {
        return new GsonBuilder().registerTypeAdapterFactory(new EntityInterfaces())
                .registerTypeAdapter(SDKLocalDate.class, new TypeAdapter<SDKLocalDate>() {
                    @Override
                    public void write(final JsonWriter out, final SDKLocalDate value) throws IOException {
                        out.value(value == null ? null : value.toString());
                    }

                    @Override
                    public SDKLocalDate read(final JsonReader in) throws IOException {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            return null;
                        }
                        return SDKLocalDate.valueOf(in.nextString());
                    }
                });
    }

    /**
     * Reads a field declared as an SDK entity interface into its implementation:
     * com.taldavo.sdk.entity.x.Name is read as com.taldavo.sdk.internal.entity.x.NameImpl.
     * Writes the value as its own class.
     */
    private static final class EntityInterfaces implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            if (!raw.isInterface() || !raw.getName().startsWith("com.taldavo.sdk.")) {
                return null;
            }
            final Class<?> impl;
            try {
                impl = Class.forName(raw.getName().replace("com.taldavo.sdk.entity.", "com.taldavo.sdk.internal.entity.") + "Impl");
            } catch (ClassNotFoundException e) {
                return null;
            }
            final TypeAdapter<?> reader = gson.getAdapter(impl);
            return new TypeAdapter<T>() {
                @Override
                public void write(final JsonWriter out, final T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        ((TypeAdapter<Object>) gson.getAdapter(value.getClass())).write(out, value);
                    }
                }

                @Override
                public T read(final JsonReader in) throws IOException {
                    return (T) reader.read(in);
                }
            };
        }
    }
}
