/*
 * Future-detail row for custom features. It overrides the AppointmentDetailViewModel2 overload,
 * which the base class's generic setViewModel dispatches to, so both entry points store the
 * CustomFeatureViewModel.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel2;
import epic.mychart.android.library.appointments.viewmodels.CustomFeatureViewModel;

public class CustomFeatureDetailView extends FutureDetailItemView {
	@Nullable
	private CustomFeatureViewModel customFeatureViewModel;

	@Keep
	public CustomFeatureDetailView(Context context) {
		super(context);
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();

		// Initialization is skipped when no custom-feature model has been set.
		if(customFeatureViewModel != null) {
			customFeatureViewModel.initialize();
		}
	}

	@Override
	public void setViewModel(@NonNull AppointmentDetailViewModel2 viewModel) {
		// The base call binds primary text, secondary text, action state and action before the
		// typed model is kept.
		super.setViewModel(viewModel);

		if(viewModel instanceof CustomFeatureViewModel) {
			this.customFeatureViewModel = (CustomFeatureViewModel)viewModel;
		}
	}

	public CustomFeatureDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomFeatureDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
