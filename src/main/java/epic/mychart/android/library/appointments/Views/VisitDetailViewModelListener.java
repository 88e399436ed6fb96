/*
 * Passes a non-null ProviderDepartmentViewModel from the observable to the visit view's provider
 * department subview.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.appointments.viewmodels.ProviderDepartmentViewModel;

class VisitDetailViewModelListener implements IPEChangeEventListener<ComponentVisitView, ProviderDepartmentViewModel> {
    final ComponentVisitView view;

    VisitDetailViewModelListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable ProviderDepartmentViewModel oldViewModel, @Nullable ProviderDepartmentViewModel newViewModel) {
        // A null view model is ignored, so the subview keeps the model it was last given.
        if (newViewModel != null) {
            view.providerDepartmentView.setViewModel(newViewModel);
        }
    }
}
