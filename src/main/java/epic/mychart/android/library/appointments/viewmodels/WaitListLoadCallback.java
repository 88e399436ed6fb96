package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.ServiceError;

/**
 * Passes a loaded wait list entry on: an entry opened from the wait list with an offer asks the
 * user about the offer, any other reports the changed entry.
 */
class WaitListLoadCallback implements OfferOption.WaitListEntryCallback {
    final AppointmentDetailViewModel viewModel;
    final boolean isFromWaitList;
    final Context context;

    WaitListLoadCallback(AppointmentDetailViewModel viewModel, boolean isFromWaitList, Context context) {
        this.viewModel = viewModel;
        this.isFromWaitList = isFromWaitList;
        this.context = context;
    }

    @Override
    public void onWaitListEntryLoaded(@NonNull WaitListEntry entry) {
        viewModel.hasWaitListDetails = true;
        if (isFromWaitList && entry.getOffer() != null) {
            viewModel.onWaitListOfferRequest(entry);
        } else {
            viewModel.onWaitListEntryChange(entry);
        }
    }

    @Override
    public void onWaitListEntryLoadFailed(@Nullable ServiceError error) {
        viewModel.hasWaitListDetails = false;
    }
}
