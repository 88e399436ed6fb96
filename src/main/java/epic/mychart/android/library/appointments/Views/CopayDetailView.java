/*
 * Future-detail row that keeps a CopayViewModel for onInitialize. The model can be set through the
 * generic setViewModel or through the typed setCopayDetailViewModel.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.CopayViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;

public class CopayDetailView extends FutureDetailItemView {
	@Nullable
	private CopayViewModel copayViewModel;

	@Keep
	public CopayDetailView(Context context) {
		super(context);
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();

		if(copayViewModel != null) {
			copayViewModel.initialize();
		}
	}

	public void setCopayDetailViewModel(@NonNull CopayViewModel viewModel) {
		// Calls the base method directly, skipping this class's override, then stores the typed
		// model itself, so no instanceof check is needed.
		super.setViewModel((FutureDetailItemViewModel)viewModel);
		this.copayViewModel = viewModel;
	}

	@Override
	public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
		super.setViewModel(viewModel);

		// Non-copay models are still bound by the base class and leave the stored copay model
		// unchanged.
		if(viewModel instanceof CopayViewModel) {
			this.copayViewModel = (CopayViewModel)viewModel;
		}
	}

	public CopayDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CopayDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
