/*
 * Recolors the fill of the arrival setup view's root background whenever the color value changes.
 */
package epic.mychart.android.library.appointments.Views;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

/**
 * A listener which tracks the background color for the arrival setup view.
 */
class UpcomingArrivalColorListener implements IPEChangeEventListener<UpcomingAppointmentArrivalView, Integer> {
    final UpcomingAppointmentArrivalView view;

    UpcomingArrivalColorListener(UpcomingAppointmentArrivalView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentArrivalView target, @Nullable Integer oldValue, @Nullable Integer newValue) {
        // Reads the background from the stored view, not from the target passed in.
        Drawable background = view.rootLayout.getBackground();
        // Only a GradientDrawable can be recolored while keeping its shape; any other background,
        // or none at all, is left as it is.
        if (!(background instanceof GradientDrawable)) {
            return;
        }

        GradientDrawable backgroundDrawable = (GradientDrawable) background;
        // A null color keeps the current fill.
        if (newValue != null) {
            backgroundDrawable.setColor(newValue);
        }
    }
}
