package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

/**
 * An IPEChangeEventListener that shows the organization label with its external icon, or hides it, depending on
 * the value of the PEObservableProperty<Boolean>.
 */
class FutureDetailsHeaderIconListener implements IPEChangeEventListener<FutureDetailsHeaderView, Boolean> {
    final FutureDetailsHeaderView headerView;

    FutureDetailsHeaderIconListener(final FutureDetailsHeaderView headerView) {
        this.headerView = headerView;
    }
    @Override
    public void onChange(@NonNull FutureDetailsHeaderView headerView, @Nullable Boolean oldValue, @Nullable Boolean newValue) {
        // A null value counts as false and hides the label. The false branch hides it without
        // clearing the external icon flag.
        if (newValue != null && newValue) {
            headerView.organizationLabel.setShowExternalIcon(true);
            headerView.organizationLabel.setVisibility(View.VISIBLE);
        } else {
            headerView.organizationLabel.setVisibility(View.GONE);
        }
    }
}
