/*
 * Drives an appointment's video button through three observables: button text, availability, and
 * whether the button is enabled. updateVideoState picks one of two paths: appointments with a
 * non-empty telemedicine URL follow the telemedicine rules, and all others follow the device's
 * camera and microphone status. When a path rejects the appointment it only sets enabled to false
 * and leaves the earlier text and availability as they were. The observables start as null, null
 * and false.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.telemedicine.InitVideoResponse;
import epic.mychart.android.library.telemedicine.Telemedicine;
import epic.mychart.android.library.utilities.AlertTypes;

public class VideoVisitViewModel
{
    public enum Availability
    {
        AVAILABLE,
        UNAVAILABLE
    }

    @NonNull
    private final PEChangeObservable<DisplayText> videoButtonText = new PEChangeObservable<>(null);

    @NonNull
    private final PEChangeObservable<Availability> videoAvailability = new PEChangeObservable<>(null);

    @NonNull
    private final PEChangeObservable<Boolean> videoEnabled = new PEChangeObservable<>(Boolean.FALSE);

    public void updateVideoState(@NonNull Context context, @NonNull Appointment appointment)
    {
        // Compared with the empty string, so any non-empty URL selects the telemedicine path.
        if (!appointment.getTelemedicineUrl().equals("")) {
            updateTelemedicineState(appointment);
        }
        else {
            updateHardwareState(context, appointment);
        }
    }

    @NonNull
    public PEChangeObservable<DisplayText> getVideoButtonTextObservable()
    {
        return videoButtonText;
    }

    @NonNull
    public PEChangeObservable<Availability> getAvailabilityObservable()
    {
        return videoAvailability;
    }

    @NonNull
    public PEChangeObservable<Boolean> getVideoEnabledObservable()
    {
        return videoEnabled;
    }

    /**
     * Sets only the button text; availability and enabled keep their values, as with
     * showTestVideoText.
     */
    void showStartVideoText()
    {
        getVideoButtonTextObservable().setValue(new DisplayText.Resource(R.string.wp_future_appointment_start_video_button_title));
    }

    void showTestVideoText()
    {
        getVideoButtonTextObservable().setValue(new DisplayText.Resource(R.string.wp_future_appointment_test_video_button_title));
    }

    /**
     * Only sets enabled to false; text and availability keep their last values.
     */
    public void resetVideoEnabled()
    {
        videoEnabled.setValue(false);
    }
    /**
     * Updates the state of the video button from the device's camera and microphone.
     * @param context Context to use for decision making
     * @param appointment Appointment to query for more information
     */
    private void updateHardwareState(@NonNull Context context, @NonNull Appointment appointment)
    {
        // These defaults hold for every hardware case except ALL_HARDWARE_PRESENT, which leaves
        // availability UNAVAILABLE and sets only a text.
        int textResId = 0;
        Availability newAvailability = Availability.UNAVAILABLE;

        if (!canJoinVideo(appointment)) {
            videoEnabled.setValue(false);
            return;
        }

        switch (AlertTypes.getVideoHardwareStatus(context)) {
            case ALL_HARDWARE_PRESENT: {
                // With all hardware present: an available video gives Start and AVAILABLE, status
                // OUTSIDE_WINDOW gives Test and AVAILABLE, and any other status shows Start but
                // UNAVAILABLE.
                if (appointment.isVideoAvailable()) {
                    textResId = R.string.wp_future_appointment_start_video_button_title;
                    newAvailability = Availability.AVAILABLE;
                }
                else if (appointment.getVideoStatus() == InitVideoResponse.Status.OUTSIDE_WINDOW) {
                    textResId = R.string.wp_future_appointment_test_video_button_title;
                    newAvailability = Availability.AVAILABLE;
                }
                else {
                    textResId = R.string.wp_future_appointment_start_video_button_title;
                    newAvailability = Availability.UNAVAILABLE;
                }
                break;
            }
            case NO_MICROPHONE: {
                textResId = R.string.wp_future_appointment_video_button_title_no_mike;
                break;
            }
            case NO_CAMERA: {
                textResId = R.string.wp_future_appointment_video_button_title_no_camera;
                break;
            }
            case NO_CAMERA_OR_MICROPHONE: {
                textResId = R.string.wp_future_appointment_video_button_title_no_mike_no_camera;
                break;
            }
        }
        getVideoButtonTextObservable().setValue(new DisplayText.Resource(textResId));
        getAvailabilityObservable().setValue(newAvailability);
        // Once canJoinVideo passes, enabled becomes true for every hardware status, even with no
        // camera or microphone; availability is what tells a usable button from an unusable one.
        videoEnabled.setValue(Boolean.TRUE);
    }

    private void updateTelemedicineState(@NonNull Appointment appointment)
    {
        // The appointment is rejected only when it is a telemedicine visit and telehealth is off;
        // other appointments with a URL pass.
        if (!isTelemedicineAllowed(appointment)) {
            videoEnabled.setValue(false);
            return;
        }
        getVideoButtonTextObservable().setValue(new DisplayText.Resource(R.string.wp_future_appointment_start_video_button_title));
        // The text on this path is always Start, and availability follows isVideoAvailable.
        getAvailabilityObservable().setValue(appointment.isVideoAvailable() ? Availability.AVAILABLE : Availability.UNAVAILABLE);
        videoEnabled.setValue(true);
    }

    private boolean isTelemedicineAllowed(@NonNull Appointment appointment) {
        return !appointment.isTelemedicineVisit() || Telemedicine.isTelehealthEnabled();
    }

    private boolean canJoinVideo(@NonNull Appointment appointment)
    {
        return AppointmentAlertFactory.supportsVideo(appointment);
    }
}
