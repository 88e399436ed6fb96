/*
 * Shows where to go for an inpatient stay. refresh fills it from the selected appointment's
 * department, location and arrival instructions. Each text is null when its source is missing or
 * blank. The call and map buttons, each with a description, and the calendar button appear only
 * when their data allows. The appointment from refresh and the parent from attachListener are kept
 * so the tap handlers can pass the phone, coordinates or appointment to that parent. A tap before
 * both are set does nothing.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.utilities.XmlNode;

/**
 * Where to go for a hospital stay: the location, where to arrive, the address, instructions and
 * phone, with call, map and calendar buttons.
 */
public class InpatientDetailsViewModel implements FutureDetailPresenter {
    @NonNull
    public final PEChangeObservable<DisplayText> header = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> subtitle = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> refresh = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> detailText = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> footer = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel> headerBinding = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> headerDescription = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel> actionBinding = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> actionDescription = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel> detailsAction = new PEChangeObservable<>(null);

    /**
     * Set by refresh and read by the tap handlers; null until the first refresh.
     */
    @Nullable
    private Appointment appointment;
    /**
     * Set only by attachListener. While it is null, every tap does nothing.
     */
    @Nullable
    private AppointmentDetailViewModel parent;

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        appointment = appointmentSelection.appointment;
        Department department = appointment.getDepartment();
        // With no department an empty node is used, so the address, phone and coordinate lookups
        // below need no separate null check.
        XmlNode data = department == null ? new XmlNode() : department.getData();
        header.setValue(department == null ? null : new DisplayText.Literal(department.getDisplayName()));
        subtitle.setValue(appointment.getLocation() == null ? null : new DisplayText.Literal(appointment.getLocation().getName()));
        // The refresh observable carries the department's Address text.
        refresh.setValue(literalOrNull(data.get("Address")));
        detailText.setValue(literalOrNull(appointment.getData().get("ArrivalInstructions")));
        footer.setValue(literalOrNull(data.get("Phone")));
        // A phone that is null or only whitespace shows neither the call button nor its
        // description.
        boolean hasPhone = !StringUtils.isNullOrWhiteSpace(data.get("Phone"));
        headerBinding.setValue(hasPhone ? button(R.string.wp_provider_department_call) : null);
        headerDescription.setValue(hasPhone ? new DisplayText.Resource(R.string.wp_provider_department_call) : null);
        // Only the presence of both coordinates is checked here. Whether they parse as numbers is
        // left to onMapTapped.
        boolean hasLocation = data.get("Latitude") != null && data.get("Longitude") != null;
        actionBinding.setValue(hasLocation ? button(R.string.wp_inpatient_map_button) : null);
        actionDescription.setValue(hasLocation ? new DisplayText.Resource(R.string.wp_inpatient_map_button) : null);
        detailsAction.setValue(AppointmentAlertFactory.canAddToCalendar(appointment)
                ? new epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel(
                new DisplayText.Resource(R.string.wp_appointments_add_to_calendar_alert_action_title), R.drawable.wp_icon_add_to_cal) : null);
    }

    /**
     * Builds an action from a text resource with 0 as the second argument, whereas the calendar
     * action passes its icon drawable there.
     */
    private static epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel button(int text) {
        return new epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel(new DisplayText.Resource(text), 0);
    }

    @Nullable
    private static DisplayText literalOrNull(@Nullable String text) {
        // Turns null or whitespace-only text into null. For example, an Address of only spaces
        // yields no address line.
        return StringUtils.isNullOrWhiteSpace(text) ? null : new DisplayText.Literal(text);
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Only an AppointmentDetailViewModel is kept. Any other listener, null included, leaves
        // the current parent unchanged.
        if (listener instanceof AppointmentDetailViewModel) {
            parent = (AppointmentDetailViewModel) listener;
        }
    }

    public void onCallTapped() {
        // Reads the department again from the stored appointment, so the number comes from the
        // latest refresh.
        Department department = appointment == null ? null : appointment.getDepartment();
        if (parent != null && department != null) {
            parent.onPhone(department.getData().getString("Phone"));
        }
    }

    public void onMapTapped() {
        Department department = appointment == null ? null : appointment.getDepartment();
        if (parent == null || department == null) {
            return;
        }
        try {
            // The coordinates are parsed on each tap. Text that is not a number is caught below,
            // and the tap then does nothing.
            parent.onLocation(department.getDisplayName(), new LatLng(Double.parseDouble(department.getData().getString("Latitude")),
                    Double.parseDouble(department.getData().getString("Longitude"))));
        } catch (NumberFormatException ignored) {
            // No usable location.
        }
    }

    public void onCalendarTapped() {
        // Hands the whole appointment to the parent through onDetails.
        if (parent != null && appointment != null) {
            parent.onDetails(appointment);
        }
    }
}
