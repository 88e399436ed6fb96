/*
 * On tap, asks the time view's model to share the appointment. It uses the context captured at
 * construction rather than the tapped view's context.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.view.View;

/**
 * Shares why the patient should arrive early.
 */
class EarlyArrivalReasonClickListener implements View.OnClickListener {
    private final TimeView view;
    private final Context context;

    EarlyArrivalReasonClickListener(TimeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no view model is bound.
        if (view.viewModel != null) {
            view.viewModel.shareAppointment(context);
        }
    }
}
