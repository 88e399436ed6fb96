/*
 * Receives the result of loading one appointment and pushes it into the detail view model. On
 * success it stores the appointment, derives the check-in flag, video state, banner and sections
 * from it, ends loading and announces it. On failure it ends loading, then fires an organization
 * event when the organization is external and an external-link event otherwise.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.CustomAction;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

/**
 * Shows a loaded appointment in the details: stores it, updates the video state and the banner,
 * and loads the sections; a failed load is reported as an external link error.
 */
class AppointmentLoadCallback implements OfferOption.AppointmentCallback {
    final AppointmentDetailViewModel viewModel;
    @Nullable
    final OrganizationInfo organization;
    @Nullable
    final WaitListEntry waitListEntry;
    final Context context;

    AppointmentLoadCallback(AppointmentDetailViewModel viewModel, @Nullable OrganizationInfo organization,
                            @Nullable WaitListEntry waitListEntry, Context context) {
        this.viewModel = viewModel;
        this.organization = organization;
        this.waitListEntry = waitListEntry;
        this.context = context;
    }

    @Override
    public void onAppointmentLoaded(@NonNull Appointment appointment) {
        // Stored before anything else, so the later steps and listeners of the load event find it
        // on the view model. The check-in flag copies the appointment's value as it stands now.
        viewModel.appointment = appointment;
        viewModel.isCheckedIn = appointment.isCheckedIn();
        viewModel.timeAndWaitList.updateVideoState(context, appointment);
        viewModel.updateExternalBanner(appointment);
        viewModel.sections.loadSections(FutureDetailSectionSource.FUTURE_APPOINTMENT,
                new AppointmentSelection(appointment, viewModel.isReadOnlyMode()));
        // Loading ends before onAppointmentLoaded fires, so observers of that event already see
        // the finished state.
        viewModel.isLoading.setValue(false);
        viewModel.onAppointmentLoaded.fire(appointment);
        // A wait-list entry is loaded only when one was supplied, and only after the appointment
        // is in place.
        if (waitListEntry != null) {
            viewModel.loadWaitListEntry(context, waitListEntry);
        }
    }

    @Override
    public void onAppointmentLoadFailed(@Nullable ServiceError error) {
        viewModel.isLoading.setValue(false);
        if (organization != null && organization.isExternal()) {
            viewModel.onOrganization.fire(organization);
        } else {
            // A null error still fires the event, carrying a null message in the CustomAction.
            viewModel.onExternalLink.fire(new CustomAction(error == null ? null : error.getMessage()));
        }
    }
}
