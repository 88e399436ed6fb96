package com.brivitra.patientengagement.infectioncontrol.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a COVID screening without a score reported. The server sends the number; fromValue and getValue carry it through a parcel.
 */
public enum NonScoredScreeningStatus {
    @SerializedName("0")
    ScreenedError(0),
    @SerializedName("1")
    ScreenedNoSymptomsOrExposure(1),
    @SerializedName("2")
    ScreenedSymptoms(2),
    @SerializedName("3")
    ScreenedExposure(3),
    @SerializedName("4")
    ScreenedSymptomsAndExposure(4),
    @SerializedName("5")
    ScreenedNoRiskQuestions(5);

    private final int value;

    NonScoredScreeningStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with the value, or the first constant when none has it. */
    public static NonScoredScreeningStatus fromValue(int value) {
        for (NonScoredScreeningStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return values()[0];
    }
}
