/*
 * Decides whether arrival monitoring may run for a user and an appointment, and whether the device
 * is ready for it. The appointment's SelfArrivalMechanism text is matched against the
 * WPAppointmentSelfArrivalMechanism constants. BLUETOOTH_BEACONS selects Bluetooth monitoring and
 * USER_INITIATED selects location monitoring. The other checks read the server's access result,
 * the Bluetooth adapter's state and the fine-location permission.
 */
package epic.mychart.android.library.utilities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivitra.patientengagement.core.session.UserContext;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPAppointmentSelfArrivalMechanism;
import epic.mychart.android.library.api.geolocation.WPAPIAppointmentLocationManager;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.MyChartManager;

/**
 * Arrival monitoring of appointments: the patient is noticed arriving by location or by the
 * organization's Bluetooth beacons (the appointment's SelfArrivalMechanism).
 */
public final class HelloPatientHelper {

    private HelloPatientHelper() {
    }

    /** Monitoring is allowed for a signed-in user on this server. */
    public static boolean isEnabledForUser(@Nullable UserContext user) {
        // Both a non-null user and an ACCESS_ALLOWED result are needed.
        return user != null && WPAPIAppointmentLocationManager.accessResultForAppointmentMonitoring() == WPAccessResult.ACCESS_ALLOWED;
    }

    public static boolean isEligible(@NonNull Appointment appointment) {
        // Either mechanism makes an appointment eligible; NONE or unmatched text gives false.
        return supportsBluetoothMonitoring(appointment) || supportsLocationMonitoring(appointment);
    }

    public static boolean supportsBluetoothMonitoring(@NonNull Appointment appointment) {
        return getMechanism(appointment) == WPAppointmentSelfArrivalMechanism.BLUETOOTH_BEACONS;
    }

    public static boolean supportsLocationMonitoring(@NonNull Appointment appointment) {
        return getMechanism(appointment) == WPAppointmentSelfArrivalMechanism.USER_INITIATED;
    }

    public static boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, which gives false, and a
        // disabled adapter also gives false.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The app may use the device's location. */
    public static boolean isMonitoringPermitted() {
        // A null context gives false. Only ACCESS_FINE_LOCATION is checked.
        Context context = MyChartManager.getContext();
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @NonNull
    private static WPAppointmentSelfArrivalMechanism getMechanism(@NonNull Appointment appointment) {
        // Matching ignores case. A missing value matches no constant, because
        // equalsIgnoreCase(null) is false, so the result is NONE.
        String value = appointment.getData().getString("SelfArrivalMechanism");
        for (WPAppointmentSelfArrivalMechanism mechanism : WPAppointmentSelfArrivalMechanism.values()) {
            if (mechanism.name().equalsIgnoreCase(value)) {
                return mechanism;
            }
        }
        return WPAppointmentSelfArrivalMechanism.NONE;
    }
}
