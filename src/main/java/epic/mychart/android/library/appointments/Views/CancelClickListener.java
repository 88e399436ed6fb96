/*
 * Routes a tap either to a time view's status action or to an upcoming appointment row's primary
 * action, depending on the constructor used. Exactly one of the two targets is set.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Runs the status action (cancel or reschedule) of the appointment shown.
 */
class CancelClickListener implements View.OnClickListener {
    private final TimeView timeView;
    private final UpcomingAppointmentItemView itemView;

    CancelClickListener(TimeView view) {
        timeView = view;
        itemView = null;
    }

    CancelClickListener(UpcomingAppointmentItemView view) {
        timeView = null;
        itemView = view;
    }

    @Override
    public void onClick(View v) {
        // Reads the target's view model at tap time; with none bound, the tap does nothing.
        if (timeView != null && timeView.viewModel != null) {
            timeView.viewModel.onStatusAction();
        } else if (itemView != null && itemView.viewModel != null) {
            itemView.viewModel.onPrimaryActionClick();
        }
    }
}
