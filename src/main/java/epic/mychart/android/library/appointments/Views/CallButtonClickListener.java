/*
 * Forwards taps on the call button of the inpatient details view to its current view model.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Calls the location.
 */
class CallButtonClickListener implements View.OnClickListener {
    private final InpatientHeaderBindingListener listener;
    private final InpatientDetailsView view;

    CallButtonClickListener(InpatientHeaderBindingListener listener, InpatientDetailsView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Reads the view model at tap time, so a model swapped in after binding is used. A null
        // model means the tap is ignored.
        if (view.currentViewModel != null) {
            view.currentViewModel.onCallTapped();
        }
    }
}
