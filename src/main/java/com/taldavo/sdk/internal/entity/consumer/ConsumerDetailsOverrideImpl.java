/*
 * A consumer details override read from the server. It adds no fields to AbsSDKEntity, so its JSON
 * and its parcel hold only the links.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.ConsumerDetailsOverride;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see ConsumerDetailsOverride
 */
public class ConsumerDetailsOverrideImpl extends AbsSDKEntity implements ConsumerDetailsOverride {
    public static final AbsParcelableEntity.Creator<ConsumerDetailsOverrideImpl> CREATOR = new AbsParcelableEntity.Creator<>(ConsumerDetailsOverrideImpl.class);
}
