/*
 * Keeps the department view's accessibility description in step with the observed display text.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class ProviderDepartmentChangeListener implements IPEChangeEventListener<ProviderDepartmentView, DisplayText> {

    final ProviderDepartmentView owner;

    ProviderDepartmentChangeListener(ProviderDepartmentView view) {
        owner = view;
    }

    @Override
    public void onChange(@NonNull ProviderDepartmentView view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // Only the new value matters here; a null new text clears the description instead of
        // keeping the old one.
        String contentDescription = newText == null ? null : newText.getAccessibilityText(view.getContext());
        view.departmentView.setContentDescription(contentDescription);
    }
}
