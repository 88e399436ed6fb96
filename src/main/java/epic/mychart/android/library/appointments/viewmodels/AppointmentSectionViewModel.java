/*
 * Holds just the Listener contract through which an appointment's detail sections report back to
 * their screen. The private constructor keeps the outer class from being instantiated. Listener
 * calls fall into groups: access actions, updated models, wait-list changes, and requests the
 * screen must carry out, such as opening a map for an address and its coordinates or acting on one
 * or two strings.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.customobjects.CustomAction;

/**
 * The sections of an appointment's details report to their screen through this listener.
 */
public final class AppointmentSectionViewModel {

    public interface Listener {
        /**
         * The custom action may be null; the appointment it applies to is always supplied.
         */
        void onAccessAction(@Nullable CustomAction customAction, @NonNull Appointment appointment);

        void onAccessChange(@Nullable CustomAction customAction);

        void onAccessRequest(@Nullable CustomAction customAction);

        void onAppointmentUpdated(@NonNull Appointment newAppointment);

        void onSectionChange();

        void onWaitListEntryChange(@NonNull WaitListEntry updatedEntry);

        void onWaitListOfferRequest(@NonNull WaitListEntry info);

        /**
         * Both the display address and the coordinates are required, so a section cannot ask for a
         * map without a resolved location.
         */
        void onMapRequest(@NonNull String address, @NonNull LatLng location);

        void onStringRequest(@NonNull String actionString);

        /**
         * Carries a URL together with the site name to show for it.
         */
        void onStringPairRequest(@NonNull String url, @NonNull String siteName);
    }

    private AppointmentSectionViewModel() {
    }
}
