/*
 * Turns one surgical case into the parts its card shows: a header whose title SurgicalCaseTitle
 * computes on demand, one SurgicalProcedureViewModel per procedure, and a patient-instructions
 * item only when the case has instructions. All three are set in the constructor, and the public
 * setters let callers replace any of them afterwards.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.SurgicalCase;
import epic.mychart.android.library.appointments.Models.SurgicalProcedure;
import epic.mychart.android.library.common.viewmodels.HeaderViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class SurgicalCaseViewModel
{

    private @Nullable List<SurgicalProcedureViewModel> procedureViewModels;
    private @Nullable HeaderViewModel headerViewModel;
    private @Nullable PatientInstructionItem detailsViewModel;

    public SurgicalCaseViewModel(@NonNull SurgicalCase surgicalCase, TimeZone timeZone)
    {
        // The title provider is wrapped in a DurationFormatter, so the text is produced when the
        // header is displayed and uses the time zone given here.
        setHeaderViewModel(new HeaderViewModel(new DisplayText.DurationFormatter(new SurgicalCaseTitle(this, surgicalCase, timeZone))));

        List<SurgicalProcedureViewModel> procedureViewModels = new ArrayList<>();
        // Procedures keep their source order; a case with no procedures gives an empty list.
        for (SurgicalProcedure procedure : surgicalCase.getProcedures()) {
            procedureViewModels.add(new SurgicalProcedureViewModel(procedure));
        }
        setProcedureViewModels(procedureViewModels);

        // detailsViewModel stays null when the case has no instructions, so callers of
        // getDetailsViewModel must check for null.
        if (PatientInstructionItem.hasInstructions(surgicalCase)) {
            setDetailsViewModel(new PatientInstructionItem(surgicalCase));
        }
    }

    public @Nullable HeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }

    public @Nullable PatientInstructionItem getDetailsViewModel() {
        return detailsViewModel;
    }

    public @Nullable List<SurgicalProcedureViewModel> getProcedureViewModels() {
        return procedureViewModels;
    }

    public void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
    }

    public void setProcedureViewModels(@Nullable List<SurgicalProcedureViewModel> procedureViewModels) {
        this.procedureViewModels = procedureViewModels;
    }

    public void setDetailsViewModel(@Nullable PatientInstructionItem detailsViewModel) {
        this.detailsViewModel = detailsViewModel;
    }

}
