package com.brivitra.patientengagement.infectioncontrol.model;

import com.google.gson.annotations.SerializedName;

/**
 * How far the patient's COVID vaccination is. The server sends the number; fromValue and getValue carry it through a parcel.
 */
public enum VaccineStatus {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    NotStarted(1),
    @SerializedName("2")
    InProgress(2),
    @SerializedName("3")
    Completed(3);

    private final int value;

    VaccineStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with the value, or the first constant when none has it. */
    public static VaccineStatus fromValue(int value) {
        for (VaccineStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return values()[0];
    }
}
