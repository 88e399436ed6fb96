/*
 * Copies the header text of a barcode view model into the view's header label, resolving the
 * display text with the view's context and passing null when the value is null.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the header label.
 */
class BarcodeHeaderListener implements IPEChangeEventListener<BarcodeView, DisplayText> {
    /**
     * The view this listener was made for; onChange writes only to the target it is handed.
     */
    final BarcodeView view;

    BarcodeHeaderListener(BarcodeView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull BarcodeView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.headerLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
