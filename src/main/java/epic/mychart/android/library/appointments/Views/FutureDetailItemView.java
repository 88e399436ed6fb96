/*
 * Base row for an appointment detail item: a header label and a detail label, plus an accessory
 * area that shows an action button, a loading spinner or a completed image, one at a time. Binding
 * an AppointmentDetailViewModel2 wires its primary text, secondary text, action state and action
 * observables to listeners that receive this view. The three state helpers switch the accessory
 * area and record the visible control in activeView. Subclasses extend setViewModel and the
 * onInitialize hook.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel2;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;
import epic.mychart.android.library.shared.Views.VerticalIconTextButton;

public class FutureDetailItemView extends FrameLayout implements ArrivalDetailBindable {
	TextView headerLabel;
	TextView detailLabel;
	RelativeLayout accessoryContainer;
	private ImageView completeImage;
	VerticalIconTextButton actionButton;
	private ProgressBar loadingIndicator;
	/**
	 * The accessory control currently shown, or null when the action section is hidden.
	 */
	@Nullable View activeView;

	@Keep
	public FutureDetailItemView(Context context) {
		super(context);
		initializeViews();
	}

	@Override
	public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
		// Dispatches to the AppointmentDetailViewModel2 overload, which subclasses may override;
		// other model types are ignored.
		if (viewModel instanceof AppointmentDetailViewModel2) {
			setViewModel((AppointmentDetailViewModel2)viewModel);
		}
	}

	private void initializeViews() {
		inflate(getContext(), R.layout.wp_future_appointment_detail_item_view, this);
		headerLabel = (TextView)findViewById(R.id.wp_header_label);
		detailLabel = (TextView)findViewById(R.id.wp_detail_label);

		completeImage = (ImageView)findViewById(R.id.wp_action_complete_image_view);
		actionButton = (VerticalIconTextButton)findViewById(R.id.wp_icon_text_button);
		loadingIndicator = (ProgressBar)findViewById(R.id.wp_loading_indicator);

		accessoryContainer = (RelativeLayout) findViewById(R.id.wp_accessory_view_container);
	}

	/**
	 * Helper for setting the detail item view to a complete state.
	 */
	final void showCompleteState(){
		accessoryContainer.setVisibility(VISIBLE);
		actionButton.setVisibility(GONE);
		// Clearing the listener drops any FutureDetailActionClickListener that showActionState
		// attached.
		actionButton.setOnClickListener(null);
		loadingIndicator.setVisibility(GONE);
		completeImage.setVisibility(VISIBLE);
		activeView = completeImage;
	}

	/**
	 * Helper for setting the detail item view to a loading state.
	 */
	final void showLoadingState(){
		accessoryContainer.setVisibility(VISIBLE);
		actionButton.setVisibility(GONE);
		actionButton.setOnClickListener(null);
		completeImage.setVisibility(GONE);
		loadingIndicator.setVisibility(VISIBLE);
		activeView = loadingIndicator;
	}

	/**
	 * Helper for setting the detail item view to an action state.
	 */
	final void showActionState(){
		// When no model is bound, or the action observable holds null, the whole accessory
		// container is hidden instead of showing an empty button.
		boolean hideActionSection = viewModel == null || viewModel.getAction().getValue() == null;
		accessoryContainer.setVisibility(hideActionSection ? GONE : VISIBLE);

		completeImage.setVisibility(GONE);
		loadingIndicator.setVisibility(GONE);
		if (hideActionSection) {
			actionButton.setVisibility(GONE);
			actionButton.setOnClickListener(null);
			activeView = null;
		} else {
			actionButton.setVisibility(VISIBLE);
			actionButton.setOnClickListener(new FutureDetailActionClickListener(this));
			activeView = actionButton;
		}
	}

	/**
	 * Assigned first in setViewModel; showActionState reads it and treats null as having no
	 * action.
	 */
	@Nullable AppointmentDetailViewModel2 viewModel;

	public FutureDetailItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeViews();
	}

	/**
	 * Sets an AppointmentDetailViewModel2 to this detail item view.
	 *
	 * @param viewModel The viewModel to change bindings.
	 */
	public void setViewModel(final AppointmentDetailViewModel2 viewModel) {
		this.viewModel = viewModel;

		// Earlier bindings for this view are dropped before the four new ones are made, so a
		// rebound row is not also driven by a previous model.
		PEBindingManager.removeBindingsFromObserver(this);
		viewModel.getPrimaryText().bindAndFire(this, new FutureDetailPrimaryTextBinder(this));
		viewModel.getSecondaryText().bindAndFire(this, new FutureDetailSecondaryTextBinder(this));
		viewModel.getActionState().bindAndFire(this, new FutureDetailActionStateListener(this));
		viewModel.getAction().bindAndFire(this, new FutureDetailActionVisibilityListener(this));
	}

	public FutureDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeViews();
	}

	/**
	 * Empty hook; subclasses call super and then initialize their own typed view model.
	 */
	protected void onInitialize() {

	}
}
