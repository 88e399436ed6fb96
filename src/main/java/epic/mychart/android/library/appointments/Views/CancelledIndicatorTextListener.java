/*
 * Puts the cancelled indicator's status text on its label, resolved with the view's context.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

/**
 * A listener which tracks the cancelled indicator text.
 */
class CancelledIndicatorTextListener implements IPEChangeEventListener<CancelledIndicatorView, DisplayText> {
    final CancelledIndicatorView view;

    CancelledIndicatorTextListener(CancelledIndicatorView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull CancelledIndicatorView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // Unlike the sibling listeners, this calls TextView.setText directly, so a null value
        // leaves the label with no text.
        target.statusLabel.setText(newValue == null ? null : newValue.getText(target.getContext()));
    }
}
