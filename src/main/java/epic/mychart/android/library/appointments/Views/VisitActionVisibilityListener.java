/*
 * Shows or hides the details toggle and the details container of a visit view according to a
 * Boolean enable flag.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

class VisitActionVisibilityListener implements IPEChangeEventListener<ComponentVisitView, Boolean> {
    final ComponentVisitView view;

    VisitActionVisibilityListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable Boolean oldValue, @Nullable Boolean newValue) {
        // if disabled, hide button and details
        if (newValue == null || !newValue) {
            // A null or false flag hides both the toggle and the details, whatever the expanded
            // state.
            view.toggleDetailsContainer.setVisibility(View.GONE);
            view.detailsContainer.setVisibility(View.GONE);
        } else {
            // When the flag is enabled, the toggle is still hidden while accessibility is on
            // (checked on the stored view). The details then follow detailsExpanded; for example,
            // enabled and collapsed shows the toggle but hides the details.
            view.toggleDetailsContainer.setVisibility(this.view.isAccessibilityEnabled() ? View.GONE : View.VISIBLE);
            view.detailsContainer.setVisibility(view.detailsExpanded ? View.VISIBLE : View.GONE);
        }
    }
}
