package com.taldavo.sdk.internal.entity.consumer.tracker;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * Health tracker entity of the server; the SDK reads no field of it.
 */
public class TrackerTemplateImpl extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<TrackerTemplateImpl> CREATOR = new AbsParcelableEntity.Creator<>(TrackerTemplateImpl.class);
}
