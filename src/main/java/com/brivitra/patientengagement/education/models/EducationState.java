package com.brivitra.patientengagement.education.models;

import androidx.annotation.NonNull;

/**
 * The progress the patient made through education material, per piece of material.
 */
public interface EducationState {
    /** The progress (0-100) for the material with the key. */
    int getProgress(@NonNull String key);
}
