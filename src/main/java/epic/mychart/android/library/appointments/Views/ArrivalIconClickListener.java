/*
 * Forwards taps on an upcoming appointment row's arrival icon to the row's view model as its
 * secondary action. A tap made while no view model is bound is ignored.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Runs the secondary action of a list item.
 */
class ArrivalIconClickListener implements View.OnClickListener {
    private final UpcomingAppointmentItemView view;

    ArrivalIconClickListener(UpcomingAppointmentItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.onSecondaryActionClick();
        }
    }
}
