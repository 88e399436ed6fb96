/*
 * Maps a diagnosis of a visit; it has no fields of its own, so its data is what AbsSDKEntity
 * holds.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.entity.visit.VisitDiagnosis;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see VisitDiagnosis
 */
public class VisitDiagnosisImpl extends AbsSDKEntity implements VisitDiagnosis {
    public static final AbsParcelableEntity.Creator<VisitDiagnosisImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitDiagnosisImpl.class);
}
