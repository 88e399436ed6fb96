/*
 * Shows the time view of a time-and-wait-list view and hands it the appointment actions helper, or
 * hides the time view when there is no helper.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.AppointmentActionsHelper;

/**
 * A listener which tracks the primary viewmodel for a TimeAndWaitListView.
 */
class TimeAndWaitListPrimaryListener implements IPEChangeEventListener<TimeAndWaitListView, AppointmentActionsHelper> {
    final TimeAndWaitListView view;

    TimeAndWaitListPrimaryListener(TimeAndWaitListView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull TimeAndWaitListView target, @Nullable AppointmentActionsHelper oldValue, @Nullable AppointmentActionsHelper newValue) {
        if (newValue == null) {
            // Null only hides the time view; the model it was last given stays set on it.
            target.timeView.setVisibility(View.GONE);
        } else {
            target.timeView.setVisibility(View.VISIBLE);
            target.timeView.setViewModel(newValue);
        }
    }
}
