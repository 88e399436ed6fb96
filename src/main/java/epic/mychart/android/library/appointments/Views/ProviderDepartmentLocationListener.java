/*
 * Copies a ProviderDepartmentView's location text into its location label whenever the bound
 * DisplayText changes.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class ProviderDepartmentLocationListener implements IPEChangeEventListener<ProviderDepartmentView, DisplayText> {
	final ProviderDepartmentView view;

	ProviderDepartmentLocationListener(ProviderDepartmentView view) {
		this.view = view;
	}

	@Override
	public void onChange(@NonNull ProviderDepartmentView appointmentProviderDepartmentView, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
		// A null DisplayText is passed on as null text instead of being resolved, so getString is
		// only called on a present value.
		AuthenticationUtil.setText(appointmentProviderDepartmentView.locationLabel, newValue == null ? null : newValue.getString(appointmentProviderDepartmentView.getContext()));
	}
}
