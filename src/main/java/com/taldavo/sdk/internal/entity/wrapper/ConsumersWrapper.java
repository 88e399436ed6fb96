/*
 * Holds the list under the "consumers" key and returns it unchanged as the entity;
 * ConsumerManagerImpl.getDependents copies it into a new list of Consumer.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;

import java.util.List;

/**
 * Answer holding "consumers".
 */
public class ConsumersWrapper extends RestLinksWrapper<List<ConsumerImpl>> {

    @Expose
    @SerializedName("consumers")
    private List<ConsumerImpl> consumers;

    @NonNull
    @Override
    public List<ConsumerImpl> getEntity() {
        return consumers;
    }
}
