/*
 * Receives the result of loading wait-list offers and forwards it to each enabled wait-list
 * section that listens for offers. The response's appointments are split once into scheduled,
 * cancelled and past lists by the view model's partition. The same lists, the wait-list data and
 * the failed organizations then go to every listening section. On a load error the view model's
 * wait-list sections are refreshed instead, so the view model owns both the section list and the
 * refresh.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.Services.WaitListOffersResponse;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

import java.util.Iterator;
import java.util.List;

class AppointmentsLoadCallback implements OfferOption.OffersCallback {
    final WaitListViewModel viewModel;

    AppointmentsLoadCallback(WaitListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAppointmentsLoaded(@NonNull WaitListOffersResponse response, @NonNull List<OrganizationInfo> failedOrganizations) {
        // AppointmentPartition is an inner class of the view model, so it is created through that
        // view model instance.
        WaitListViewModel.AppointmentPartition partition = viewModel.new AppointmentPartition(response.getAppointments());
        List<Appointment> scheduled = partition.getScheduled();
        List<Appointment> cancelled = partition.getCancelled();
        List<Appointment> past = partition.getPast();
        // Walks the view model's wait-list section types in order. getSection may return null for
        // a type, and such types are skipped.
        for (Iterator iterator = viewModel.waitListSections.iterator(); iterator.hasNext();) {
            AppointmentSection section = viewModel.getSection((SectionType)iterator.next());
            // Disabled sections and sections that do not implement OfferListener receive nothing.
            if (section != null && section.isEnabled() && (section instanceof AppointmentSection.OfferListener)) {
                ((AppointmentSection.OfferListener)section).onOffersLoaded(cancelled, scheduled, response.getWaitListData(), failedOrganizations, past);
            }
        }

    }

    @Override
    public void onLoadError(@Nullable ServiceError error) {
        // The error object is not passed on; only a refresh of the wait-list sections is
        // requested.
        viewModel.refreshSections(viewModel.waitListSections);
    }
}
