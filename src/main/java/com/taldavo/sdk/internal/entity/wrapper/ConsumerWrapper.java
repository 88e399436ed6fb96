/*
 * Holds the consumer read from the "consumer" key, returned as the entity, and a "token" string;
 * ConsumerManagerImpl.enrollConsumer stores that token with TokenManager before it hands the
 * consumer to the callback.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;

/**
 * Answer holding "consumer".
 */
public class ConsumerWrapper extends RestLinksWrapper<ConsumerImpl> {

    @Expose
    @SerializedName("consumer")
    private ConsumerImpl consumer;

    /** The session of a consumer just enrolled. */
    @Expose
    @SerializedName("token")
    private String token;

    @NonNull
    @Override
    public ConsumerImpl getEntity() {
        return consumer;
    }

    public String getToken() {
        return token;
    }
}
