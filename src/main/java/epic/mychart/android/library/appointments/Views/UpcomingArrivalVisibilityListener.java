/*
 * Shows the arrival setup view's action button, with a new click listener, when the value is true,
 * and hides it for false or null.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

/**
 * A listener which tracks the visibility for the arrival setup view.
 */
class UpcomingArrivalVisibilityListener implements IPEChangeEventListener<UpcomingAppointmentArrivalView, Boolean> {
    final UpcomingAppointmentArrivalView view;

    UpcomingArrivalVisibilityListener(UpcomingAppointmentArrivalView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentArrivalView target, @Nullable Boolean oldValue, @Nullable Boolean newValue) {
        // Checking for null first keeps the unboxing of a null Boolean from throwing, and null
        // counts as hidden.
        if (newValue != null && newValue) {
            view.actionButton.setVisibility(View.VISIBLE);
            view.actionButton.setOnClickListener(new UpcomingArrivalActionClickListener(this));
        } else {
            view.actionButton.setVisibility(View.GONE);
        }
    }
}
