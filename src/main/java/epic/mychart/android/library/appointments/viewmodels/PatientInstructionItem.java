/*
 * Holds a title and the instruction text with its HTML flag, read from an appointment's or
 * surgical case's data under PatientInstructions and PatientInstructionsIsHtml. The static checks
 * report whether that text is non-blank, and the set methods fill both observables. The surgical
 * case constructor sets only the text and leaves the title null.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.SurgicalCase;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.XmlNode;

/**
 * The instructions for the patient of one appointment or surgical case: a title and the text,
 * plain or HTML (PatientInstructions, with PatientInstructionsIsHtml).
 */
public class PatientInstructionItem {

    /** The instruction text and whether it is HTML. */
    public static class InstructionDisplayState {
        @Nullable
        public final DisplayText text;
        public final boolean isHtml;

        public InstructionDisplayState(@Nullable DisplayText text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
        }
    }

    @NonNull
    public final PEChangeObservable<DisplayText> title = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<InstructionDisplayState> displayState = new PEChangeObservable<>(null);

    /**
     * Both observables stay null until one of the set methods is called.
     */
    public PatientInstructionItem() {
    }

    public PatientInstructionItem(@NonNull SurgicalCase surgicalCase) {
        setInstructions(surgicalCase.getData());
    }

    public static boolean isEligible(@NonNull Appointment appointment) {
        return hasText(appointment.getData());
    }

    public static boolean hasInstructions(@NonNull SurgicalCase surgicalCase) {
        return hasText(surgicalCase.getData());
    }

    /** The appointment itself: titled with its visit. */
    public void setPrimaryAppointment(@NonNull Appointment appointment) {
        title.setValue(appointment.getTitleText());
        setInstructions(appointment.getData());
    }

    /** One appointment of a composite visit: titled with that appointment's visit. */
    public void setComponentAppointment(@NonNull Appointment appointment) {
        // Fills both observables the same way setPrimaryAppointment does.
        title.setValue(appointment.getTitleText());
        setInstructions(appointment.getData());
    }

    private void setInstructions(@NonNull XmlNode data) {
        String text = data.getString("PatientInstructions");
        // There is no blank check here; isEligible and hasInstructions are the checks for whether
        // there is text to show.
        displayState.setValue(new InstructionDisplayState(new DisplayText.Literal(text), data.getBoolean("PatientInstructionsIsHtml")));
    }

    private static boolean hasText(@NonNull XmlNode data) {
        // Null, empty and whitespace-only text all count as no instructions, so a value of three
        // spaces makes the item ineligible.
        return !StringUtils.isNullOrWhiteSpace(data.getString("PatientInstructions"));
    }
}
