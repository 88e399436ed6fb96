/*
 * Puts the phone section text of the inpatient details view model into the phone label, resolved
 * with the view's context. A null value is forwarded to the label setter as null, so clearing the
 * value reaches the label too.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the contents of the "Phone" section for an Inpatient Details screen.
 */
class InpatientDetailsFooterListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {

    final InpatientDetailsView view;

    InpatientDetailsFooterListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.phoneLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
