/*
 * Vertical LinearLayout that lists custom features from a ContextualFdiLinks model. setViewModel
 * clears this view's earlier bindings and binds the features observable to a
 * CustomFeatureListListener that receives this view. Every constructor sets the vertical
 * orientation.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.appointments.viewmodels.ContextualFdiLinks;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;

public class CustomFeatureSectionView extends LinearLayout implements ArrivalDetailBindable {
	@Keep
	public CustomFeatureSectionView(Context context) {
		super(context);
		initializeViews();
	}

	private void initializeViews() {
		// Set in every constructor, so instances inflated from XML and instances built in code
		// stack their children the same way.
		setOrientation(VERTICAL);
	}

	/**
	 * Sets a ContextualFdiLinks to this view.
	 *
	 * @param viewModel The viewModel to change bindings.
	 */
	@Override
	public void setViewModel(@NonNull final FutureDetailItemViewModel viewModel) {
		// Other model types are ignored and leave existing bindings active.
		if(!(viewModel instanceof ContextualFdiLinks)) {
			return;
		}
		ContextualFdiLinks contextualFdiLinks = (ContextualFdiLinks)viewModel;
		// Removal comes before the new binding so only the current model's features update this
		// view.
		PEBindingManager.removeBindingsFromObserver(this);
		contextualFdiLinks.features.bindAndFire(this, new CustomFeatureListListener(this));
	}

	public CustomFeatureSectionView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initializeViews();
	}

	public CustomFeatureSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeViews();
	}
}
