/*
 * Publishes one SurgicalCaseViewModel per surgical case of the selected appointment, or null when
 * it has none; it takes no listener and has no callbacks.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.SurgicalCase;

import java.util.ArrayList;
import java.util.List;

public class SurgicalCasesViewModel implements FutureDetailPresenter
{

    /**
     * Null means the current appointment has no surgical cases; otherwise it holds a new list set
     * by the latest refresh.
     */
    public final @NonNull PEChangeObservable<List<SurgicalCaseViewModel>> surgicalCases
        = new PEChangeObservable<>(null);


    public static boolean hasSurgicalCases(@NonNull AppointmentSelection selection)
    {
        Appointment appointment = selection.appointment;
        @Nullable List<SurgicalCase> cases = appointment.getSurgicalCases();
        return cases != null && cases.size() > 0;
    }

    /**
     * No events exist here, so any object passed in is ignored.
     */
    @Override
    public void attachListener(@Nullable Object o)
    {
    }

    @Override
    public void refresh(@NonNull AppointmentSelection selection)
    {
        Appointment appointment = selection.appointment;
        List<SurgicalCase> cases = appointment.getSurgicalCases();

        // Setting null here keeps cases from an earlier selection from staying published; the
        // checks on the local list give the same answer as hasSurgicalCases.
        if (!hasSurgicalCases(selection) || cases == null || cases.size() == 0) {
            surgicalCases.setValue(null);
            return;
        }

        List<SurgicalCaseViewModel> viewModels = new ArrayList<>();
        for (SurgicalCase surgicalCase : cases) {
            // Every case gets the appointment's time zone, which its header title uses to format
            // the start time.
            viewModels.add(new SurgicalCaseViewModel(surgicalCase, appointment.getTimeZone()));
        }

        this.surgicalCases.setValue(viewModels);
    }

}
