/*
 * On tap, calls onDetailsClick on the view model the UpcomingAppointmentItemView holds at that
 * moment, and ignores the tap when it holds none.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Opens the details of a list item.
 */
class UpcomingItemClickListener implements View.OnClickListener {
    private final UpcomingAppointmentItemView view;

    UpcomingItemClickListener(UpcomingAppointmentItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.onDetailsClick();
        }
    }
}
