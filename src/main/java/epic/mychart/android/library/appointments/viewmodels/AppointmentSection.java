package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

import java.util.List;

/**
 * One section of the appointments list.
 */
public interface AppointmentSection {

    /**
     * Sections that show appointments receive them through this interface.
     */
    interface AppointmentConsumer {
        void setAppointments(@NonNull List<Appointment> appointments, boolean isComplete, @NonNull List<OrganizationInfo> failedOrgs);

        void appendAppointments(@NonNull List<Appointment> appointments, boolean isComplete, @NonNull List<OrganizationInfo> failedOrgs);
    }

    /**
     * Sections that show wait list offers receive them through this interface.
     */
    interface OfferListener {
        void onOffersLoaded(@NonNull List<Appointment> cancelled, @NonNull List<Appointment> scheduled, @NonNull List<WaitListEntry> entries, @NonNull List<OrganizationInfo> failedOrgs, @NonNull List<Appointment> past);
    }

    void setListener(@NonNull SectionDelegate listener);

    boolean isEnabled();

    void beginRefresh();

    void endRefresh();
}
