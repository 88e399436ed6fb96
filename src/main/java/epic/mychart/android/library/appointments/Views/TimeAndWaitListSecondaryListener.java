/*
 * Shows the wait list detail view of a time-and-wait-list view with the given wait list card, or
 * hides it when there is no card.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.WaitListCard;

/**
 * A listener which tracks the secondary viewmodel for a TimeAndWaitListView.
 */
class TimeAndWaitListSecondaryListener implements IPEChangeEventListener<TimeAndWaitListView, WaitListCard> {
    final TimeAndWaitListView view;

    TimeAndWaitListSecondaryListener(TimeAndWaitListView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull TimeAndWaitListView target, @Nullable WaitListCard oldValue, @Nullable WaitListCard newValue) {
        if (newValue == null) {
            // A null card only hides the detail view and does not clear the card it last received.
            target.waitListDetailView.setVisibility(View.GONE);
        } else {
            target.waitListDetailView.setVisibility(View.VISIBLE);
            target.waitListDetailView.setViewModel(newValue);
        }
    }
}
