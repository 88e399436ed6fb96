/*
 * A list condition that matches an appointment only when it is non-null and PatientInstructionItem
 * finds non-blank instruction text in its data.
 */
package epic.mychart.android.library.appointments.viewmodels;

import com.brivitra.patientengagement.core.utilities.ListUtil;

import epic.mychart.android.library.appointments.Models.Appointment;

/**
 * Matches appointments that have patient instructions.
 */
class HasInstructionsCondition implements ListUtil.IListCondition<Appointment> {
    @Override
    public boolean isMatch(Appointment item) {
        return item != null && PatientInstructionItem.isEligible(item);
    }
}
