/*
 * Writes the text of a DisplayText property into a header view's organization label. Each new
 * value is resolved against that view's context, and null is passed when the value is null.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * An IPEChangeEventListener that updates the organization label of a FutureDetailsHeaderView with the value of the
 * PEObservableProperty<DisplayText>.
 */
class FutureDetailsHeaderTextListener implements IPEChangeEventListener<FutureDetailsHeaderView, DisplayText> {
    final FutureDetailsHeaderView headerView;

    FutureDetailsHeaderTextListener(final FutureDetailsHeaderView headerView) {
        this.headerView = headerView;
    }
    @Override
    public void onChange(@NonNull FutureDetailsHeaderView headerView, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        String text = (newValue == null) ? null : newValue.getText(headerView.getContext());
        // The text and the WP_Text_Body_Tertiary style are passed together on every change, so
        // each update also reapplies that appearance to the label.
        headerView.organizationLabel.setLabelText(text, R.style.WP_Text_Body_Tertiary);
    }
}
