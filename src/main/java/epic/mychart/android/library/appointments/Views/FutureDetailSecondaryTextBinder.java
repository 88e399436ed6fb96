/*
 * Writes a bound display text into the detail label of a future-detail item view each time the
 * value changes. A null value clears the label.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class FutureDetailSecondaryTextBinder implements IPEChangeEventListener<FutureDetailItemView, DisplayText> {

    final FutureDetailItemView view;

    FutureDetailSecondaryTextBinder(FutureDetailItemView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FutureDetailItemView source, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // The text is resolved with the context of the view held since construction, not with the
        // source passed to this callback.
        source.detailLabel.setText(newValue == null ? null : newValue.getText(this.view.getContext()));
    }
}
