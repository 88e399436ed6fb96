/*
 * Handles the server's answer to a hang-up. Whether the call succeeds or fails, the controller's
 * video load is cancelled, so the screen leaves its loading state either way. The response body
 * and the error are ignored.
 */
package epic.mychart.android.library.appointments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.telemedicine.Telemedicine;

/**
 * Clears the video state once the server knows the patient hung up.
 */
class VideoEndCallback implements Telemedicine.HangupCallback {
    private final FutureAppointmentFragment2.VideoVisitController controller;

    VideoEndCallback(FutureAppointmentFragment2.VideoVisitController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(@NonNull String response) {
        controller.cancelVideoLoad();
    }

    @Override
    public void onError(@Nullable ServiceError error) {
        controller.cancelVideoLoad();
    }
}
