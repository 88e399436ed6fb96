/*
 * Forwards taps on the accept button to the offer view's view model.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Accepts the offered time.
 */
class AcceptOfferClickListener implements View.OnClickListener {
    private final StandAloneOfferView view;

    AcceptOfferClickListener(StandAloneOfferView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A tap that arrives before a view model is bound is ignored.
        if (view.viewModel != null) {
            view.viewModel.onAccept();
        }
    }
}
