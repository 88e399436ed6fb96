/*
 * Builds the rows for a copay selection dialog from an appointment and, when it is composite, its
 * sub-appointments. Only candidates with a copay due become CopayViewModel rows, each reporting
 * back to this dialog. A row's pay action is re-fired as a SectionEvent on actionEvent for the
 * screen to observe.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.mvvmObserver.PEEventInfoObservable;

import epic.mychart.android.library.appointments.Models.Appointment;

import java.util.ArrayList;
import java.util.List;

/**
 * The copays of an appointment and its visits in a selection dialog.
 */
public class CopayDialogViewModel extends AppointmentRowsViewModel<CopayViewModel> implements CopayViewModel.Listener {
    @NonNull
    public final PEEventInfoObservable<AppointmentDetailViewModel.SectionEvent> actionEvent = new PEEventInfoObservable<>();

    @Override
    public void load(@NonNull Appointment appointment) {
        RowsState<CopayViewModel> rows = new RowsState<>();
        // Rows start expanded, so the dialog shows every copay without a toggle.
        rows.setExpanded(true);
        List<CopayViewModel> list = new ArrayList<>();
        // Example: a composite appointment with three visits, two of them with a copay due, yields
        // two rows. A non-composite appointment is checked by itself.
        List<Appointment> candidates = appointment.isComposite() ? appointment.getSubAppointments() : new ArrayList<Appointment>();
        if (candidates.isEmpty()) {
            // Covers non-composite appointments and composite ones without sub-appointments, so
            // the parent is then checked by itself.
            candidates.add(appointment);
        }
        for (Appointment candidate : candidates) {
            if (CopayViewModel.shouldShow(candidate)) {
                list.add(new CopayViewModel(candidate, this));
            }
        }
        rows.setRows(list);
        rowsObservable.setValue(rows);
    }

    @Override
    public void onItemAction(@NonNull Appointment appointment, @NonNull CopayViewModel.VisitLinkType itemActionArgs) {
        // Pairs the appointment with its payment link type so the observer can choose how to pay.
        actionEvent.fire(new AppointmentDetailViewModel.SectionEvent(appointment, itemActionArgs));
    }
}
