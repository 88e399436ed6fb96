/*
 * Read-only health summary that Gson fills with four lists. Diagnoses, allergies and procedures
 * hold HealthSummaryRecordImpl, and prescriptions hold HealthSummaryPrescriptionRecordImpl. Each
 * getter returns its stored list typed to the public interface element type by a double cast
 * through List<?>. That cast compiles despite generic invariance and makes no copy. A list that
 * was never filled comes back null.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.HealthSummary;
import com.taldavo.sdk.entity.health.HealthSummaryPrescriptionRecord;
import com.taldavo.sdk.entity.health.HealthSummaryRecord;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.health.HealthSummaryPrescriptionRecordImpl;
import com.taldavo.sdk.internal.entity.health.HealthSummaryRecordImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The default implementation of {@link HealthSummary}
 */
public class HealthSummaryImpl extends AbsSDKEntity implements HealthSummary {

    public static final AbsParcelableEntity.Creator<HealthSummaryImpl>
            CREATOR = new AbsParcelableEntity.Creator<>(HealthSummaryImpl.class);

    @Expose
    @SerializedName("diagnoses")
    private List<HealthSummaryRecordImpl> diagnoses;

    @Expose
    @SerializedName("allergies")
    private List<HealthSummaryRecordImpl> allergies;

    @Expose
    @SerializedName("procedures")
    private List<HealthSummaryRecordImpl> procedures;

    /**
     * Prescriptions have their own record type, so their getter returns a list of a different
     * interface than the other three.
     */
    @Expose
    @SerializedName("prescriptions")
    private List<HealthSummaryPrescriptionRecordImpl> prescriptions;

    @Override
    public List<HealthSummaryRecord> getAllergies() {
        // The same list object as the field, so changes through the returned list reach this
        // summary.
        return (List<HealthSummaryRecord>) (List<?>) allergies;
    }

    @Override
    public List<HealthSummaryRecord> getDiagnoses() {
        return (List<HealthSummaryRecord>) (List<?>) diagnoses;
    }

    @Override
    public List<HealthSummaryPrescriptionRecord> getPrescriptions() {
        return (List<HealthSummaryPrescriptionRecord>) (List<?>) prescriptions;
    }

    @Override
    public List<HealthSummaryRecord> getProcedures() {
        return (List<HealthSummaryRecord>) (List<?>) procedures;
    }

}
