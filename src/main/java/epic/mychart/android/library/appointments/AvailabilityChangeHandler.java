/*
 * Event listener that reloads the fragment's view model when an availability change event reaches
 * it.
 */
package epic.mychart.android.library.appointments;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.mvvmObserver.IPEEventListener;

/**
 * Reloads the appointment when what it offers has changed.
 */
class AvailabilityChangeHandler implements IPEEventListener<FutureAppointmentFragment2> {
    private final FutureAppointmentFragment2 fragment;

    AvailabilityChangeHandler(FutureAppointmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(@NonNull FutureAppointmentFragment2 observer) {
        // The observer passed with the event is not used; the fragment given at construction is
        // checked. Nothing happens without a view model or context.
        if (fragment.viewModel != null && fragment.getContext() != null) {
            fragment.viewModel.refresh(fragment.getContext());
        }
    }
}
