/*
 * Keeps the header view's content description in step with an observed display text, so
 * accessibility services read the header as that single text.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Reads the header as one sentence for accessibility.
 */
class FutureDetailsHeaderActionListener implements IPEChangeEventListener<FutureDetailsHeaderView, DisplayText> {
    private final FutureDetailsHeaderView view;

    FutureDetailsHeaderActionListener(FutureDetailsHeaderView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FutureDetailsHeaderView headerView, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // Resolves the text with the header's context on every change. A null value clears the
        // description rather than keeping the old one.
        headerView.setContentDescription(newValue == null ? null : newValue.getText(headerView.getContext()));
    }
}
