/*
 * Shows the visit view's early arrival image only while a Boolean flag is true.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

class VisitFlagVisibilityListener implements IPEChangeEventListener<ComponentVisitView, Boolean> {
    final ComponentVisitView view;

    VisitFlagVisibilityListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable Boolean oldValue, @Nullable Boolean newValue) {
        // A null flag counts as false, so null hides the image.
        boolean isVisible = newValue == null ? false : newValue;
        view.earlyArrivalImage.setVisibility(!isVisible ? View.GONE : View.VISIBLE);
    }
}
