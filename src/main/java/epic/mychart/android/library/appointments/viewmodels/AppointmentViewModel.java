package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * A presentable viewModel that formulates the display text for the appointment info.
 */
public class AppointmentViewModel implements ProviderDepartmentViewModel.Listener {
    /**
     * An object representing the current appointment for this view model.
     */
    @NonNull
    private Appointment appointment;

    /**
     * A call back that receives changes from the viewModel.
     */
    @Nullable
    private AppointmentViewModelListener listener;

    /**
     * The visit title text
     */
    @NonNull
    public final PEChangeObservable<DisplayText> titleText = new PEChangeObservable<>(null);

    /**
     * The visit subtitle text
     */
    @NonNull
    public final PEChangeObservable<DisplayText> subtitleText = new PEChangeObservable<>(null);

    /**
     * The alert detail text, present only when the alert text is not blank.
     */
    @NonNull
    public final PEChangeObservable<DisplayText> detailText = new PEChangeObservable<>(null);

    /**
     * The alert display text from AppointmentAlertFactory.
     */
    @NonNull
    public final PEChangeObservable<DisplayText> helperText = new PEChangeObservable<>(null);

    /**
     * The provider and department view model, if it is shown.
     */
    @NonNull
    public final PEChangeObservable<ProviderDepartmentViewModel> checkInFlow = new PEChangeObservable<>(null);

    /**
     * True when the appointment has a non-blank subject.
     */
    @NonNull
    public final PEChangeObservable<Boolean> hasNote = new PEChangeObservable<>(null);

    /**
     * A flag that indicates whether the provider and department view model is shown.
     */
    @NonNull
    public final PEChangeObservable<Boolean> hasPatientInstructions = new PEChangeObservable<>(null);

    /**
     * The add-to-calendar action
     */
    @NonNull
    public final PEChangeObservable<InpatientDetailsViewModel> calendarAction = new PEChangeObservable<>(null);

    /**
     * The numbered composite-part text. It is null-valued text when the appointment has neither
     * alert text nor detail text.
     */
    @NonNull
    public final PEChangeObservable<DisplayText> arrivalText = new PEChangeObservable<>(null);


    /**
     * Initializes the viewModel with the provided appointment.
     *
     * @param appointment The appointment to which this appointment viewModel will bind its data.
     * @param visitIndex The zero-based index of this appointment within a composite visit.
     */
    public AppointmentViewModel(@NonNull Appointment appointment, int visitIndex) {
        this.appointment = appointment;

        // Each observable starts at null and is assigned once here. No other shown code changes
        // them.
        titleText.setValue(appointment.getTitleText());
        // The text for the subtitle is the alert for this appointment.
        subtitleText.setValue(new DisplayText.DurationFormatter(new AppointmentSubtitleProvider2(this, appointment)));
        arrivalText.setValue(new DisplayText.DurationFormatter(new CompositeVisitTextProvider(this, appointment, visitIndex)));
        detailText.setValue(new DisplayText.DurationFormatter(new VisitDetailTextProvider(this, appointment)));
        helperText.setValue(AppointmentAlertFactory.getAlertDisplayText(appointment));

        hasNote.setValue(!StringUtils.isNullOrWhiteSpace(appointment.getSubject()));

        // checkInFlow is non-null exactly when hasPatientInstructions is true.
        boolean showPatientInstructions = ProviderDepartmentViewModel.shouldDisplay(appointment);
        hasPatientInstructions.setValue(showPatientInstructions);
        if (showPatientInstructions) {
            ProviderDepartmentViewModel provider = new ProviderDepartmentViewModel();
            // The listener is attached before the appointment is set, so any callback the provider
            // raises reaches this view model.
            provider.setListener(this);
            provider.setAppointment(appointment);
            checkInFlow.setValue(provider);
        } else {
            checkInFlow.setValue(null);
        }

        // The add-to-calendar action is not offered for past appointments or visits.
        if ((appointment.isPast() || appointment.isVisit())) {
            calendarAction.setValue(null);
        } else {
            DisplayText calendarText = new DisplayText.StringResource(R.string.wp_appointments_add_to_calendar_alert_action_title);
            calendarAction.setValue(new InpatientDetailsViewModel(calendarText, R.drawable.wp_icon_add_to_cal));
        }
    }

    /**
     * Sets a reference to a listener for the appointment's view model to notify.
     *
     * @param listener An optional reference to a listener of the view model's events.
     */
    public void setListener(@Nullable AppointmentViewModelListener listener) {
        this.listener = listener;
    }

    /**
     * Notifies the model's listener with the appointment's subject and alert text, if both are present.
     *
     * @param context Used to localize the alert text.
     */
    public void notifyTextReady(@NonNull Context context) {
        // Without a listener, the text is not computed at all.
        if (listener != null) {
            String subject = appointment.getSubject();
            String text = AppointmentAlertFactory.getAlertText(context, appointment);
            // Both strings are non-blank, which satisfies the listener's @NonNull parameters.
            if (!StringUtils.isNullOrWhiteSpace(subject) && !StringUtils.isNullOrWhiteSpace(text)) {
                listener.onTextSelected(subject, text);
            }
        }
    }

    /**
     * Notifies the model's listener that the appointment has been selected.
     */
    public void notifyAppointment() {
        if (listener != null) {
            listener.onAppointment(appointment);
        }
    }

    @Override
    public void onLocation(@NonNull String title, @NonNull LatLng latLng) {
        // This forwards the provider's location and phone events. They are dropped when no
        // listener is set.
        if (listener != null) {
            listener.onLocationSelected(title, latLng);
        }
    }

    @Override
    public void onPhone(@NonNull String phone) {
        if (listener != null) {
            listener.onPhoneSelected(phone);
        }
    }

    /**
     * An interface that notifies a listener on events from the appointment view model
     */
    public interface AppointmentViewModelListener {
        /**
         * Notifies the listener that the user has chosen a phone.
         *
         * @param phone The phone chosen.
         */
        void onPhoneSelected(@NonNull String phone);

        /**
         * Notifies the listener that the appointment's location has been chosen.
         *
         * @param address The address as a string for the location.
         * @param location A LatLng representation of the address.
         */
        void onLocationSelected(@NonNull String address, @NonNull LatLng location);

        /**
         * Delivers the appointment's subject and alert text.
         *
         * @param subject The appointment's subject.
         * @param text The appointment's alert text.
         */
        void onTextSelected(@NonNull String subject, @NonNull String text);

        /**
         * Indicates that the appointment view model has been selected.
         *
         * @param appointment The appointment this view model represents.
         */
        void onAppointment(@NonNull Appointment appointment);
    }
}
