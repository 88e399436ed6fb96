package com.brivitra.patientengagement.education.listeners;

public class ProgressController {
}
