/*
 * Fills the header of a future appointment's details from the selected appointment: the visit
 * title, its start date and time in the appointment's time zone, the organization name and an icon
 * flag for an outside organization, and one combined sentence. Everything is set in refresh. The
 * texts are formatters over a context, so their strings are produced from whatever context is
 * supplied.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.utilities.DateTimeFormatter;

/**
 * The header of the details: the visit type, when it is, and the organization of an external
 * appointment.
 */
public class FutureDetailsHeaderViewModel implements FutureDetailPresenter {
    @NonNull
    public final PEChangeObservable<DisplayText> visitType = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> text = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> location = new PEChangeObservable<>(null);
    /** True when the appointment belongs to another organization. */
    @NonNull
    public final PEChangeObservable<Boolean> icon = new PEChangeObservable<>(false);
    /** The header read as one sentence, for accessibility. */
    @NonNull
    public final PEChangeObservable<DisplayText> action = new PEChangeObservable<>(null);

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        final Appointment appointment = appointmentSelection.appointment;
        visitType.setValue(new DisplayText.DurationFormatter(appointment::getVisitTitle));
        text.setValue(new DisplayText.DurationFormatter(context -> {
            String date = DateTimeFormatter.format(context, appointment.getStartDate(), DateTimeFormatter.DateFormatStyle.FULL, appointment.getTimeZone());
            String time = DateTimeFormatter.format(context, appointment.getStartDate(), DateTimeFormatter.DateFormatStyle.TIME, appointment.getTimeZone());
            // With no formatted date the whole line is null rather than a bare time.
            return date == null ? null : date + " " + time;
        }));
        OrganizationInfo organization = appointment.getOrganization();
        // Both the external flag and an organization are required, so getOrganizationName is never
        // called on null. An external visit without an organization shows neither the name nor the
        // icon.
        boolean external = appointment.isExternal() && organization != null;
        location.setValue(external ? new DisplayText.Literal(organization.getOrganizationName()) : null);
        icon.setValue(external);
        action.setValue(new DisplayText.DurationFormatter(context -> {
            String title = appointment.getVisitTitle(context);
            // Reads the text observable when the sentence is built, so it reuses the date line set
            // just above. With no date the sentence is only the title; otherwise it is the title,
            // a comma, then the date and time.
            String when = text.getValue() == null ? null : text.getValue().getText(context);
            return when == null ? title : title + ", " + when;
        }));
    }

    @Override
    public void attachListener(@Nullable Object listener) {
    }
}
