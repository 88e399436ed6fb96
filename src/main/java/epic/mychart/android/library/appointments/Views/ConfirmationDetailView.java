/*
 * Future-detail row that also keeps a ConfirmationViewModel, so onInitialize can initialize it
 * after setViewModel has made the base bindings.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.ConfirmationViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;

public class ConfirmationDetailView extends FutureDetailItemView {
	@Nullable
	private ConfirmationViewModel confirmationViewModel;

	@Keep
	public ConfirmationDetailView(Context context) {
		super(context);
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();

		// initialize runs only when a confirmation model was set before this hook is called.
		if(confirmationViewModel != null) {
			confirmationViewModel.initialize();
		}
	}

	@Override
	public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
		super.setViewModel(viewModel);

		// A model of another type still goes through the base binding but leaves this field as it
		// was.
		if(viewModel instanceof ConfirmationViewModel) {
			this.confirmationViewModel = (ConfirmationViewModel)viewModel;
		}
	}

	public ConfirmationDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConfirmationDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
