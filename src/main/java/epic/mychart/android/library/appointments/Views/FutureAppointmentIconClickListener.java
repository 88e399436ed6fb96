/*
 * Shows a short toast naming the outside organization that the card's appointment comes from.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;
import android.widget.Toast;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;

/**
 * Tells which outside organization the appointment of the card comes from.
 */
class FutureAppointmentIconClickListener implements View.OnClickListener {
    final FutureAppointmentItemView view;

    FutureAppointmentIconClickListener(FutureAppointmentItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel == null) {
            return;
        }
        String name = view.viewModel.getOrganizationName();
        String text = v.getContext().getString(R.string.wp_community_outside_organization_label);
        // The label is always shown. The name is appended as label plus ": " plus the name only
        // when it has visible text. A null or blank name leaves the bare label.
        if (!StringUtils.isNullOrWhiteSpace(name)) {
            text = text + ": " + name;
        }
        Toast.makeText(v.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
