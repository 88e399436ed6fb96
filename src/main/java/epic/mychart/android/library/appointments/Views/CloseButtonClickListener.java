/*
 * Dismisses the selection dialog it was created for when the close button is tapped. No view model
 * is involved.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Closes the selection dialog.
 */
class CloseButtonClickListener implements View.OnClickListener {
    private final BaseAppointmentSelectionDialog<?, ?> dialog;

    CloseButtonClickListener(BaseAppointmentSelectionDialog<?, ?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
