/*
 * Chooses which get-ready items an appointment shows, and in what order, from two shared fixed
 * lists. displayConfigurationForAppointment picks the list by isEVisit, and callers read it
 * through getOrderedGetReadyItems.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Which get-ready items an appointment shows, in order: an e-visit only has its instructions and
 * links, any other appointment the full list.
 */
public final class GetReadyConfiguration {
    private static final GetReadyConfiguration APPOINTMENT = new GetReadyConfiguration(Arrays.asList(
            GetReadyItem.ARRIVAL_MONITORING,
            GetReadyItem.CONFIRMATION,
            GetReadyItem.ECHECKIN,
            GetReadyItem.QUESTIONNAIRES,
            GetReadyItem.COPAY,
            GetReadyItem.PATIENT_INSTRUCTIONS,
            GetReadyItem.VISIT_GUIDE,
            GetReadyItem.CUSTOM_FEATURES));
    private static final GetReadyConfiguration EVISIT = new GetReadyConfiguration(Arrays.asList(
            GetReadyItem.PATIENT_INSTRUCTIONS,
            GetReadyItem.CUSTOM_FEATURES));

    private final List<GetReadyItem> items;

    private GetReadyConfiguration(@NonNull List<GetReadyItem> items) {
        // Wrapped because the same list is handed to every caller, and none of them may change it.
        this.items = Collections.unmodifiableList(items);
    }

    @NonNull
    public static GetReadyConfiguration displayConfigurationForAppointment(@NonNull Appointment appointment) {
        // An e-visit gets only PATIENT_INSTRUCTIONS and CUSTOM_FEATURES. Any other appointment
        // gets all eight items, starting with ARRIVAL_MONITORING.
        return appointment.isEVisit() ? EVISIT : APPOINTMENT;
    }

    @NonNull
    public List<GetReadyItem> getOrderedGetReadyItems() {
        return items;
    }
}
