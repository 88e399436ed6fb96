/*
 * Writes the barcode view model's subtitle text into the key label, resolved with the view's
 * context; a null value is passed to the label setter as null.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the subtitle.
 */
class BarcodeSubtitleListener implements IPEChangeEventListener<BarcodeView, DisplayText> {
    final BarcodeView view;

    BarcodeSubtitleListener(BarcodeView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull BarcodeView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // The subtitle lands in keyLabel, not in a label named for subtitles.
        AuthenticationUtil.setText(target.keyLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
