/*
 * Reaches the view through the UpcomingArrivalVisibilityListener it holds and, on tap, calls
 * onArrivalAction on that view's current view model, doing nothing when there is none.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Checks in on arrival when the banner button is tapped.
 */
class UpcomingArrivalActionClickListener implements View.OnClickListener {
    private final UpcomingArrivalVisibilityListener listener;

    UpcomingArrivalActionClickListener(UpcomingArrivalVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener.view.viewModel != null) {
            listener.view.viewModel.onArrivalAction();
        }
    }
}
