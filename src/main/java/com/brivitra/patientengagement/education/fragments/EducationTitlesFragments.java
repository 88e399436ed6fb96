package com.brivitra.patientengagement.education.fragments;

public class EducationTitlesFragments {
}
