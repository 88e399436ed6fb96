package com.brivitra.patientengagement.mychartnow.models;

public enum EncounterReason {
}
