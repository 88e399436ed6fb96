/*
 * Shows the user-initiated arrival group of an upcoming appointment row when an arrival view model
 * is present, passing that model to the arrival subview, and hides the group when it is absent.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.UpcomingAppointmentArrivalViewModel;

class UpcomingItemBindingListener implements IPEChangeEventListener<UpcomingAppointmentItemView, UpcomingAppointmentArrivalViewModel> {
    /**
     * Every update goes through this stored view; the callback's view parameter is not used.
     */
    final UpcomingAppointmentItemView view;

    UpcomingItemBindingListener(UpcomingAppointmentItemView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentItemView view, @Nullable UpcomingAppointmentArrivalViewModel oldViewModel, @Nullable UpcomingAppointmentArrivalViewModel newViewModel) {
        // if we have an arrival view model, configure the arrival subview
        if (newViewModel != null) {
            // configure subview and enable
            this.view.userInitiatedArrivalGroup.setVisibility(View.VISIBLE);
            // Only a non-null model reaches arrivalView. On null the group is hidden and the
            // arrival view keeps its last model.
            this.view.arrivalView.setViewModel(newViewModel);
        } else {
            this.view.userInitiatedArrivalGroup.setVisibility(View.GONE);
        }
    }
}
