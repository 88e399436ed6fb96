/*
 * Keeps the past-appointment cards of the appointments list. setAppointments replaces the cards
 * and appendAppointments adds a page after them. Both keep only appointments that have started by
 * now, wrap each in a card that reports taps back here, and end the refresh. The isComplete flag
 * of the last page decides whether loadMore asks the listener for another page. Card, notes and
 * AVS taps all become onAppointmentSelected.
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
 * Past appointments of the appointments list; more are loaded on request until all are loaded.
 */
public class PastSectionViewModel extends AppointmentsListViewModel.Section
        implements AppointmentSection.AppointmentConsumer, AppointmentCardViewModel.Listener {

    public interface Listener extends SectionDelegate {
        void onAppointmentSelected(Appointment appointment);

        void onLoadMoreRequested();
    }

    @Nullable
    private Listener listener;
    /**
     * Starts true, so loadMore asks for nothing before the first page arrives. Each append
     * overwrites it with the latest page's value.
     */
    private boolean isComplete = true;

    @Override
    public <DelegateType extends SectionDelegate> void setDelegate(DelegateType delegate) {
        if (delegate instanceof Listener) {
            listener = (Listener) delegate;
        }
    }

    @Override
    public void setAppointments(@NonNull List<Appointment> appointments, boolean isComplete, @NonNull List<OrganizationInfo> failedOrgs) {
        items.removeAll();
        appendAppointments(appointments, isComplete, failedOrgs);
    }

    @Override
    public void appendAppointments(@NonNull List<Appointment> appointments, boolean isComplete, @NonNull List<OrganizationInfo> failedOrgs) {
        this.isComplete = isComplete;
        // Copies the current cards so the new ones go after them, then sets the whole list in one
        // step.
        List<AppointmentItem> list = new ArrayList<>(items.getList());
        Date now = OfferOption.getCurrentDate();
        for (Appointment appointment : appointments) {
            // Keeps appointments with no start date or a start not after now. With now at 10:00, a
            // start at 10:00 is kept and one at 10:01 is dropped.
            if (appointment.getStartDate() == null || !appointment.getStartDate().after(now)) {
                list.add(new AppointmentCardViewModel(appointment, this));
            }
        }
        items.setList(list);
        endRefresh();
    }

    /**
     * Asks for the next page when not all past appointments are loaded yet.
     */
    public void loadMore() {
        if (!isComplete && listener != null) {
            listener.onLoadMoreRequested();
        }
    }

    @Override
    public void onNotesTapped(Appointment appointment) {
        onAppointmentTapped(appointment);
    }

    @Override
    public void onAvsTapped(Appointment appointment) {
        onAppointmentTapped(appointment);
    }

    @Override
    public void onUnreadCleared() {
    }

    @Override
    public void onAppointmentTapped(Appointment appointment) {
        if (listener != null) {
            listener.onAppointmentSelected(appointment);
        }
    }
}
