/*
 * Renders one upcoming appointment in a list from an AppointmentItemModel. Every constructor
 * inflates the layout and looks up the child views once in initView, so setViewModel can be called
 * repeatedly to rebind the same view to another model. setViewModel binds the model's change
 * observable to an UpcomingItemBindingListener. It then fills the date, provider image and three
 * label groups, and restyles each group so its first visible label is primary. Last it rebuilds
 * the icon column, shows or hides the bottom buttons, and enables clicking only for highlighted
 * items.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.UiUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItemModel;
import epic.mychart.android.library.customviews.ProviderImageView;
import epic.mychart.android.library.common.viewmodels.DateViewModel;
import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.shared.Views.DateView;
import epic.mychart.android.library.shared.Views.HorizontalIconTextButton;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.StringHelper;

import java.util.Date;

/**
 * List item view for an upcoming appointment.
 *
 * @see epic.mychart.android.library.appointments.viewmodels.AppointmentItemModel
 */
public class UpcomingAppointmentItemView extends FrameLayout implements AppointmentItemBindable {

    // Appointment's info
    AppointmentItemModel viewModel;
    /**
     * Child views are assigned once in initView; setViewModel writes into them but does not
     * replace them.
     */
    private DateView dateView;
    private ProviderImageView providerImage;
    private TextView visitTitleLabel;
    private TextView startDateLabel;
    private LinearLayout middleLabelGroup;
    private TextView startTimeLabel;
    private TextView arrivalTimeLabel;
    private TextView durationLabel;
    private TextView upcomingProceduresLabel;
    private TextView providerLabel;
    private TextView departmentLabel;
    private TextView locationLabel;
    private TextView arrivalLocationLabel;
    private TextView departmentAddressLabel;

    // Extras
    private LinearLayout iconLayout;
    /**
     * Shown only while the model reports isLoading, as set at the end of updateIcons.
     */
    private ImageView evisitIcon;

    // Buttons
    private LinearLayout bottomButtonsContainer;
    /**
     * Each bottom button has a top separator that updateButtons shows or hides together with it.
     */
    private HorizontalIconTextButton cancelButton;
    private View cancelButtonSeparator;
    private HorizontalIconTextButton echeckinButton;
    private View echeckinButtonSeparator;

    // User-initiated arrival elements
    LinearLayout userInitiatedArrivalGroup;
    /**
     * Created in code in initView and added to userInitiatedArrivalGroup; setViewModel does not
     * bind it.
     */
    UpcomingAppointmentArrivalView arrivalView;

    @Keep
    public UpcomingAppointmentItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public UpcomingAppointmentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UpcomingAppointmentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Applies a styling for a group of labels so that only one of them is of a "primary" style - all others are "secondary".
     *
     * @param labels labels / text views to apply styling to. If none of them are visible, none of them get primary styling.
     */
    private void setLabelGroupStyling(@NonNull TextView... labels) {
        // Two passes: first every label gets the secondary style, which resets a label made
        // primary by an earlier bind, then only the first VISIBLE label is restyled. Example: with
        // visitTitleLabel GONE and startDateLabel VISIBLE, startDateLabel becomes primary. Because
        // it reads visibility, it must run after the labels' text and visibility have been set.
        int primaryStyle = R.style.WP_Text_Title3;
        int secondaryStyle = R.style.WP_Text_Callout_Secondary;
        for (TextView label : labels) {
            label.setTextAppearance(getContext(), secondaryStyle);
        }
        for (TextView label : labels) {
            if (label.getVisibility() == View.VISIBLE) {
                // Restyle the first visible view with special "primary" styling.
                label.setTextAppearance(getContext(), primaryStyle);
                break;
            }
        }
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem appointmentItem) {
        // Items of any other AppointmentItem type are ignored and leave the view showing its
        // previous model.
        if (!(appointmentItem instanceof AppointmentItemModel)) {
            return;
        }
        AppointmentItemModel appointmentItemModel = (AppointmentItemModel)appointmentItem;
        viewModel = appointmentItemModel; // Update our viewmodel and rebind our listener.
        final Context context = getContext();
        viewModel.changeObservable.bindAndFire(this, new UpcomingItemBindingListener(this));

        // Date View
        DateViewModel startTimeDate = appointmentItemModel.getStartTime();
        if (startTimeDate == null) {
            // No start time - bind today's date and keep the view invisible so it still takes up space.
            dateView.setViewModel(new DateViewModel(new Date(), null));
            dateView.setVisibility(INVISIBLE);
        }
        else {
            dateView.setVisibility(VISIBLE);
            dateView.setViewModel(startTimeDate);
        }

        // Provider / Image
        String providerName = appointmentItemModel.getTitleText(context);
        ImageResource imageResource = appointmentItemModel.getImage();
        // Without an image resource the provider image is GONE and takes no space, unlike the date
        // view above, which stays INVISIBLE.
        if (imageResource != null) {
            providerImage.setProviderImage(imageResource, providerName);
            providerImage.setVisibility(VISIBLE);
        }
        else {
            providerImage.setVisibility(GONE);
        }

        // Labels/Text Fields
        AuthenticationUtil.setTextAndVisibility(visitTitleLabel, appointmentItemModel.getStatusText(context));
        // Text and visibility are set before setLabelGroupStyling, because the styling picks its
        // primary label from the visibility these calls leave.
        AuthenticationUtil.setTextAndVisibility(startDateLabel, appointmentItemModel.getPrimaryText(context));
        setLabelGroupStyling(visitTitleLabel, startDateLabel);
        AuthenticationUtil.setTextAndVisibility(arrivalTimeLabel, appointmentItemModel.getSecondaryText(context));
        AuthenticationUtil.setTextAndVisibility(startTimeLabel, appointmentItemModel.getHeaderText(context));
        AuthenticationUtil.setTextAndVisibility(upcomingProceduresLabel, appointmentItemModel.getProcedureCountText(context));
        AuthenticationUtil.setTextAndVisibility(durationLabel, appointmentItemModel.getLocationText(context));
        setLabelGroupStyling(arrivalTimeLabel, startTimeLabel, upcomingProceduresLabel, durationLabel);

        // The middle labels are kept in one array so the styling and the visibility check below
        // read the same set.
        TextView[] labelGroup = new TextView[] { arrivalTimeLabel, startTimeLabel, upcomingProceduresLabel, durationLabel};
        setLabelGroupStyling(labelGroup);
        // If none of these labels are visible and there is no provider name, hide the group.
        if (!hasVisibleViews(labelGroup) && StringHelper.isNullOrEmpty((CharSequence) providerName)) {
            middleLabelGroup.setVisibility(GONE);
        }
        else {
            middleLabelGroup.setVisibility(VISIBLE);
        }

        // Provider and location labels
        AuthenticationUtil.setTextAndVisibility(providerLabel, providerName);
        // providerName, the model's title text read once above, feeds the image, the middle group
        // check and the first label of this group; this group is styled on its own, so it gets its
        // own primary label.
        AuthenticationUtil.setTextAndVisibility(departmentLabel, appointmentItemModel.getDetailsText(context));
        AuthenticationUtil.setTextAndVisibility(locationLabel, appointmentItemModel.getActionLabel(context));
        AuthenticationUtil.setTextAndVisibility(arrivalLocationLabel, appointmentItemModel.getFooterText(context));
        AuthenticationUtil.setTextAndVisibility(departmentAddressLabel, appointmentItemModel.getDateText(context));
        setLabelGroupStyling(providerLabel, departmentLabel, locationLabel, arrivalLocationLabel, departmentAddressLabel);

        // Add Icons
        updateIcons(appointmentItemModel);

        // Show/Hide Buttons
        updateButtons(appointmentItemModel);

        // Set up click listener
        if (appointmentItemModel.isHighlighted()) {
            // Only enable the click listener if we have one to do.
            setEnabled(true);
            setOnClickListener(new UpcomingItemClickListener(this));
        }
        else {
            // Non-highlighted items drop any click listener from an earlier bind and are disabled.
            setOnClickListener(null);
            setEnabled(false);
        }
    }

    private void initView() {
        // Inflated with this view as root, so the layout's content is attached here and the
        // lookups below find its children.
        View view = inflate(getContext(), R.layout.wp_appointment_list_upcoming_item_view, this);
        userInitiatedArrivalGroup = (LinearLayout)view.findViewById(R.id.wp_user_initiated_arrival_group);
        dateView = (DateView)view.findViewById(R.id.wp_upcoming_appointment_item_date_view);
        providerImage = (ProviderImageView)view.findViewById(R.id.wp_provider_image);
        visitTitleLabel = (TextView)view.findViewById(R.id.wp_appointment_visit_title);
        startDateLabel = (TextView)view.findViewById(R.id.wp_appointment_start_date_label);
        startTimeLabel = (TextView)view.findViewById(R.id.wp_appointment_start_time_label);
        middleLabelGroup = (LinearLayout)view.findViewById(R.id.wp_middle_label_group);
        arrivalTimeLabel = (TextView)view.findViewById(R.id.wp_appointment_arrival_time_label);
        durationLabel = (TextView)view.findViewById(R.id.wp_appointment_duration_label);
        upcomingProceduresLabel = (TextView)view.findViewById(R.id.wp_appointment_number_upcoming_procedures);
        providerLabel = (TextView)view.findViewById(R.id.wp_provider_label);
        departmentLabel = (TextView)view.findViewById(R.id.wp_department_label);
        locationLabel = (TextView)view.findViewById(R.id.wp_location_label);
        arrivalLocationLabel = (TextView)view.findViewById(R.id.wp_appointment_arrival_location_label);

        // Icons
        iconLayout = (LinearLayout)view.findViewById(R.id.wp_appointment_icon_linear_layout);

        // Buttons
        bottomButtonsContainer =(LinearLayout) view.findViewById(R.id.wp_bottom_buttons_container);
        cancelButton = (HorizontalIconTextButton)view.findViewById(R.id.wp_appointment_cancel_icon_text_button);
        echeckinButton = (HorizontalIconTextButton)view.findViewById(R.id.wp_appointment_echeckin_icon_text_button);
        departmentAddressLabel = (TextView)view.findViewById(R.id.wp_appointment_department_address_label);
        cancelButtonSeparator = view.findViewById(R.id.wp_cancel_button_top_separator);
        echeckinButtonSeparator = view.findViewById(R.id.wp_echeckin_button_top_separator);

        // Extras
        evisitIcon = (ImageView)view.findViewById(R.id.wp_upcoming_appointment_item_evisit_icon);

        // User-Initiated Arrival
        arrivalView = new UpcomingAppointmentArrivalView(getContext());
        // The arrival view gets full width and wrap-content height before being added to its
        // group.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrivalView.setLayoutParams(params);
        userInitiatedArrivalGroup.addView(arrivalView);
    }

    /**
     * Rebuilds the icon column on every bind: after the reset, each matching flag adds one icon
     * and marks the layout visible. The warning icon and the disabled video icon exclude each
     * other through the else-if, while the other three checks are independent, so up to four icons
     * can appear. Example: hasWarning and isCheckedIn both true give two icons.
     */
    private void updateIcons(AppointmentItemModel appointmentItemModel) {
        // Handle Video Check-in / Warning
        // Reset
        iconLayout.removeAllViews();
        boolean isIconLayoutVisible = false;

        if (appointmentItemModel.hasWarning()) {
            addIconView(R.drawable.wp_video_visit_list, false);
            isIconLayoutVisible = true;
        }
        else if (appointmentItemModel.isVisible()) {
            addIconView(R.drawable.wp_video_visit_list_disabled, false);
            isIconLayoutVisible = true;
        }

        if (appointmentItemModel.isEditable()) {
            addIconView(R.drawable.wp_icon_2d_barcode, false);
            isIconLayoutVisible = true;
        }

        if (appointmentItemModel.isCheckedIn()) {
            addIconViewWithSize(R.drawable.wp_external_data, R.dimen.wp_external_image_medium_size);
            isIconLayoutVisible = true;
        }

        // Only this icon is colorified; if its drawable is Animatable, addIconView also starts it.
        if (appointmentItemModel.shouldShowVideoCheckIn(getContext())) {
            addIconView(R.drawable.wp_icon_geo_monitored_active_animated, true);
            isIconLayoutVisible = true;
        }

        // GONE when no icon was added, so an empty column takes no space.
        iconLayout.setVisibility(isIconLayoutVisible ? VISIBLE : GONE);

        // Handle eVisit Icon
        evisitIcon.setVisibility(appointmentItemModel.isLoading() ? VISIBLE : GONE);
    }

    /**
     * Creates an ImageView with wrap-content size, zero weight and equal padding on all sides from
     * the cell icon padding dimension. When asked, it tints the drawable, then appends the view
     * after any icons already added on this bind.
     */
    private void addIconView(int drawableResourceId, boolean shouldColorify) {
        ImageView secondaryIcon = new ImageView(getContext());
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0F);
        int padding = Math.round(getContext().getResources().getDimension(R.dimen.wp_general_celliconpadding));
        secondaryIcon.setLayoutParams(imageViewParams);
        secondaryIcon.setImageResource(drawableResourceId);
        secondaryIcon.setPadding(padding, padding, padding, padding);
        if (shouldColorify) {
            UiUtil.colorifyDrawable(getContext(), secondaryIcon.getDrawable());
        }

        // Start animation if necessary
        if (secondaryIcon.getDrawable() instanceof Animatable) {
            // The animation is started only when it is not already running.
            Animatable animation = (Animatable)secondaryIcon.getDrawable();
            if (!animation.isRunning()) {
                animation.start();
            }
        }

        iconLayout.addView(secondaryIcon);
    }

    /**
     * Add an icon with a custom size (instead of just using the default of wrapping content)
     *
     * @param drawableResourceId icon to add.
     * @param sizeResourceId size to apply height and width to
     */
    private void addIconViewWithSize(int drawableResourceId, int sizeResourceId) {
        ImageView secondaryIcon = new ImageView(getContext());
        // getDimension gives pixels as a float, rounded here; the same size is used for both width
        // and height.
        int size = Math.round(getContext().getResources().getDimension(sizeResourceId));
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(size, size, 0.0F);
        int margin = Math.round(getContext().getResources().getDimension(R.dimen.wp_general_margin_half));
        if (iconLayout.getChildCount() != 0) {
            // Only add top margin if there's already icons above.
            imageViewParams.topMargin = margin;
        }
        secondaryIcon.setLayoutParams(imageViewParams);
        secondaryIcon.setImageResource(drawableResourceId);
        int padding = Math.round(getContext().getResources().getDimension(R.dimen.wp_general_celliconpadding));
        secondaryIcon.setPadding(padding, padding, padding, padding);
        // Only this icon is clickable, carries a content description, and sends taps to an
        // ArrivalIconClickListener built around this view.
        secondaryIcon.setClickable(true);
        secondaryIcon.setContentDescription(getResources().getString(R.string.wp_community_outside_organization_label));
        secondaryIcon.setOnClickListener(new ArrivalIconClickListener(this));

        iconLayout.addView(secondaryIcon);
    }

    /**
     * isExpandable controls the e-checkin button and isCancelable the cancel button. Each button
     * and its separator are shown or hidden together, and a shown button gets a fresh view model
     * and click listener on every bind. Example: expandable but not cancelable shows the container
     * with only the e-checkin button.
     */
    private void updateButtons(AppointmentItemModel appointmentItemModel) {
        boolean isExpandable = appointmentItemModel.isExpandable();
        boolean isCancelable = appointmentItemModel.isCancelable();

        // If neither are enabled, hide the whole group
        if (!isExpandable && !isCancelable) {
            bottomButtonsContainer.setVisibility(GONE);
            return;
        }

        // Set up group
        bottomButtonsContainer.setVisibility(VISIBLE);

        // E-checkin
        if (isExpandable) {
            echeckinButton.setVisibility(VISIBLE);
            echeckinButtonSeparator.setVisibility(VISIBLE);
            echeckinButton.setViewModel(appointmentItemModel.getSecondaryAction());
            echeckinButton.setOnClickListener(new EcheckinClickListener(this));
        }
        else {
            echeckinButtonSeparator.setVisibility(GONE);
            echeckinButton.setVisibility(GONE);
        }

        // Cancellation
        if (isCancelable) {
            cancelButton.setVisibility(VISIBLE);
            cancelButtonSeparator.setVisibility(VISIBLE);
            cancelButton.setViewModel(appointmentItemModel.getPrimaryAction());
            cancelButton.setOnClickListener(new CancelClickListener(this));
        }
        else {
            cancelButton.setVisibility(GONE);
            cancelButtonSeparator.setVisibility(GONE);
        }
    }

    /**
     * Returns true as soon as one non-null label is VISIBLE; null entries are skipped, and a null
     * or empty array gives false.
     */
    private boolean hasVisibleViews(@NonNull TextView... labels) {
        if (labels == null) {
            return false;
        }
        for (TextView label : labels) {
            if (label != null && label.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }
}
