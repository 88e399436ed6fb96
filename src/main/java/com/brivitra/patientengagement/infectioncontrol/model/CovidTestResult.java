package com.brivitra.patientengagement.infectioncontrol.model;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a COVID test. The server sends the number; fromValue and getValue carry it through a parcel.
 */
public enum CovidTestResult {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Pending(1),
    @SerializedName("2")
    Detected(2),
    @SerializedName("3")
    NotDetected(3);

    private final int value;

    CovidTestResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with the value, or the first constant when none has it. */
    public static CovidTestResult fromValue(int value) {
        for (CovidTestResult status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return values()[0];
    }
}
