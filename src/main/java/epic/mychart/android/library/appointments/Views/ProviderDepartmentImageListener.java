/*
 * Shows or hides a ProviderDepartmentView's image as its image observable changes.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.images.ImageResource;

class ProviderDepartmentImageListener implements IPEChangeEventListener<ProviderDepartmentView, ImageResource> {
	final ProviderDepartmentView view;

	ProviderDepartmentImageListener(ProviderDepartmentView view) {
		this.view = view;
	}

	@Override
	public void onChange(@NonNull ProviderDepartmentView appointmentProviderDepartmentView, @Nullable ImageResource oldValue, @Nullable ImageResource newValue) {
		// A null image sets the view to GONE, so it takes no layout space.
		if(newValue == null) {
			appointmentProviderDepartmentView.imageView.setVisibility(View.GONE);
		} else {
			appointmentProviderDepartmentView.imageView.setVisibility(View.VISIBLE);
			// The text passed with the image is the model's name resolved for this context. It
			// becomes an empty string when the view has no model or the name holds null, so
			// setImage never receives null.
			String code = appointmentProviderDepartmentView.viewModel == null ? null : appointmentProviderDepartmentView.viewModel.name.getValue() == null ? null : appointmentProviderDepartmentView.viewModel.name.getValue().getString(appointmentProviderDepartmentView.getContext());
			appointmentProviderDepartmentView.imageView.setImage(newValue, code == null ? "" : code);
		}
	}
}
