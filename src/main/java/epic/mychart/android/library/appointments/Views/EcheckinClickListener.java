/*
 * Forwards eCheck-In taps on an upcoming appointment row to the row's view model. A tap made while
 * none is bound is ignored.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Starts eCheck-In for the appointment of a list item.
 */
class EcheckinClickListener implements View.OnClickListener {
    private final UpcomingAppointmentItemView view;

    EcheckinClickListener(UpcomingAppointmentItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.onCheckInClick();
        }
    }
}
