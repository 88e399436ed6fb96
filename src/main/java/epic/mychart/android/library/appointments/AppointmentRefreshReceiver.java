/*
 * Broadcast receiver that asks the fragment's view model to reload the appointment each time an
 * appointment change is broadcast to it.
 */
package epic.mychart.android.library.appointments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the shown appointment when other screens report that appointments changed.
 */
class AppointmentRefreshReceiver extends BroadcastReceiver {
    private final FutureAppointmentFragment2 fragment;

    AppointmentRefreshReceiver(FutureAppointmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast can arrive before the view model exists or after the fragment has lost its
        // context; both are ignored.
        if (fragment.viewModel != null && fragment.getContext() != null) {
            fragment.viewModel.refresh(fragment.getContext());
        }
    }
}
