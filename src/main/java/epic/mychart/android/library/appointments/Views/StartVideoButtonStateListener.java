/*
 * Maps an observed video visit Availability onto the enabled state of a StartVideoButton:
 * AVAILABLE enables it and UNAVAILABLE disables it.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.VideoVisitViewModel;

class StartVideoButtonStateListener implements IPEChangeEventListener<StartVideoButton, VideoVisitViewModel.Availability> {
    final StartVideoButton button;

    StartVideoButtonStateListener(StartVideoButton button) {
        this.button = button;
    }

    @Override
    public void onChange(@NonNull StartVideoButton view, @Nullable VideoVisitViewModel.Availability oldValue, @Nullable VideoVisitViewModel.Availability newValue) {
        // A null value leaves the button's current enabled state as it is.
        if (newValue == null) {
            return;
        }
        switch (newValue) {
            case AVAILABLE:
                view.setEnabled(true);
                break;
            case UNAVAILABLE:
                view.setEnabled(false);
                break;
            // Any other Availability value also leaves the enabled state unchanged.
            default:
                break;
        }
    }
}
