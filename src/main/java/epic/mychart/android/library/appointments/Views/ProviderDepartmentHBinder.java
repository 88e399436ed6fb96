/*
 * Puts a bound display text, formatted against the source view's context, into the tertiary label
 * of a provider department view each time the value changes. A null value is passed on to the
 * setter as null text.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class ProviderDepartmentHBinder implements IPEChangeEventListener<ProviderDepartmentView, DisplayText> {

    final ProviderDepartmentView view;

    ProviderDepartmentHBinder(ProviderDepartmentView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ProviderDepartmentView source, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // The old value is never compared, so every callback rewrites the label.
        AuthenticationUtil.setText(source.tertiaryLabel, newValue == null ? null : newValue.getFormattedText(source.getContext()));
    }
}
