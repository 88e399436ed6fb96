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

    AppointmentsPageCallback(WaitListViewModel waitlistviewmodel, boolean flag) {
        viewModel = waitlistviewmodel;
        loadMore = flag;
    }

    @Override
    public void onPageLoaded(@NonNull List<Appointment> list, @Nullable String s) {
        // The id is stored before the blank check, which reads it back from the view model.
        // Whether it is blank is passed as the last argument, with no organization list.
        viewModel.lastEntryId = s;
        boolean flag = viewModel.isBlank(viewModel.lastEntryId);
        viewModel.notifySections(list, null, loadMore, flag);
    }

    @Override
    public void onPageError(@Nullable ServiceError error) {
        // A page error refreshes the offer sections, not the wait list sections.
        viewModel.refreshSections(viewModel.offerSections);
    }
}
