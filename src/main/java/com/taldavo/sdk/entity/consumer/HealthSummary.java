/*
 * Consumer health summary in four lists. Allergies, diagnoses and procedures use
 * HealthSummaryRecord, while prescriptions use HealthSummaryPrescriptionRecord.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.health.HealthSummaryPrescriptionRecord;
import com.taldavo.sdk.entity.health.HealthSummaryRecord;
import java.util.List;

public interface HealthSummary extends SDKEntity {
    List<HealthSummaryRecord> getAllergies();
    List<HealthSummaryRecord> getDiagnoses();
    List<HealthSummaryPrescriptionRecord> getPrescriptions();
    List<HealthSummaryRecord> getProcedures();
}
