/*
 * Copies a ProviderDepartmentView's name text into its name label whenever the bound DisplayText
 * changes.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class ProviderDepartmentNameListener implements IPEChangeEventListener<ProviderDepartmentView, DisplayText> {
	final ProviderDepartmentView view;

	ProviderDepartmentNameListener(ProviderDepartmentView view) {
		this.view = view;
	}

	@Override
	public void onChange(@NonNull ProviderDepartmentView appointmentProviderDepartmentView, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
		// The DisplayText is resolved against the view's own context; a null value reaches setText
		// as null.
		AuthenticationUtil.setText(appointmentProviderDepartmentView.nameLabel, newValue == null ? null : newValue.getString(appointmentProviderDepartmentView.getContext()));
	}
}
