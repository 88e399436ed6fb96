package com.brivitra.patientengagement.core.model;

public interface VideoResponse {
}
