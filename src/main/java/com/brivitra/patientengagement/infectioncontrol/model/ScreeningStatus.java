package com.brivitra.patientengagement.infectioncontrol.model;

public class ScreeningStatus {
}
