/*
 * Relays an appointment event from the e-check-in list to the fragment's listener as its primary
 * action.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEEventInfoListener;

import epic.mychart.android.library.appointments.Models.Appointment;

class AppointmentPrimaryActionListener implements IPEEventInfoListener<EcheckinListFragment, Appointment> {
	final EcheckinListFragment fragment;

	AppointmentPrimaryActionListener(EcheckinListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEvent(@NonNull EcheckinListFragment checkinListFragment, @Nullable Appointment appointment) {
		// The listener field is nullable and the event may carry no appointment, so a null in
		// either drops the event without a call.
		if(fragment.listener != null && appointment != null) {
			fragment.listener.onPrimaryAction(appointment);
		}
	}
}
