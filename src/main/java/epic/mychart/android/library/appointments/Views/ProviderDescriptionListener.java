/*
 * Keeps the content description of a ProviderDepartmentView's inpatient details view in step with
 * a bound DisplayText, resolving the text with the owner's context.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class ProviderDescriptionListener implements IPEChangeEventListener<ProviderDepartmentView, DisplayText> {
    final ProviderDepartmentView view;
    ProviderDescriptionListener(ProviderDepartmentView view) {
        this.view = view;
    }
    @Override
    public void onChange(@NonNull ProviderDepartmentView bindingOwner, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // A null value clears the description. The work goes through bindingOwner rather than the
        // stored view field.
        bindingOwner.inpatientDetailsView.setContentDescription(newValue == null ? null : newValue.getText(bindingOwner.getContext()));
    }
}
