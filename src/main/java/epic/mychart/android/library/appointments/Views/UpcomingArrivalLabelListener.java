/*
 * Writes the arrival setup view's title text into its title label, resolved with the view's
 * context. A null value is forwarded to the label setter as null, so a cleared title reaches the
 * label instead of being skipped.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the label text for the arrival setup view.
 */
class UpcomingArrivalLabelListener implements IPEChangeEventListener<UpcomingAppointmentArrivalView, DisplayText> {
    final UpcomingAppointmentArrivalView view;

    UpcomingArrivalLabelListener(UpcomingAppointmentArrivalView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentArrivalView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.titleLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }


}
