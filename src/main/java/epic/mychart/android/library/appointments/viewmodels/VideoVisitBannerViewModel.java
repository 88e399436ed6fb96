/*
 * Publishes the banner text of a video visit through an observable. resume sets the normal text
 * and pause sets the paused text. refresh always calls resume, so a refresh after a pause shows
 * the normal text again. Listeners are not kept.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The banner of a video visit: that it is a video visit, or that the visit cannot be joined yet.
 */
public class VideoVisitBannerViewModel extends VideoVisitSectionViewModel {
    @NonNull
    public final PEChangeObservable<DisplayText> indicatorText = new PEChangeObservable<>(null);

    public static boolean isVideoVisit(@NonNull Appointment appointment) {
        return AppointmentAlertFactory.isVideoVisit(appointment);
    }

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        // The selection is not read; any refresh just shows the normal banner text.
        resume();
    }

    @Override
    public void attachListener(@Nullable Object listener) {
    }

    @Override
    public void resume() {
        indicatorText.setValue(new DisplayText.Resource(R.string.wp_video_visit_banner_text));
    }

    @Override
    public void pause() {
        indicatorText.setValue(new DisplayText.Resource(R.string.wp_video_visit_banner_paused_text));
    }
}
