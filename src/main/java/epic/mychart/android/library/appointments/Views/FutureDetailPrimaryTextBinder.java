/*
 * Copies a bound display text into the header label of a future-detail item view each time the
 * observed value changes. The text is resolved against the source view's context, and a null value
 * clears the label.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class FutureDetailPrimaryTextBinder implements IPEChangeEventListener<FutureDetailItemView, DisplayText> {

    final FutureDetailItemView view;

    FutureDetailPrimaryTextBinder(FutureDetailItemView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FutureDetailItemView source, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        source.headerLabel.setText(newValue == null ? null : newValue.getText(source.getContext()));
    }
}
