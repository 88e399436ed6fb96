/*
 * Receives the pre-check result for a video visit and decides whether the flow continues. Success
 * hands the appointment to the controller's routing. Any failure cancels the video load and shows
 * the cancel confirmation alert, including an unsuccessful response that carries no service error.
 */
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
 * Receives the pre-check of a video visit: a visit that may start goes on to its route.
 */
class VideoPreCheckCallback implements Telemedicine.InitVideoCallback {
    private final FutureAppointmentFragment2.VideoVisitController controller;
    private final Appointment appointment;

    VideoPreCheckCallback(FutureAppointmentFragment2.VideoVisitController controller, Appointment appointment) {
        this.controller = controller;
        this.appointment = appointment;
    }

    @Override
    public void onInitVideoReceived(@NonNull InitVideoResponse initResponse) {
        if (initResponse.isSuccess()) {
            controller.routeAppointment(appointment);
        } else {
            // An unsuccessful response goes down the same error path with a null error, so both
            // kinds of failure behave alike.
            onError(null);
        }
    }

    @Override
    public void onError(@Nullable ServiceError error) {
        controller.cancelVideoLoad();
        Context context = controller.fragment.getContext();
        // The fragment may already be detached and return no context. In that case the alert is
        // skipped, but the load has still been cancelled above.
        if (context != null) {
            AppointmentAlerts.showCancelConfirmAlert(context);
        }
    }
}
