/*
 * Shows the visit view's calendar button and gives it the InpatientDetailsViewModel while one is
 * bound, and hides the button when the model is null.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

class VisitSubviewBindingListener implements IPEChangeEventListener<ComponentVisitView, InpatientDetailsViewModel> {
    final ComponentVisitView view;

    VisitSubviewBindingListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable InpatientDetailsViewModel oldViewModel, @Nullable InpatientDetailsViewModel newViewModel) {
        if (newViewModel == null) {
            // Hiding does not clear the button's model; the next non-null value replaces it.
            view.calendarButton.setVisibility(View.GONE);
        } else {
            view.calendarButton.setVisibility(View.VISIBLE);
            view.calendarButton.setViewModel(newViewModel);
        }
    }
}
