/*
 * Sets the status icon of the arrival setup view from a drawable resource id.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

/**
 * A listener which tracks the icon for the arrival setup view.
 */
class UpcomingArrivalIconListener implements IPEChangeEventListener<UpcomingAppointmentArrivalView, Integer> {
    final UpcomingAppointmentArrivalView view;

    UpcomingArrivalIconListener(UpcomingAppointmentArrivalView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentArrivalView target, @Nullable Integer oldValue, @Nullable Integer newValue) {
        // A null id leaves the icon that is showing now; only a new id replaces it.
        if (newValue != null) {
            view.statusIcon.setImageResource(newValue);
        }
    }
}
