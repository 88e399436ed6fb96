/*
 * Dispatches a detail card's action tap according to the runtime type of its view model.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import epic.mychart.android.library.appointments.viewmodels.VisitGuideCard;
import epic.mychart.android.library.appointments.viewmodels.WaitListCard;

/**
 * Runs the action of a detail card: toggles the wait list or opens the visit guide.
 */
class FutureDetailActionClickListener implements View.OnClickListener {
    private final FutureDetailItemView view;

    FutureDetailActionClickListener(FutureDetailItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel == null) {
            return;
        }
        // The specific card types are tested before the general fallback. A wait list card toggles
        // its wait list, a visit guide card reports the click, and any other model runs its
        // generic onActionTapped.
        if (view.viewModel instanceof WaitListCard) {
            ((WaitListCard) view.viewModel).toggleWaitList();
        } else if (view.viewModel instanceof VisitGuideCard) {
            ((VisitGuideCard) view.viewModel).notifyClicked();
        } else {
            view.viewModel.onActionTapped();
        }
    }
}
