/*
 * Shows patient instructions as a header label above a list layout, filled from a
 * PatientInstructionsViewModel. Each constructor inflates the layout and caches the two child
 * views. setViewModel then drops this view's earlier bindings and binds the header and
 * instruction-item observables to listeners that receive this view. Models of any other type are
 * ignored.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;
import epic.mychart.android.library.appointments.viewmodels.PatientInstructionsViewModel;

public class CompositePatientInstructionsView extends LinearLayout implements ArrivalDetailBindable {
	TextView headerLabel;
	LinearLayout instructionsLayout;

	@Keep
	public CompositePatientInstructionsView(Context context) {
		super(context);
		initializeViews();
	}

	/**
	 * Sets a PatientInstructionsViewModel to this view.
	 *
	 * @param viewModel The viewModel to change bindings.
	 */
	@Override
	public void setViewModel(@NonNull final FutureDetailItemViewModel viewModel) {
		// Any other view model returns here and leaves the current bindings in place.
		if(!(viewModel instanceof PatientInstructionsViewModel)) {
			return;
		}
		PatientInstructionsViewModel patientInstructionsViewModel = (PatientInstructionsViewModel)viewModel;
		// Cleared first so a rebound view is not also updated by listeners from a previous model.
		PEBindingManager.removeBindingsFromObserver(this);
		patientInstructionsViewModel.headerObservable.bindAndFire(this, new CompositeInstructionsTextListener(this));
		patientInstructionsViewModel.instructionItems.bindAndFire(this, new PatientInstructionsChangeListener(this));
	}

	private void initializeViews() {
		// Inflating with this as the root attaches the layout's children to this LinearLayout, so
		// the lookups below find them.
		CompositePatientInstructionsView.inflate(getContext(), R.layout.wp_composite_patient_instructions_view, this);

		headerLabel = (TextView)findViewById(R.id.wp_header_label);
		instructionsLayout = (LinearLayout)findViewById(R.id.wp_instructions_linear_layout);
	}

	public CompositePatientInstructionsView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initializeViews();
	}

	public CompositePatientInstructionsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeViews();
	}
}
