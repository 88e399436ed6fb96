package epic.mychart.android.library.appointments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlerts;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.telemedicine.InitVideoResponse;
import epic.mychart.android.library.telemedicine.Telemedicine;

/**
 * Receives the video visit initialization: while the user is answering the connecting alert the
 * answer is kept for later; otherwise a ready visit opens the waiting room and a failed one ends
 * the attempt with an alert.
 */
class VideoInitCallback implements Telemedicine.InitVideoCallback {
    private final FutureAppointmentFragment2.VideoVisitController controller;
    private final Appointment appointment;

    VideoInitCallback(FutureAppointmentFragment2.VideoVisitController controller, Appointment appointment) {
        this.controller = controller;
        this.appointment = appointment;
    }

    @Override
    public void onInitVideoReceived(@NonNull InitVideoResponse initResponse) {
        controller.videoResponse = initResponse;
        if (controller.waitingForDialog) {
            return;
        }
        if (initResponse.isSuccess()) {
            controller.openWaitingRoom(appointment);
            controller.cancelVideoLoad();
        } else {
            onError(null);
        }
    }

    @Override
    public void onError(@Nullable ServiceError error) {
        controller.cancelVideoLoad();
        Context context = controller.fragment.getContext();
        if (context != null) {
            AppointmentAlerts.showCancelConfirmAlert(context);
        }
    }
}
