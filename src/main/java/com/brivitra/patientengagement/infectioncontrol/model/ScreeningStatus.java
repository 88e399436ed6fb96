package com.brivitra.patientengagement.infectioncontrol.model;

import com.google.gson.annotations.SerializedName;

/**
 * The scored result of a COVID screening. The server sends the number; fromValue and getValue carry it through a parcel.
 */
public enum ScreeningStatus {
    @SerializedName("0")
    NotScreened(0),
    @SerializedName("1")
    ScreenedLowRisk(1),
    @SerializedName("2")
    ScreenedMediumRisk(2),
    @SerializedName("3")
    ScreenedHighRisk(3),
    @SerializedName("4")
    ScreenedPositiveTest(4),
    @SerializedName("5")
    ScreenedNoScore(5);

    private final int value;

    ScreeningStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with the value, or the first constant when none has it. */
    public static ScreeningStatus fromValue(int value) {
        for (ScreeningStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return values()[0];
    }
}
