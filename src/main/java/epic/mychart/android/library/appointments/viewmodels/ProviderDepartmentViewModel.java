/*
 * Fills the provider and department card of a visit from one appointment. It shows the provider's
 * name and photo, the department's name, address, phone and details, the location name, and a
 * spoken summary, plus a call button when there is a phone. setListener supplies who receives
 * taps. onDepartmentTapped sends the department's parsed coordinates to onLocation, and
 * onCallTapped sends the phone to onPhone. Each tap is dropped until setAppointment has run, and
 * whenever the listener or department is missing.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.google.android.gms.maps.model.LatLng;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.sharedmodel.Provider;
import epic.mychart.android.library.utilities.XmlNode;

/**
 * The provider and department of a visit: names, photo, where to go, and the phone and map
 * actions of the department.
 */
public class ProviderDepartmentViewModel {

    /** Told when the user picks the department's location or phone. */
    public interface Listener {
        void onLocation(@NonNull String title, @NonNull LatLng latLng);

        void onPhone(@NonNull String phone);
    }

    @NonNull
    public final PEChangeObservable<DisplayText> name = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<ImageResource> image = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> primaryText = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> secondaryText = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> tertiaryText = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> location = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> description = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> accessibilityText = new PEChangeObservable<>(null);
    /** The call button, when the department has a phone number. */
    @NonNull
    public final PEChangeObservable<InpatientDetailsViewModel> callAction = new PEChangeObservable<>(null);

    @Nullable
    private Listener listener;
    /**
     * Kept from setAppointment so a later tap reads the department of the latest appointment.
     */
    @Nullable
    private Appointment appointment;

    /** True when the appointment names a provider or a department. */
    public static boolean shouldDisplay(@NonNull Appointment appointment) {
        // With neither a provider nor a department, the card would have no name or department to
        // show.
        return appointment.getProvider() != null || appointment.getDepartment() != null;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Overwrites every observable on each call and sets null where the provider or department is
     * missing, so a card reused for another appointment keeps nothing from the previous one.
     */
    public void setAppointment(@NonNull Appointment appointment) {
        this.appointment = appointment;
        Provider provider = appointment.getProvider();
        Department department = appointment.getDepartment();
        name.setValue(provider == null ? null : new DisplayText.Literal(provider.getName()));
        image.setValue(provider == null ? null : provider.getPhoto());
        primaryText.setValue(department == null ? null : new DisplayText.Literal(department.getDisplayName()));
        secondaryText.setValue(department == null ? null : new DisplayText.Literal(department.getData().getString("Address")));
        tertiaryText.setValue(department == null ? null : new DisplayText.Literal(department.getData().getString("Phone")));
        location.setValue(appointment.getLocation() == null ? null : new DisplayText.Literal(appointment.getLocation().getName()));
        description.setValue(department == null ? null : new DisplayText.Literal(department.getDetails()));
        // Joins the provider name and department name with a comma: names N and D give "N, D",
        // only N gives "N, ", and neither gives an empty string.
        String spoken = (provider == null ? "" : provider.getName() + ", ") + (department == null ? "" : department.getDisplayName());
        accessibilityText.setValue(new DisplayText.Literal(spoken));
        // Only an empty phone string hides the call button. Unlike the inpatient view, a
        // whitespace-only number still shows it.
        boolean hasPhone = department != null && !department.getData().getString("Phone").isEmpty();
        callAction.setValue(hasPhone ? new InpatientDetailsViewModel(new DisplayText.Resource(R.string.wp_provider_department_call), 0) : null);
    }

    /** The user tapped the department. */
    public void onDepartmentTapped() {
        Department department = appointment == null ? null : appointment.getDepartment();
        if (listener == null || department == null) {
            return;
        }
        XmlNode data = department.getData();
        String latitude = data.get("Latitude");
        String longitude = data.get("Longitude");
        // Both coordinates must be present. An unparseable one is caught and the tap does nothing,
        // as it also does for a department without coordinates.
        if (latitude != null && longitude != null) {
            try {
                listener.onLocation(department.getDisplayName(), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            } catch (NumberFormatException ignored) {
                // No usable location.
            }
        }
    }

    /** The user tapped the call button. */
    public void onCallTapped() {
        Department department = appointment == null ? null : appointment.getDepartment();
        // Checks the phone again at tap time, so an empty number is never passed to onPhone.
        if (listener != null && department != null && !department.getData().getString("Phone").isEmpty()) {
            listener.onPhone(department.getData().getString("Phone"));
        }
    }
}
