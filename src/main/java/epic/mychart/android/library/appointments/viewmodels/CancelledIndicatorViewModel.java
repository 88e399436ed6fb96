/*
 * Shows a canceled label for the selected appointment when it is canceled and clears it otherwise.
 * The label is recomputed on every refresh, and no listener is used.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Marks a canceled appointment.
 */
public class CancelledIndicatorViewModel implements FutureDetailPresenter {
    @NonNull
    public final PEChangeObservable<DisplayText> statusText = new PEChangeObservable<>(null);

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        // Null hides the indicator, so switching to an active appointment removes a stale label.
        statusText.setValue(appointmentSelection.appointment.isCanceled()
                ? new DisplayText.Resource(R.string.wp_appointment_canceled_indicator) : null);
    }

    @Override
    public void attachListener(@Nullable Object listener) {
    }
}
