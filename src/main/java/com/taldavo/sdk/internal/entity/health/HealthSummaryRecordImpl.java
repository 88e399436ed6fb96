/*
 * Maps a health summary record; with no fields of its own, its content is whatever AbsSDKEntity
 * keeps.
 */
package com.taldavo.sdk.internal.entity.health;

import com.taldavo.sdk.entity.health.HealthSummaryRecord;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see HealthSummaryRecord
 */
public class HealthSummaryRecordImpl extends AbsSDKEntity implements HealthSummaryRecord {
    public static final AbsParcelableEntity.Creator<HealthSummaryRecordImpl> CREATOR = new AbsParcelableEntity.Creator<>(HealthSummaryRecordImpl.class);
}
