/*
 * Drives the secondary offer card of a linked offer view: it is visible and receives the card
 * model when the AutoWaitListOfferCard is non-null, and hidden otherwise.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.AutoWaitListOfferCard;

class LinkedOfferSecondaryBindingListener implements IPEChangeEventListener<LinkedOfferView, AutoWaitListOfferCard> {
    final LinkedOfferView view;

    LinkedOfferSecondaryBindingListener(LinkedOfferView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull LinkedOfferView view, @Nullable AutoWaitListOfferCard oldValue, @Nullable AutoWaitListOfferCard newValue) {
        if (newValue == null) {
            // Hiding does not reset the subview's model, so showing it again without a new model
            // would display the old one.
            view.secondaryOfferCardView.setVisibility(View.GONE);
        } else {
            view.secondaryOfferCardView.setVisibility(View.VISIBLE);
            view.secondaryOfferCardView.setViewModel(newValue);
        }
    }
}
