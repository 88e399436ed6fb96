/*
 * Maps a consumer health item from the server; it adds no fields, so everything it carries comes
 * from AbsSDKEntity.
 */
package com.taldavo.sdk.internal.entity.health;

import com.taldavo.sdk.entity.health.ConsumerHealthItem;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see ConsumerHealthItem
 */
public class ConsumerHealthItemImpl extends AbsSDKEntity implements ConsumerHealthItem {
    public static final AbsParcelableEntity.Creator<ConsumerHealthItemImpl> CREATOR = new AbsParcelableEntity.Creator<>(ConsumerHealthItemImpl.class);
}
