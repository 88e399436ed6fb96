/*
 * Backs the dialog that lists a composite appointment's sub-appointments for e-check-in. load
 * makes one EcheckinViewModel row per shown sub-appointment, counts the completed ones and
 * publishes the rows with a title and subtitle through rowsObservable. Each row reports its taps
 * back here, and they are re-fired as events on the three public observables.
 * hasMultipleInProgress is a separate static check on the same kind of appointment.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.mvvmObserver.PEEventInfoObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * The echeckin selection dialog view model.
 */
public class EcheckinSelectionViewModel extends AppointmentRowsViewModel<EcheckinViewModel> implements EcheckinViewModel.Listener
{
    /**
     * One-shot events, each fired per tap and carrying the tapped sub-appointment rather than the
     * composite one.
     */
    @NonNull
    public final PEEventInfoObservable<Appointment> checkinObservable = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> echeckinObservable = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> detailsObservable = new PEEventInfoObservable<>();

    /**
     * Returns true if the composite appointment has more than one eligible sub-appointment in progress,
     * or at least one in progress and one not started.
     */
    public static boolean hasMultipleInProgress(@NonNull Appointment appointment)
    {
        // A non-composite appointment is never counted as having several in progress.
        if (!appointment.isComposite())
        {
            return false;
        }
        int inProgressCount = 0;
        int notStartedCount = 0;
        for (Appointment subappointment : appointment.getSubAppointments())
        {
            // Sub-appointments not eligible for e-check-in do not count toward either total.
            if (!AppointmentAlertFactory.isEcheckinEligible(subappointment))
            {
                continue;
            }
            switch (subappointment.getEcheckinStatus())
            {
                case InProgress: inProgressCount++; break;
                case NotStarted: notStartedCount++; break;
                default:
                    break;

            }
        }

        // Completed sub-appointments are not counted. For example, 1 in progress and 0 not started
        // gives false, 1 and 1 gives true, and 2 and 0 gives true.
        return inProgressCount > 1 || (inProgressCount > 0 && notStartedCount > 0);
    }

    @Override
    public void load(@NonNull Appointment appointment)
    {
        // Non-composite appointments publish nothing, so rowsObservable keeps its previous value.
        if (! appointment.isComposite())
        {
            return;
        }
        RowsState<EcheckinViewModel> rows = new RowsState<>();
        // The list is published collapsed.
        rows.setExpanded(false);
        List<EcheckinViewModel> dataList = new ArrayList<>();
        int totalCount = 0;
        int completedCount = 0;
        for (Appointment subappointment : appointment.getSubAppointments())
        {
            // Both totals count only the rows shown. For example, 3 shown with 2 completed gives a
            // subtitle built from 2 and 3.
            if (!EcheckinViewModel.shouldShow(subappointment))
            {
                continue;
            }
            ++totalCount;
            if (subappointment.getEcheckinStatus() == Appointment.EcheckinStatus.Completed)
            {
                ++completedCount;
            }
            EcheckinViewModel model = new EcheckinViewModel();
            // Setting this view model as the row listener sends the row taps to the observables
            // below.
            model.setListener(this);
            model.setAppointment(subappointment);
            dataList.add(model);
        }
        rows.setRows(dataList);
        rows.setTitleText(new DisplayText.DurationFormatter(new AppointmentNameProvider(this, appointment)));
        rows.setSubtitleText(new DisplayText.DurationFormatter(new CompletedCountTitleProvider(this, appointment, completedCount, totalCount)));
        // Published last, after the rows and both texts are set, so observers never see a partial
        // state.
        rowsObservable.setValue(rows);
    }

    @Override
    public void onEcheckinTapped(@NonNull Appointment appointment)
    {
        echeckinObservable.fire(appointment);
    }

    @Override
    public void onCheckinTapped(@NonNull Appointment appointment)
    {
        checkinObservable.fire(appointment);
    }

    @Override
    public void onDetailsTapped(@NonNull Appointment appointment)
    {
        detailsObservable.fire(appointment);
    }

    @Override
    public void onCompositeEcheckinTapped(@NonNull Appointment appointment)
    {
        // A nested composite is reported as an error rather than handled; no event fires.
        ErrorReporter.getInstance().reportError("tappedEcheckinButtonWithCompositeAppointment should never get called in EcheckinSelectionDialogViewModel. We may have a panel appointment containing another panel appointment.");
    }
}
