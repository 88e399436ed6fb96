/*
 * Shows one surgical case: an optional section header, a list of procedure rows with thin
 * separators between them, and optional patient instructions. setViewModel fills all three parts
 * from a SurgicalCaseViewModel in one pass and hides any part that has no data. Each call builds a
 * new CaseProcedureView for every procedure.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.PatientInstructionItem;
import epic.mychart.android.library.appointments.viewmodels.SurgicalCaseViewModel;
import epic.mychart.android.library.appointments.viewmodels.SurgicalProcedureViewModel;
import epic.mychart.android.library.common.viewmodels.HeaderViewModel;
import epic.mychart.android.library.shared.Views.SectionHeaderView;

import java.util.List;

public class CaseView extends LinearLayout {
    @Keep
    public CaseView(Context context) {
        super(context);
        initViews();
    }

    private SectionHeaderView header;
    private LinearLayout proceduresContainer;
    private PatientInstructionView instructionsView;

    public void setViewModel(@NonNull SurgicalCaseViewModel viewModel) {
        HeaderViewModel headerViewModel = viewModel.getHeaderViewModel();
        // A null header view model hides the header. Otherwise the header is shown again and
        // bound, so reusing the view restores a header that was hidden earlier.
        if (headerViewModel == null) {
            header.setVisibility(GONE);
        } else {
            header.setVisibility(VISIBLE);
            header.setViewModel(headerViewModel);
        }

        // Removing the old rows first means a repeated call rebuilds the list instead of appending
        // duplicates.
        proceduresContainer.removeAllViews();
        List<SurgicalProcedureViewModel> procedureViewModels = viewModel.getProcedureViewModels();
        // A null or empty procedure list leaves the container with no rows.
        if (procedureViewModels != null) {
            boolean first = true;
            for (SurgicalProcedureViewModel procedureViewModel : procedureViewModels) {
                // A separator goes before every row except the first. For example, three
                // procedures give row, separator, row, separator, row: five children.
                if (!first) {
                    View separator = LinearLayout.inflate(this.getContext(), R.layout.wp_thin_separator, null);
                    // getDimension returns pixels as a float, and rounding gives a whole-pixel
                    // height; for example, 1.5 px becomes 2.
                    int sepHeight = Math.round(this.getContext().getResources().getDimension(R.dimen.wp_separator_height));
                    ViewGroup.LayoutParams sepParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sepHeight);
                    this.proceduresContainer.addView(separator, sepParams);
                }
                first = false;
                CaseProcedureView procedureView = new CaseProcedureView(getContext());
                procedureView.setViewModel(procedureViewModel);
                proceduresContainer.addView(procedureView);
            }
        }

        PatientInstructionItem detailsViewModel = viewModel.getDetailsViewModel();
        // Null instructions hide the instructions view. Otherwise it is shown again and bound.
        if (detailsViewModel == null) {
            instructionsView.setVisibility(GONE);
        } else {
            instructionsView.setVisibility(VISIBLE);
            instructionsView.setViewModel(detailsViewModel);
        }
    }

    private void initViews() {
        // Inflated into this layout, so the lookups below find its children.
        LinearLayout.inflate(getContext(), R.layout.wp_apt_future_appointment_surgical_case, this);
        header = (SectionHeaderView)findViewById(R.id.wp_header_view);
        proceduresContainer = (LinearLayout)findViewById(R.id.wp_procedures_container);
        instructionsView = (PatientInstructionView)findViewById(R.id.wp_instructions_view);
    }

    public CaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
