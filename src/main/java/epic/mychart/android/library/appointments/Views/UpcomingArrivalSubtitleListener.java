/*
 * Puts the arrival setup view's subtitle text into its body label, resolved with the view's
 * context. A null value is forwarded to the label setter as null, so clearing the subtitle reaches
 * the label too.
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
class UpcomingArrivalSubtitleListener implements IPEChangeEventListener<UpcomingAppointmentArrivalView, DisplayText> {
    final UpcomingAppointmentArrivalView view;

    UpcomingArrivalSubtitleListener(UpcomingAppointmentArrivalView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull UpcomingAppointmentArrivalView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.bodyLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
