/*
 * Lists the sections a future appointment's details can show. Each constant is paired with the
 * class of the view model that drives it, which is returned by getSectionViewModelClass.
 * shouldDisplaySection decides whether a section applies to the current selection. It hands most
 * checks to a static predicate on the matching view model, and reads cancelled and inpatient state
 * from the appointment itself.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;

/**
 * The sections of the future appointment details, each with the view model that drives it.
 */
public enum FutureDetailSection {
    CANCELLED_INDICATOR(CancelledIndicatorViewModel.class),
    HEADER(FutureDetailsHeaderViewModel.class),
    VIDEO_VISIT(VideoVisitBannerViewModel.class),
    ARRIVAL(AppointmentViewModel2.class),
    TIME_AND_WAIT_LIST(AppointmentActionsViewModel.class),
    BARCODE(BarcodeViewModel.class),
    INPATIENT_DETAILS(epic.mychart.android.library.appointments.viewmodels.InpatientDetailsViewModel.class),
    COMPONENT_VISITS(ChildAppointmentsViewModel.class),
    SURGICAL_CASES(SurgicalCasesViewModel.class),
    GET_READY(FutureDetailCoordinator.class);

    private final Class<? extends FutureDetailSectionViewModel> viewModelClass;

    FutureDetailSection(Class<? extends FutureDetailSectionViewModel> viewModelClass) {
        this.viewModelClass = viewModelClass;
    }

    @NonNull
    public Class<? extends FutureDetailSectionViewModel> getSectionViewModelClass() {
        return viewModelClass;
    }

    /** True when the section has something to show for the selected appointment. */
    public boolean shouldDisplaySection(@NonNull AppointmentSelection selection) {
        // Every case below reads this appointment or the whole selection. The predicates for
        // actions, child visits, surgical cases and get-ready items are given the selection rather
        // than only the appointment.
        Appointment appointment = selection.appointment;
        switch (this) {
            case CANCELLED_INDICATOR:
                return appointment.isCanceled();
            case HEADER:
                return true;
            case VIDEO_VISIT:
                return VideoVisitBannerViewModel.isVideoVisit(appointment);
            case ARRIVAL:
                return AppointmentViewModel2.shouldCreate(appointment);
            case TIME_AND_WAIT_LIST:
                return AppointmentActionsViewModel.canShowActions(selection);
            case BARCODE:
                return BarcodeViewModel.hasBarcode(appointment);
            case INPATIENT_DETAILS:
                return appointment.isInpatient();
            case COMPONENT_VISITS:
                return ChildAppointmentsViewModel.hasChildAppointments(selection);
            case SURGICAL_CASES:
                return SurgicalCasesViewModel.hasSurgicalCases(selection);
            case GET_READY:
                return FutureDetailCoordinator.hasDisplayableItem(selection);
            // The ten cases cover all ten constants. This is reached only by a constant added
            // without its own case, and that section then stays hidden.
            default:
                return false;
        }
    }
}
