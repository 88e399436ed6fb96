/*
 * Future-detail row for e-check-in that keeps its EcheckinViewModel for onInitialize. The typed
 * overload casts and forwards to the generic setViewModel, so both paths share the same binding.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.EcheckinViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;

public class EcheckinDetailView extends FutureDetailItemView {
	@Nullable
	private EcheckinViewModel echeckinViewModel;

	@Keep
	public EcheckinDetailView(Context context) {
		super(context);
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();

		if(echeckinViewModel != null) {
			echeckinViewModel.initialize();
		}
	}

	@Override
	public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
		super.setViewModel(viewModel);

		if(viewModel instanceof EcheckinViewModel) {
			this.echeckinViewModel = (EcheckinViewModel)viewModel;
		} else {
			// Here the field is cleared for other model types, so onInitialize never initializes a
			// model left from an earlier binding.
			this.echeckinViewModel = null;
		}
	}

	public EcheckinDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EcheckinDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setViewModel(@NonNull final EcheckinViewModel vm) {
		// The cast selects the generic overload; without it, this call would resolve to this same
		// method again.
		setViewModel((FutureDetailItemViewModel)vm);
	}
}
