/*
 * Supplies a fixed launchable entry with its own id and launch URI, a hard-coded English label, no
 * icon and no synonyms.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;

/**
 * Launchable item used for testing appointment monitoring
 */

final class TestAppointmentMonitoringMenuItem implements LaunchableItem {
    @Override
    public String getId() {
        return "internal_appointment_monitoring";
    }

    @Override
    public String getLaunchUri() {
        return "epichttp://internal_appointment_monitoring";
    }

    @Override
    public CharSequence getDisplayText() {
        // The label is a literal, not a string resource, so it is never localized.
        return "Test Appointment Monitoring";
    }

    @Override
    public IImageDataSource getIcon(@NonNull Context context) {
        // There is no icon, so anything rendering this item must handle a null source.
        return null;
    }

    @Override
    public String[] getSynonyms() {
        return new String[0];
    }
}
