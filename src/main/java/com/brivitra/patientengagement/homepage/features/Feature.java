package com.brivitra.patientengagement.homepage.features;

public enum Feature {
}
