package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Passes the visit on when the user asks why to arrive early.
 */
class EarlyArrivalClickListener implements View.OnClickListener {
    private final ComponentVisitView view;

    EarlyArrivalClickListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.notifyTextReady(view.getContext());
        }
    }
}
