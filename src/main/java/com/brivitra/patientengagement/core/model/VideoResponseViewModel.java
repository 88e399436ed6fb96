package com.brivitra.patientengagement.core.model;

public class VideoResponseViewModel {
}
