/*
 * Maps each change in an appointment detail's action state to one of three display modes on a
 * future-detail item view: the button is showing, an action is loading, or the action is complete.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel2;

class FutureDetailActionStateListener implements IPEChangeEventListener<FutureDetailItemView, AppointmentDetailViewModel2.ActionState> {

    final FutureDetailItemView view;

    FutureDetailActionStateListener(FutureDetailItemView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FutureDetailItemView source, @Nullable AppointmentDetailViewModel2.ActionState oldValue, @Nullable AppointmentDetailViewModel2.ActionState newValue) {
        // A null state is shown as loading and returns early, because a switch on a null enum
        // would throw a NullPointerException.
        if (newValue == null) {
            source.showLoadingState();
            return;
        }

        // An enum constant with no case here leaves the view as it was.
        switch (newValue) {
            case DISPLAYING_BUTTON:
                source.showActionState();
                break;
            case LOADING:
                source.showLoadingState();
                break;
            case ACTION_COMPLETE:
                source.showCompleteState();
                break;
        }
    }
}
