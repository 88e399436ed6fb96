/*
 * Maps a prescription record of the health summary; it declares no fields, so all it holds is what
 * AbsSDKEntity provides.
 */
package com.taldavo.sdk.internal.entity.health;

import com.taldavo.sdk.entity.health.HealthSummaryPrescriptionRecord;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see HealthSummaryPrescriptionRecord
 */
public class HealthSummaryPrescriptionRecordImpl extends AbsSDKEntity implements HealthSummaryPrescriptionRecord {
    public static final AbsParcelableEntity.Creator<HealthSummaryPrescriptionRecordImpl> CREATOR = new AbsParcelableEntity.Creator<>(HealthSummaryPrescriptionRecordImpl.class);
}
