package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;

/**
 * The consumer a visit is for, with the links that act on the visit for them ("payment").
 */
public class VisitConsumer extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<VisitConsumer> CREATOR = new AbsParcelableEntity.Creator<>(VisitConsumer.class);

    @Expose
    @SerializedName("consumer")
    private ConsumerImpl consumer;

    public VisitConsumer(final ConsumerImpl consumer) {
        this.consumer = consumer;
    }

    /**
     * A link of its own, or else the consumer's.
     */
    @Nullable
    @Override
    public RestLink getLink(final String name) {
        final RestLink link = super.getLink(name);
        return link != null || consumer == null ? link : consumer.getLink(name);
    }
}
