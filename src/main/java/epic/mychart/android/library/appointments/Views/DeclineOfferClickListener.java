/*
 * Forwards taps on the decline button to the offer view's view model.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Declines the offered time.
 */
class DeclineOfferClickListener implements View.OnClickListener {
    private final StandAloneOfferView view;

    DeclineOfferClickListener(StandAloneOfferView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A tap that arrives before a view model is bound is ignored.
        if (view.viewModel != null) {
            view.viewModel.onDecline();
        }
    }
}
