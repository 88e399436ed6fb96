/*
 * Relays an appointment event from the e-check-in list to the fragment's listener as its secondary
 * action.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEEventInfoListener;

import epic.mychart.android.library.appointments.Models.Appointment;

class AppointmentSecondaryActionListener implements IPEEventInfoListener<EcheckinListFragment, Appointment> {
	final EcheckinListFragment fragment;

	AppointmentSecondaryActionListener(EcheckinListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEvent(@NonNull EcheckinListFragment checkinListFragment, @Nullable Appointment appointment) {
		// The listener is read from the stored fragment when the event arrives, so one set after
		// binding still gets it; a null listener or appointment drops the event.
		if(fragment.listener != null && appointment != null) {
			fragment.listener.onSecondaryAction(appointment);
		}
	}
}
