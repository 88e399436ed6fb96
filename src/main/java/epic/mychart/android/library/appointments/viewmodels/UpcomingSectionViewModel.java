/*
 * Keeps the upcoming appointments as cards and routes card taps to a section delegate.
 * setAppointments clears the items and then calls appendAppointments. appendAppointments keeps the
 * existing cards and adds one for each appointment that starts after the current date. It then
 * stores the list and ends the refresh. Taps on notes, AVS and the card go to the delegate set
 * through setDelegate, and are dropped until one is set.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Upcoming appointments of the appointments list.
 */
public class UpcomingSectionViewModel extends AppointmentsListViewModel.Section
        implements AppointmentSection.AppointmentConsumer, AppointmentCardViewModel.Listener {

    /**
     * The delegate type this section keeps; notes, AVS and card taps reach
     * onAppointmentDetailsSelected, onViewAppointment and onAppointmentRowSelected.
     */
    public interface Listener extends SectionDelegate {
        void onCancelAppointment(Appointment appointment);

        void onAppointmentDetailsSelected(Appointment appointment);

        void onViewAppointment(Appointment appointment);

        void onAppointmentRowSelected(Appointment appointment);

        void onDirectScheduleAppointment(Appointment appointment);

        void onRequestAppointment(Appointment appointment);

        void onScheduleOffer(Appointment appointment, OfferOption.ScheduleType type);
    }

    @Nullable
    private Listener listener;

    @Override
    public <DelegateType extends SectionDelegate> void setDelegate(DelegateType delegate) {
        // A delegate of any other type is ignored and the current listener stays.
        if (delegate instanceof Listener) {
            listener = (Listener) delegate;
        }
    }

    @Override
    public void setAppointments(@NonNull List<Appointment> appointments, boolean isComplete, @NonNull List<OrganizationInfo> failedOrgs) {
        // Clearing first makes the append start from an empty list, so a set replaces the cards
        // instead of adding to them.
        items.removeAll();
        appendAppointments(appointments, isComplete, failedOrgs);
    }

    @Override
    public void appendAppointments(@NonNull List<Appointment> appointments, boolean isComplete, @NonNull List<OrganizationInfo> failedOrgs) {
        // Copies the current cards so the new ones follow them and setList gets a whole new list.
        List<AppointmentItem> list = new ArrayList<>(items.getList());
        // Read once, so every appointment in the batch is compared with the same instant.
        Date now = OfferOption.getCurrentDate();
        for (Appointment appointment : appointments) {
            // Skips appointments with no start date or one at or before now; a start exactly equal
            // to now is not after it and is left out.
            if (appointment.getStartDate() != null && appointment.getStartDate().after(now)) {
                list.add(new AppointmentCardViewModel(appointment, this));
            }
        }
        items.setList(list);
        // Runs after every append, including the one inside setAppointments.
        endRefresh();
    }

    @Override
    public void onNotesTapped(Appointment appointment) {
        if (listener != null) {
            listener.onAppointmentDetailsSelected(appointment);
        }
    }

    @Override
    public void onAvsTapped(Appointment appointment) {
        if (listener != null) {
            listener.onViewAppointment(appointment);
        }
    }

    @Override
    public void onUnreadCleared() {
    }

    @Override
    public void onAppointmentTapped(Appointment appointment) {
        if (listener != null) {
            listener.onAppointmentRowSelected(appointment);
        }
    }
}
