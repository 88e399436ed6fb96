/*
 * Forwards a calendar tap to whichever view built this listener. Each constructor sets one target
 * and leaves the other null.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Adds the appointment shown to the calendar.
 */
class CalendarClickListener implements View.OnClickListener {
    private final TimeView timeView;
    private final ComponentVisitView visitView;

    CalendarClickListener(TimeView view) {
        timeView = view;
        visitView = null;
    }

    CalendarClickListener(ComponentVisitView view) {
        timeView = null;
        visitView = view;
    }

    @Override
    public void onClick(View v) {
        // The time view path calls notifyDetails, while the visit view path calls
        // notifyAppointment. An unbound view model makes the tap a no-op.
        if (timeView != null && timeView.viewModel != null) {
            timeView.viewModel.notifyDetails();
        } else if (visitView != null && visitView.viewModel != null) {
            visitView.viewModel.notifyAppointment();
        }
    }
}
