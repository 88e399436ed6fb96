/*
 * Shows or hides the inpatient details view of a ProviderDepartmentView as its bound
 * InpatientDetailsViewModel changes. It also changes whether accessibility services treat the
 * provider info container as important.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

class ProviderHeaderListener implements IPEChangeEventListener<ProviderDepartmentView, InpatientDetailsViewModel> {
    final ProviderDepartmentView view;
    ProviderHeaderListener(ProviderDepartmentView view) {
        this.view = view;
    }
    @Override
    public void onChange(@NonNull ProviderDepartmentView bindingOwner, @Nullable InpatientDetailsViewModel oldValue, @Nullable InpatientDetailsViewModel newValue) {
        // With no value, the details view is hidden, its click handler is removed, and the
        // provider info container goes back to automatic accessibility importance.
        if (newValue == null) {
            bindingOwner.inpatientDetailsView.setVisibility(View.GONE);
            bindingOwner.inpatientDetailsView.setOnClickListener(null);
            bindingOwner.providerInfoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            return;
        }
        bindingOwner.inpatientDetailsView.setVisibility(View.VISIBLE);
        bindingOwner.inpatientDetailsView.setViewModel(newValue);
        // While the details are shown, the provider info container is marked not important for
        // accessibility. Each change installs a new click listener that receives this listener and
        // the owner.
        bindingOwner.providerInfoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        bindingOwner.inpatientDetailsView.setOnClickListener(new ProviderDepartmentClickListener(this, bindingOwner));
    }
}
