/*
 * Handles a refresh of offer appointments. It replaces the view model's loading trackers and works
 * out whether all of them have finished. It then passes the appointments and the filtered failures
 * to the sections, and raises the loading event the first time more results become available. A
 * failed refresh only refreshes the offer sections.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.sharedmodel.IncrementalLoadingTracker;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

import java.util.List;

class AppointmentsRefreshCallback implements epic.mychart.android.library.appointments.Services.OfferOption.RefreshCallback {
    final boolean loadMore;
    final WaitListViewModel viewModel;

    AppointmentsRefreshCallback(WaitListViewModel viewModel, boolean loadMore) {
        this.viewModel = viewModel;
        this.loadMore = loadMore;
    }

    @Override
    public void onRefreshed(@NonNull List<Appointment> appointments, @NonNull List<IncrementalLoadingTracker> trackers, @NonNull List<OrganizationInfo> failedOrganizations, boolean hasMore) {
        // Trackers are replaced, not merged, so the view model holds only the latest set and the
        // checks below see just these.
        viewModel.trackers.clear();
        viewModel.trackers.addAll(trackers);
        boolean allLoaded = viewModel.allTrackersLoaded(viewModel.trackers);
        List organizations = viewModel.filterOrganizations(failedOrganizations, viewModel.trackers);
        viewModel.notifySections(appointments, organizations, loadMore, allLoaded);
        // Only a false-to-true change fires the event. Once hasMore is set it stays true here, so
        // later refreshes that report more do not fire again, and a refresh that reports false
        // never clears it.
        if (!viewModel.hasMore && hasMore) {
            viewModel.hasMore = true;
            viewModel.loadingEvent.fire(Boolean.valueOf(true));
        }
    }

    @Override
    public void onRefreshError(@Nullable ServiceError error) {
        viewModel.refreshSections(viewModel.offerSections);
    }
}
