package com.brivitra.patientengagement.core.component;

public enum ComponentAccessResult {
}
