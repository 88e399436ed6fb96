/*
 * Completes an offer or wait-list request for a WaitListViewModel. A successful response is
 * published through offerResponseEvent with the flag given at construction, and the wait list is
 * then reloaded. A failure only fires errorEvent and does not reload.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.Services.RespondToOfferResponse;
import epic.mychart.android.library.customobjects.ServiceError;

class OfferResponseCallback implements OfferOption.RespondToOfferListener {
    final WaitListViewModel viewModel;
    final boolean isOffer;

    OfferResponseCallback(WaitListViewModel viewModel, boolean isOffer) {
        this.viewModel = viewModel;
        this.isOffer = isOffer;
    }

    @Override
    public void onResponse(@NonNull RespondToOfferResponse response) {
        // The event fires before onRefresh, so observers see the response before the reload
        // starts.
        viewModel.offerResponseEvent.fire(new WaitListViewModel.OfferResponseEvent(response, isOffer));
        viewModel.onRefresh();
    }

    @Override
    public void onError(@Nullable ServiceError error) {
        viewModel.errorEvent.fire(error);
    }
}
