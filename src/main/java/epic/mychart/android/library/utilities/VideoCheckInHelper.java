package epic.mychart.android.library.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;

/**
 * Whether a video visit can be checked in for from the appointment list: eCheck-In (standard) or
 * the organization's alternate check-in.
 */
public class VideoCheckInHelper {

    /** Video visits are on for the session and the device has a camera. */
    public static boolean isAvailable(@NonNull Context context) {
        return SessionHelper.isFeatureEnabled("VIDEO_VISITS") && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** The appointment is a video visit whose eCheck-In can be done. */
    public static boolean isStandardCheckInAllowed(@NonNull Appointment appointment) {
        return AppointmentAlertFactory.isVideoVisit(appointment) && appointment.isECheckInEnabled();
    }

    /** eCheck-In is on for the patient. */
    public static boolean isStandardCheckInEnabled() {
        return SessionHelper.hasSecurityPoint("ECHECKIN");
    }

    /** The appointment is a video visit with the organization's own check-in. */
    public static boolean isAlternateCheckInAllowed(@NonNull Appointment appointment) {
        return AppointmentAlertFactory.isVideoVisit(appointment) && appointment.isCheckInAvailable() && !appointment.isECheckInEnabled();
    }

    /** Check-in is still to do, and the video visit is on this device. */
    public static boolean canCheckIn(@NonNull Appointment appointment, @NonNull Context context) {
        return !appointment.isCheckInComplete() && appointment.isMobileVideoEnabled();
    }
}
