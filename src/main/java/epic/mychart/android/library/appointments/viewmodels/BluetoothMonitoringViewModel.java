/*
 * Drives the hello patient geo-monitoring row of an appointment's details. isEligible screens out
 * users without the feature, inpatient and emergency visits, and appointments the helper rejects.
 * bind then picks a message, an active or inactive button and the active flag, based on whether
 * bluetooth or location monitoring is supported and whether the monitoring conditions hold. Taps
 * reach the Callback2 listener only while monitoring is inactive. The listener comes through
 * attachListener, which keeps only objects that implement Callback2.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.HelloPatientHelper;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

/**
 * The view model for bluetooth monitoring row.
 */
public class BluetoothMonitoringViewModel extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel
{
    /**
     * The callback interface.
     */
    public interface Callback2
    {
        void onInactiveButtonTapped();
    }
    @Nullable
    private Callback2 listener;
    /**
     * False by default; only the two active branches of bind set it true, and notifyCallback reads
     * it.
     */
    private boolean isGeoMonitoringActive;

    /**
     * Checks if this appointment is eligible for geo-monitoring.
     *
     * @param appointmentContext The appointment and its context.
     * @return True if the appointment is eligible; otherwise false.
     */
    public static boolean isEligible(@NonNull AppointmentContext appointmentContext)
    {
        // The user-level check runs first, so no appointment is inspected for a user without the
        // feature.
        if (! HelloPatientHelper.isEnabledForUser(SessionHelper.getCurrentUser()))
        {
            return false;
        }

        // Inpatient and emergency visits are excluded before the appointment-specific eligibility
        // check.
        if (appointmentContext.appointment.isInpatient() ||
                appointmentContext.appointment.isEmergencyVisit())
        {
            return false;
        }

        return HelloPatientHelper.isEligible(appointmentContext.appointment);
    }

    /**
     * Notify the listener, if any; only notifies when inactive.
     */
    public void notifyCallback()
    {
        // Taps on the active button are dropped; only the inactive state reaches the listener, for
        // example to prompt enabling monitoring.
        if (listener != null &&
                ! isGeoMonitoringActive)
        {
            listener.onInactiveButtonTapped();
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext)
    {
        // For an ineligible appointment nothing is set: the title, message and button keep their
        // previous values.
        if (! isEligible(appointmentContext))
        {
            return;
        }
        // Add the header label.
        setTitle(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_header_title));

        // Add the label and button variants.
        InpatientDetailsViewModel button = null;

        // Bluetooth support is tested before location support, so an appointment that supports
        // both gets the bluetooth texts. Bluetooth is active only when the appointment is from the
        // wait list, bluetooth is on and monitoring is permitted. For example, wait-listed and
        // permitted but with bluetooth off shows the disabled bluetooth message.
        if (HelloPatientHelper.supportsBluetoothMonitoring(appointmentContext.appointment))
        {
            // Bluetooth-based monitoring.
            if (appointmentContext.isFromWaitList() &&
                    HelloPatientHelper.isBluetoothEnabled() &&
                    HelloPatientHelper.isMonitoringPermitted())
            {
                setMessage(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_enabled_bluetooth_details_message));
                button = new InpatientDetailsViewModel(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_enabled_button_title),
                        R.drawable.wp_icon_geo_monitored_active_animated);
                isGeoMonitoringActive = true;
            }
            else
            {
                setMessage(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_disabled_bluetooth_details_message));
                button = new InpatientDetailsViewModel(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_disabled_button_title),
                        R.drawable.wp_icon_geo_monitored_inactive);
                isGeoMonitoringActive = false;
            }
        }
        else if (HelloPatientHelper.supportsLocationMonitoring(appointmentContext.appointment))
        {
            // Location-based monitoring.
            if (appointmentContext.isFromWaitList() && HelloPatientHelper.isMonitoringPermitted())
            {
                setMessage(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_enabled_details_message));
                button = new InpatientDetailsViewModel(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_enabled_button_title),
                        R.drawable.wp_icon_geo_monitored_active_animated);
                isGeoMonitoringActive = true;
            }
            else
            {
                setMessage(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_disabled_details_message));
                button = new InpatientDetailsViewModel(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_disabled_button_title),
                        R.drawable.wp_icon_geo_monitored_inactive);
                isGeoMonitoringActive = false;
            }
        }

        // Reached only when neither kind of monitoring is supported. It shows the inactive
        // location texts and leaves the active flag unchanged.
        if (button == null)
        {
            setMessage(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_disabled_details_message));
            button = new InpatientDetailsViewModel(new DisplayText.ResourceText(R.string.wp_future_appointment_hello_patient_disabled_button_title),
                    R.drawable.wp_icon_geo_monitored_inactive);
        }

        setButton(button);
    }

    @Override
    public void attachListener(@Nullable Object listener)
    {
        // A null or unrelated listener object is ignored and the earlier listener is kept.
        if (listener instanceof Callback2)
        {
            this.listener = (Callback2) listener;
        }
    }
}
