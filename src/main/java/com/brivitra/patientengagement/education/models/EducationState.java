package com.brivitra.patientengagement.education.models;

public interface EducationState {
}
