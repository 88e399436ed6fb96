/*
 * Passes each action event from the copay dialog's view model to the owning CopayDetailFragment's
 * listener, as an appointment and a link type.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEEventInfoListener;

import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel;

class EventForwarder implements IPEEventInfoListener<CopayDetailFragment, AppointmentDetailViewModel.SectionEvent> {
    final CopayDetailFragment owner;
    EventForwarder(CopayDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(@NonNull CopayDetailFragment bindingOwner, @Nullable AppointmentDetailViewModel.SectionEvent eventInfo) {
        // The listener is read when each event arrives, so one set later through setListener is
        // still used. Events with no listener, or with null info, are dropped.
        if (owner.listener != null && eventInfo != null) {
            owner.listener.onAction(eventInfo.appointment, eventInfo.linkType);
        }
    }
}
