/*
 * Completes a wait-list add or remove started by a WaitListCard, and every outcome first clears
 * the card's loading state. Success updates the appointment's wait-list flag and repopulates the
 * card's details from it. Failure only hands the error to the card's listener, if there is one.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.ServiceError;

class WaitListActionCallback implements OfferOption.WaitListUpdateCallback {
    final WaitListCard card;

    WaitListActionCallback(WaitListCard card) {
        this.card = card;
    }

    @Override
    public void onRemoveSucceeded() {
        card.hideLoading();
        // The flag is set locally before repopulating, because populateDetails reads isOnWaitList
        // to choose the title, message and button.
        card.appointment.setOnWaitList(false);
        WaitListCard.refreshDetails(card, card.appointment);
    }

    @Override
    public void onAddSucceeded() {
        card.hideLoading();
        card.appointment.setOnWaitList(true);
        WaitListCard.refreshDetails(card, card.appointment);
    }

    @Override
    public void onRemoveFailed(@Nullable ServiceError error) {
        card.hideLoading();
        // With no listener, the failure leaves no trace beyond the cleared loading state.
        if (card.listener != null)
            card.listener.onRemoveFailed(error);
    }

    @Override
    public void onAddFailed(@Nullable ServiceError error) {
        card.hideLoading();
        if (card.listener != null)
            card.listener.onAddFailed(error);
    }
}
