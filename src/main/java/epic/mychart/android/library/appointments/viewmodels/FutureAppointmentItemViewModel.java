/*
 * Adapts one future appointment into the values a list card shows: date, titles, provider,
 * department, location, arrival and start times, and flags for video, barcode and external status.
 * Each getter reads the appointment when called, and times are formatted in the appointment's own
 * time zone. Selection is forwarded to an optional listener, and with no listener the card is not
 * selectable.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.AppointmentLocation;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.common.viewmodels.DateViewModel;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.utilities.DateTimeFormatter;

/**
 * A future appointment as a simple card in a list.
 */
public class FutureAppointmentItemViewModel implements AppointmentItem {

    public interface Listener {
        void onAppointmentSelected(@NonNull Appointment appointment);
    }

    @NonNull
    final Appointment appointment;
    @Nullable
    private final Listener listener;

    public FutureAppointmentItemViewModel(@NonNull Appointment appointment, @Nullable Listener listener) {
        this.appointment = appointment;
        this.listener = listener;
    }

    @Nullable
    public DateViewModel getDateViewModel() {
        // Shares its guard with getStartTime: a missing start date or a start time that should not
        // be shown gives null, so the date block and the time hide together.
        if (appointment.getStartDate() == null || !AppointmentAlertFactory.shouldShowStartTime(appointment)) {
            return null;
        }
        return new DateViewModel(appointment.getStartDate(), appointment.getTimeZone());
    }

    @Nullable
    public String getVisitTitle(Context context) {
        return appointment.getVisitTitle(context);
    }

    @Nullable
    public String getProviderName(Context context) {
        return AppointmentAlertFactory.getProviderName(context, appointment);
    }

    @Nullable
    public String getDepartmentName(Context context) {
        // The context is unused; the name comes straight from the department, or null when there
        // is none.
        Department department = appointment.getDepartment();
        return department == null ? null : department.getName();
    }

    @Nullable
    public String getLocationName(Context context) {
        AppointmentLocation location = appointment.getLocation();
        // Null both when there is no location and when the appointment hides its location.
        return location == null || appointment.isLocationHidden() ? null : location.getName();
    }

    /** The time to arrive, when the appointment asks for one. */
    @Nullable
    public String getArrivalTime(Context context) {
        // Both the arrival-time flag and an actual arrival time are required; either one missing
        // gives null.
        if (!appointment.usesArrivalTime() || appointment.getArrivalTime() == null) {
            return null;
        }
        // Uses the appointment's own time zone rather than the device's.
        return DateTimeFormatter.format(context, appointment.getArrivalTime(), DateTimeFormatter.DateFormatStyle.TIME, appointment.getTimeZone());
    }

    @Nullable
    public String getStartTime(Context context) {
        if (appointment.getStartDate() == null || !AppointmentAlertFactory.shouldShowStartTime(appointment)) {
            return null;
        }
        return DateTimeFormatter.format(context, appointment.getStartDate(), DateTimeFormatter.DateFormatStyle.TIME, appointment.getTimeZone());
    }

    public boolean isSelectable() {
        // Lets the view disable taps when onSelected would do nothing.
        return listener != null;
    }

    public boolean isVideoVisit() {
        // isVideoVisit and isVideoVisitDisabled split video visits by support and are never both
        // true; both are false for a non-video visit.
        return AppointmentAlertFactory.isVideoVisit(appointment) && AppointmentAlertFactory.supportsVideo(appointment);
    }

    public boolean isVideoVisitDisabled() {
        return AppointmentAlertFactory.isVideoVisit(appointment) && !AppointmentAlertFactory.supportsVideo(appointment);
    }

    public boolean hasBarcode() {
        // Uses the same non-blank BarcodeImage test as the barcode card.
        return BarcodeViewModel.hasBarcode(appointment);
    }

    public boolean isExternal() {
        return appointment.isExternal();
    }

    @Nullable
    public String getOrganizationName() {
        // Null when the appointment has no organization.
        return appointment.getOrganization() == null ? null : appointment.getOrganization().getOrganizationName();
    }

    public void onSelected() {
        // Without a listener, selection is ignored.
        if (listener != null) {
            listener.onAppointmentSelected(appointment);
        }
    }
}
