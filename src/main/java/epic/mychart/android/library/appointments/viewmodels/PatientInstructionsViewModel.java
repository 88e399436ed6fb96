package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.ListUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that builds the detail items within a patient instructions object.
 */
public class PatientInstructionsViewModel implements FutureDetailItemViewModel {

    /**
     * The text for the header item in the list.
     */
    @NonNull
    public final PEChangeObservable<DisplayText> headerObservable = new PEChangeObservable<>(null);

    /**
     * The composite list of items in the patient instructions detail view.
     */
    @NonNull
    public final PEChangeObservable<List<PatientInstructionItem>> instructionItems = new PEChangeObservable<>(null);


    /**
     * Convenience method that predicts whether this viewModel should contain instructions.
     *
     * @param selection A selection item that the viewModel will use to check for eligibility.
     * @return True if the appointment is composite and one of its component appointments matches
     */
    public static boolean hasInstructions(@NonNull AppointmentContext selection) {
        // Non-composite appointments never have instructions, even if the appointment itself is
        // eligible.
        Appointment appointment = selection.appointment;
        if (!appointment.isComposite()) return false;
        return ListUtil.containsWhere(appointment.getComponentAppointments(), new HasInstructionsCondition());
    }

    @Override
    public void attachListener(@Nullable Object listener) {

    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentItem) {
        // Quick return if there cannot be instructions.
        if (!hasInstructions(appointmentItem)) return;

        // A static header is created.
        headerObservable.setValue(new DisplayText.StringResource(R.string.wp_future_appointment_patient_instructions_header_title));

        // An item is created for the base appointment and for each component appointment that is eligible.
        List<PatientInstructionItem> instructionItems = new ArrayList<>();
        // The base appointment is checked on its own. It is listed first when eligible, followed
        // by eligible components in their original order.
        if (PatientInstructionItem.isEligible(appointmentItem.appointment)) {
            PatientInstructionItem item = new PatientInstructionItem();
            item.setPrimaryAppointment(appointmentItem.appointment);
            instructionItems.add(item);
        }
        for (Appointment appointment : appointmentItem.appointment.getComponentAppointments()) {
            if (PatientInstructionItem.isEligible(appointment)) {
                PatientInstructionItem item = new PatientInstructionItem();
                item.setComponentAppointment(appointment);
                instructionItems.add(item);
            }
        }
        // The list is published once, after it is fully built. Observers never see a partial list.
        this.instructionItems.setValue(instructionItems);
    }
}
