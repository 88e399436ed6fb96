/*
 * Card row for one future appointment. Constructors inflate the card layout, cache its date view,
 * labels and icon strip, and apply the organization theme's background when a theme exists.
 * setViewModel fills each label from a FutureAppointmentItemViewModel, rebuilds the icon strip,
 * and makes the card clickable only when the model is selectable.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.FutureAppointmentItemViewModel;
import epic.mychart.android.library.shared.Views.DateView;
import epic.mychart.android.library.utilities.AuthenticationUtil;

public class FutureAppointmentItemView extends FrameLayout  implements  ViewModelBinder {
	private CardView cardView;
	private DateView dateView;
	private TextView visitTitleLabel;
	private TextView providerNameLabel;
	private TextView departmentNameLabel;
	private TextView locationNameLabel;
	private TextView arriveTimeLabel;
	private TextView startTimeLabel;
	private LinearLayout iconLayout;

	@Nullable
	FutureAppointmentItemViewModel viewModel;

	@Keep
	public FutureAppointmentItemView(@NonNull Context context) {
		super(context);
		initializeViews();
	}

	@Override
	public void setViewModel(@NonNull AppointmentItem viewModel) {
		// Other item types are ignored, leaving the previous content and click state.
		if(!(viewModel instanceof FutureAppointmentItemViewModel)) {
			return;
		}

		FutureAppointmentItemViewModel vm = (FutureAppointmentItemViewModel)viewModel;
		this.viewModel = vm;


		Context context = getContext();
		if(vm.getDateViewModel() != null) {
			dateView.setViewModel(vm.getDateViewModel());
			dateView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE, so the date slot keeps its layout space when the model
			// has no date.
			dateView.setVisibility(View.INVISIBLE);
		}
		AuthenticationUtil.setText(visitTitleLabel, vm.getVisitTitle(getContext()));
		AuthenticationUtil.setText(providerNameLabel, vm.getProviderName(context));
		AuthenticationUtil.setText(departmentNameLabel, vm.getDepartmentName(context));
		AuthenticationUtil.setText(locationNameLabel, vm.getLocationName(context));
		AuthenticationUtil.setText(arriveTimeLabel, vm.getArrivalTime(getContext()));
		AuthenticationUtil.setText(startTimeLabel, vm.getStartTime(getContext()));


		bindIcons(vm);

		// A selectable card is enabled and given a click listener. Otherwise the listener is
		// removed and the card disabled, so a row rebound from a selectable appointment stops
		// reacting to taps.
		if(vm.isSelectable()) {
			cardView.setEnabled(true);
			cardView.setOnClickListener(new FutureAppointmentClickListener(this));
		} else {
			cardView.setOnClickListener(null);
			cardView.setEnabled(false);
		}
	}

	private void initializeViews() {
		// Inflating with this as the root attaches the layout here and returns this view, so the
		// lookups below search the card's children.
		View v = inflate(getContext(), R.layout.wp_apt_item_simple_future, this);

		cardView = (CardView)v.findViewById(R.id.wp_future_appointment_card_view);
		dateView = (DateView)v.findViewById(R.id.wp_future_appointment_date_view);
		visitTitleLabel = (TextView)v.findViewById(R.id.wp_appointment_visit_title);
		providerNameLabel = (TextView)v.findViewById(R.id.wp_provider_name_label);
		departmentNameLabel = (TextView)v.findViewById(R.id.wp_department_name_label);
		locationNameLabel = (TextView)v.findViewById(R.id.wp_location_name_label);
		arriveTimeLabel = (TextView)v.findViewById(R.id.wp_arrive_time_label);
		startTimeLabel = (TextView)v.findViewById(R.id.wp_start_time_label);
		iconLayout = (LinearLayout)v.findViewById(R.id.wp_appointment_icon_linear_layout);

		// With no theme for the current organization, the background stays as the layout defines
		// it.
		IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
		if(theme != null) {
			int backgroundColor = theme.getBrandedColor(getContext(), IPETheme.BrandedColor.BACKGROUND_COLOR);
			setBackgroundColor(backgroundColor);
		}
	}

	public FutureAppointmentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initializeViews();
	}

	public FutureAppointmentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeViews();
	}

	private void bindIcons(FutureAppointmentItemViewModel vm) {
		// Cleared first because setViewModel may run again on this view; without this, icons from
		// an earlier bind would pile up.
		iconLayout.removeAllViews();

		// The enabled and disabled video icons exclude each other, and the enabled one wins when
		// both flags are set. For example, a video visit with a barcode that is also external
		// yields three icons: video, barcode, external.
		if(vm.isVideoVisit()) {
			addIcon(R.drawable.wp_video_visit_list);
		} else if(vm.isVideoVisitDisabled()) {
			addIcon(R.drawable.wp_video_visit_list_disabled);
		}

		if(vm.hasBarcode()) {
			addIcon(R.drawable.wp_icon_2d_barcode);
		}

		if(vm.isExternal()) {
			addIconWithSize(R.drawable.wp_external_data, R.dimen.wp_external_image_medium_size);
		}
	}

	private void addIcon(int imageResource) {
		ImageView imageView = new ImageView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0);

		Resources res = getContext().getResources();
		// getDimension returns pixels as a float; rounding it, for example 7.5 to 8, gives the int
		// that setPadding needs.
		int padding = Math.round(res.getDimension(R.dimen.wp_general_celliconpadding));

		imageView.setLayoutParams(params);
		imageView.setImageResource(imageResource);
		imageView.setPadding(padding, padding, padding, padding);

		iconLayout.addView(imageView);
	}

	private void addIconWithSize(int imageResource, int sizeResource) {
		ImageView imageView = new ImageView(getContext());

		Resources res = getContext().getResources();

		int size = Math.round(res.getDimension(sizeResource));
		// Unlike addIcon, this icon gets a fixed square size from the given dimension resource.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size, 0);
		int margin = Math.round(res.getDimension(R.dimen.wp_general_margin_half));

		// The top margin applies only when icons were added before this one; as the first child,
		// for example an external visit with no other icons, it gets none.
		if(iconLayout.getChildCount() != 0) {
			params.topMargin = margin;
		}

		imageView.setLayoutParams(params);
		imageView.setImageResource(imageResource);
		int padding = Math.round(res.getDimension(R.dimen.wp_general_celliconpadding));
		imageView.setPadding(padding, padding, padding, padding);

		// The icon is clickable and has a content description, so it acts as its own tap target;
		// taps go to a FutureAppointmentIconClickListener that receives this view.
		imageView.setClickable(true);
		imageView.setContentDescription(getResources().getString(R.string.wp_community_outside_organization_label));

		imageView.setOnClickListener(new FutureAppointmentIconClickListener(this));

		iconLayout.addView(imageView);
	}
}
