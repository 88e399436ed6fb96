/*
 * On tap, calls onClick on the view model the VisitGuideItemView holds at that moment, and ignores
 * the tap when it holds none.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Opens the visit guide of a list item.
 */
class VisitGuideItemClickListener implements View.OnClickListener {
    private final VisitGuideItemView view;

    VisitGuideItemClickListener(VisitGuideItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.onClick();
        }
    }
}
