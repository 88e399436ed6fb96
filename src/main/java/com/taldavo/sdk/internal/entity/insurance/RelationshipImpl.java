/*
 * Maps how the consumer relates to an insurance subscriber: an id from AbsIdEntity, a name, and a
 * flag for whether this relationship makes the consumer the primary subscriber.
 */
package com.taldavo.sdk.internal.entity.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * The consumer's relationship to the subscriber of an insurance.
 */
public class RelationshipImpl extends AbsIdEntity implements Relationship {
    public static final AbsParcelableEntity.Creator<RelationshipImpl> CREATOR = new AbsParcelableEntity.Creator<>(RelationshipImpl.class);

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * A primitive, so a response without "primarySubscriber" leaves it false rather than null.
     */
    @Expose
    @SerializedName("primarySubscriber")
    private boolean primarySubscriber;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isPrimarySubscriber() {
        return primarySubscriber;
    }
}
