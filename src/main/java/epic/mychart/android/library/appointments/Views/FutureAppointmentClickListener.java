/*
 * Forwards taps on a future appointment card to the card's view model as a selection. A tap made
 * while no view model is bound is ignored.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Opens the appointment of the card.
 */
class FutureAppointmentClickListener implements View.OnClickListener {
    final FutureAppointmentItemView view;

    FutureAppointmentClickListener(FutureAppointmentItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.onSelected();
        }
    }
}
