package com.brivitra.patientengagement.education.views;

public class EducationWebViewFragmentManager {
}
