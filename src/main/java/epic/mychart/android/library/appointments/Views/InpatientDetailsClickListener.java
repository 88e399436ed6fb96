/*
 * Forwards a tap to the calendar action of the view model that the given InpatientDetailsView
 * holds at tap time, and ignores the tap while that view has no view model.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Adds the stay to the calendar.
 */
class InpatientDetailsClickListener implements View.OnClickListener {
    private final InpatientDetailsActionListener listener;
    private final InpatientDetailsView view;

    InpatientDetailsClickListener(InpatientDetailsActionListener listener, InpatientDetailsView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.currentViewModel != null) {
            view.currentViewModel.onCalendarTapped();
        }
    }
}
