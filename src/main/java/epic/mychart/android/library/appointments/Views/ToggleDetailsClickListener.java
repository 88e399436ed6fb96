/*
 * On each tap, calls toggleDetails(true) on the given ComponentVisitView when its detailsExpanded
 * flag is set, and setDetailsExpanded(true) otherwise.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Shows or hides the details of a visit.
 */
class ToggleDetailsClickListener implements View.OnClickListener {
    private final ComponentVisitView view;

    ToggleDetailsClickListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.detailsExpanded) {
            view.toggleDetails(true);
        } else {
            view.setDetailsExpanded(true);
        }
    }
}
