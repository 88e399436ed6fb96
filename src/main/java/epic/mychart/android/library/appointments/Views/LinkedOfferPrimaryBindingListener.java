/*
 * Shows the primary offer card of a linked offer view only while its bound AutoWaitListOfferCard
 * is non-null, and hands that card model to the subview.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.AutoWaitListOfferCard;

class LinkedOfferPrimaryBindingListener implements IPEChangeEventListener<LinkedOfferView, AutoWaitListOfferCard> {
    final LinkedOfferView view;

    LinkedOfferPrimaryBindingListener(LinkedOfferView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull LinkedOfferView view, @Nullable AutoWaitListOfferCard oldValue, @Nullable AutoWaitListOfferCard newValue) {
        if (newValue == null) {
            // A null card only hides the subview. The view model set on it earlier is not cleared.
            view.primaryOfferCardView.setVisibility(View.GONE);
        } else {
            view.primaryOfferCardView.setVisibility(View.VISIBLE);
            view.primaryOfferCardView.setViewModel(newValue);
        }
    }
}
