/*
 * Handles one page of offer appointments. It stores the paging cursor on the view model and pushes
 * the page to its sections, or refreshes the offer sections when the page fails.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.ServiceError;

import java.util.List;

class AppointmentsPageCallback implements OfferOption.PageCallback {
    final boolean loadMore;
    final WaitListViewModel viewModel;

    AppointmentsPageCallback(WaitListViewModel viewModel, boolean loadMore) {
        this.viewModel = viewModel;
        this.loadMore = loadMore;
    }

    @Override
    public void onPageLoaded(@NonNull List<Appointment> appointments, @Nullable String lastEntryId) {
        // The cursor is saved before the completeness check because isBlank reads it back from the
        // view model. A blank id means there is no further page, so isComplete is true.
        viewModel.lastEntryId = lastEntryId;
        boolean isComplete = viewModel.isBlank(viewModel.lastEntryId);
        // loadMore is passed through unchanged from construction, and the organization argument is
        // null for paged results.
        viewModel.notifySections(appointments, null, loadMore, isComplete);
    }

    @Override
    public void onPageError(@Nullable ServiceError error) {
        viewModel.refreshSections(viewModel.offerSections);
    }
}
