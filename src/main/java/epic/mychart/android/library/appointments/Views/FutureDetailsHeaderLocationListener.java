/*
 * Writes the text of a DisplayText property into a header view's date label. On each change, the
 * new value is resolved against the context of the view passed to onChange, and the resulting
 * string goes to AuthenticationUtil.setText.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * An IPEChangeEventListener that updates the date label of a FutureDetailsHeaderView with the value of the
 * PEObservableProperty<DisplayText>.
 */
class FutureDetailsHeaderLocationListener implements IPEChangeEventListener<FutureDetailsHeaderView, DisplayText> {
    final FutureDetailsHeaderView headerView;

    FutureDetailsHeaderLocationListener(final FutureDetailsHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onChange(@NonNull FutureDetailsHeaderView headerView, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // A null property value gives null text instead of a call on a null DisplayText, so the
        // label is still updated when the value is cleared.
        String text = (newValue == null) ? null : newValue.getText(headerView.getContext());
        AuthenticationUtil.setText(headerView.dateLabel, text);
    }
}
