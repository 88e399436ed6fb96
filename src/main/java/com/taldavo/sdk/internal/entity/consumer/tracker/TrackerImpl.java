package com.taldavo.sdk.internal.entity.consumer.tracker;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * Health tracker entity of the server; the SDK reads no field of it.
 */
public class TrackerImpl extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<TrackerImpl> CREATOR = new AbsParcelableEntity.Creator<>(TrackerImpl.class);
}
