/*
 * Resumes the video visit flow after the permission request. A grant starts the video through the
 * controller's checked start path, and a denial cancels the pending video load.
 */
package epic.mychart.android.library.appointments;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.utilities.PermissionUtils;

/**
 * Goes on with the video visit once camera and microphone may be used.
 */
class VideoPermissionCallback implements PermissionUtils.PermissionCallback {
    private final FutureAppointmentFragment2.VideoVisitController controller;
    private final Appointment appointment;
    private final MyChartActivity activity;

    VideoPermissionCallback(FutureAppointmentFragment2.VideoVisitController controller, Appointment appointment, MyChartActivity activity) {
        this.controller = controller;
        this.appointment = appointment;
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted() {
        // The activity may be finishing by the time the permission result arrives. Starting the
        // video then would act on a screen that is being torn down, so the grant is dropped.
        if (!activity.isFinishing()) {
            controller.startVideoWithCheck(appointment);
        }
    }

    @Override
    public void onPermissionsDenied() {
        controller.cancelVideoLoad();
    }
}
