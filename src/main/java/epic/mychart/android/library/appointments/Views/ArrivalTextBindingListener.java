/*
 * Copies a DisplayText value from a bound observable into the arrival view's action button label.
 * The text is resolved against the context of the view passed to the callback.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class ArrivalTextBindingListener implements IPEChangeEventListener<UpcomingAppointmentArrivalView, DisplayText> {
    /**
     * This stored view owns the actionButton that onChange updates. The callback's own view
     * parameter is used only to supply the context.
     */
    final UpcomingAppointmentArrivalView view;

    ArrivalTextBindingListener(UpcomingAppointmentArrivalView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentArrivalView view, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // update button text to from the viewModel
        if (newValue != null) {
            // A null new value leaves the current button label as it is rather than clearing it.
            this.view.actionButton.setText(newValue.getText(view.getContext()));
        }
    }
}
