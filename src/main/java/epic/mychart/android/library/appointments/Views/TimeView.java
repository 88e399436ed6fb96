/*
 * Fills a fixed set of appointment time widgets from an AppointmentActionsHelper. setViewModel
 * reads the arrival text, title and subtitle text, an early arrival flag and up to two actions,
 * and then shows, hides or restyles each part to match. The model is kept in the viewModel field,
 * and the click listeners for the early arrival icon, cancel button and calendar button each
 * receive this view. All three constructors call initViews, so the child fields are set before
 * setViewModel can run.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.utilities.UiUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.viewmodels.AppointmentActionsHelper;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.shared.Views.VerticalIconTextButton;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A view that supports displaying the time, the early arrival dialog button, the cancel button, and the calendar button
 * of an appointment.
 */
public class TimeView extends LinearLayout {

    @Nullable
    AppointmentActionsHelper viewModel;

    private LinearLayout arrivalInfoContainer;
    private TextView arrivalTimeLabel;
    private ImageView earlyArrivalReasonImage;
    private TextView startTimeLabel;
    private TextView durationLabel;
    private LinearLayout iconButtonContainer;
    private VerticalIconTextButton cancelButton;
    private VerticalIconTextButton calendarButton;

    @Keep
    public TimeView(Context context) {
        super(context);
        initViews();
    }

    public void setViewModel(@NonNull AppointmentActionsHelper viewModel) {
        this.viewModel = viewModel;
        Context context = getContext();

        String arrivalTimeText = viewModel.getDetailText(context);
        AuthenticationUtil.setText(arrivalTimeLabel, arrivalTimeText);
        // With no arrival text, the start time becomes the main line, in Title3 with the primary
        // text color; otherwise it drops to Callout_Secondary with the secondary color. The color
        // is set after the appearance so that the theme attribute color is the one applied.
        if (StringUtils.isNullOrWhiteSpace(arrivalTimeText)) {
            startTimeLabel.setTextAppearance(context, R.style.WP_Text_Title3);
            startTimeLabel.setTextColor(UiUtil.getColorFromAttribute(context, android.R.attr.textColorPrimary));
        } else {
            startTimeLabel.setTextAppearance(context, R.style.WP_Text_Callout_Secondary);
            startTimeLabel.setTextColor(UiUtil.getColorFromAttribute(context, android.R.attr.textColorSecondary));
        }

        // The early arrival icon is shown and clickable only when the model reports shareable
        // content. Otherwise its listener is cleared as well as the icon being hidden.
        if (viewModel.hasShareableContent(context)) {
            earlyArrivalReasonImage.setVisibility(View.VISIBLE);
            earlyArrivalReasonImage.setOnClickListener(new EarlyArrivalReasonClickListener(this, context));
        } else {
            earlyArrivalReasonImage.setVisibility(View.GONE);
            earlyArrivalReasonImage.setOnClickListener(null);
        }

        // Hide the whole arrival info container when there is neither arrival text nor an early arrival button.
        if (StringUtils.isNullOrWhiteSpace(arrivalTimeText) && !viewModel.hasShareableContent(context)) {
            arrivalInfoContainer.setVisibility(GONE);
        } else {
            arrivalInfoContainer.setVisibility(VISIBLE);
        }

        AuthenticationUtil.setText(startTimeLabel, viewModel.getTitleText(context));
        AuthenticationUtil.setText(durationLabel, viewModel.getSubtitleText(context));
        InpatientDetailsViewModel primaryActionViewModel = viewModel.getPrimaryAction();
        // Without a primary action, the cancel button loses its click listener as well as its
        // visibility, so a hidden button cannot fire an earlier action.
        if (primaryActionViewModel == null) {
            cancelButton.setOnClickListener(null);
            cancelButton.setVisibility(GONE);
        } else {
            cancelButton.setVisibility(VISIBLE);
            cancelButton.setViewModel(primaryActionViewModel);
            cancelButton.setOnClickListener(new CancelClickListener(this));

            // For the CANCEL_RESCHEDULE status, the label is set to the small icon text size. Unit
            // 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value getDimension returns.
            // Other statuses do not change the size here.
            if (viewModel.getStatus() == OfferOption.ChangeOption.CANCEL_RESCHEDULE) {
                cancelButton.setLabelTextSize(0, context.getResources().getDimension(R.dimen.wp_future_appt_icon_text_size_small));
            }
        }
        // The content description is set whatever the primary action is, including when the button
        // is hidden.
        cancelButton.setContentDescription(viewModel.getCancelText(context));

        InpatientDetailsViewModel secondaryActionViewModel = viewModel.getSecondaryAction();
        if (secondaryActionViewModel == null) {
            calendarButton.setOnClickListener(null);
            calendarButton.setVisibility(GONE);
        } else {
            calendarButton.setVisibility(VISIBLE);
            calendarButton.setViewModel(secondaryActionViewModel);
            calendarButton.setOnClickListener(new CalendarClickListener(this));
        }

        // The icon row disappears only when both actions are missing. For example, a cancel action
        // with no calendar action leaves the row showing just the cancel button.
        if (secondaryActionViewModel == null && primaryActionViewModel == null) {
            iconButtonContainer.setVisibility(GONE);
        } else {
            iconButtonContainer.setVisibility(VISIBLE);
        }
    }

    private void initViews() {
        View rootView = LinearLayout.inflate(getContext(), R.layout.wp_apt_future_appointment_time, this);

        arrivalInfoContainer = (LinearLayout) rootView.findViewById(R.id.wp_arrival_info_container);
        arrivalTimeLabel = (TextView) rootView.findViewById(R.id.wp_arrival_time_label);
        earlyArrivalReasonImage = (ImageView) rootView.findViewById(R.id.wp_early_arrival_reason_button_image_view);
        startTimeLabel = (TextView) rootView.findViewById(R.id.wp_start_time_label);
        durationLabel = (TextView) rootView.findViewById(R.id.wp_duration_label);
        iconButtonContainer = (LinearLayout) rootView.findViewById(R.id.wp_icon_button_container);
        cancelButton = (VerticalIconTextButton) rootView.findViewById(R.id.wp_cancel_button);
        calendarButton = (VerticalIconTextButton) rootView.findViewById(R.id.wp_calendar_button);

        // The arrival icon's drawable goes through UiUtil.colorifyDrawable once at creation, not
        // on every setViewModel call.
        UiUtil.colorifyDrawable(getContext(), earlyArrivalReasonImage.getDrawable());
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
