/*
 * Shows a wait-list offer that has no existing appointment. setViewModel accepts only a
 * WaitListOfferViewModel2: it writes the offer date and time into the prompt, fills or hides the
 * offered appointment card, and then builds accessibility text from what that card shows.
 * initViews inflates the layout once per constructor, gives the accept and decline buttons click
 * listeners that receive this view, and tints the prompt with the organization's warning color
 * when a theme exists.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.AutoWaitListOfferCard;
import epic.mychart.android.library.appointments.viewmodels.WaitListOfferViewModel2;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A class for displaying offers that are not associated with an existing appointment.
 */
public class StandAloneOfferView extends FrameLayout implements ViewModelBinder {

    private TextView promptLabel;
    private WaitListAppointmentInfoView appointmentInfoView;
    private Button acceptButton, declineButton;

    @Nullable
    WaitListOfferViewModel2 viewModel;

    @Keep
    public StandAloneOfferView(@NonNull Context context) {
        super(context);
        initViews();
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem viewModel) {
        // Other AppointmentItem types return early, leaving the previous model, prompt text and
        // descriptions unchanged.
        if (!(viewModel instanceof WaitListOfferViewModel2)) {
            return;
        }

        this.viewModel = (WaitListOfferViewModel2) viewModel;
        AuthenticationUtil.setText(promptLabel, this.viewModel.formatOfferDateTime(getContext()));
        AutoWaitListOfferCard offerViewModel = this.viewModel.getAppointmentViewModel();
        // With no offer card, the info view is hidden and is not given a new model.
        if (offerViewModel == null) {
            appointmentInfoView.setVisibility(GONE);
        } else {
            appointmentInfoView.setVisibility(VISIBLE);
            appointmentInfoView.setViewModel(offerViewModel);
        }
        String offerDate = this.viewModel.formatOfferDate(getContext());
        // This runs after the info view has received the card, because the descriptions read the
        // visit name, date, time, provider and department back from that view.
        setupAccessibility(offerDate);
    }

    /**
     * Reads its values from appointmentInfoView rather than from the model, so the spoken text
     * matches what the card shows. The month text and day text are joined directly, with nothing
     * between them, and passed as one argument to each string resource.
     */
    private void setupAccessibility(String offerDate) {
        // Message about offer
        String offerDetails = new StringBuilder()
                .append(getContext().getString(
                        R.string.wp_appointment_acc_fast_pass_new_offer,
                        appointmentInfoView.getVisitName(),
                        appointmentInfoView.getDateView().getMonthText() + appointmentInfoView.getDateView().getDayText(),
                        appointmentInfoView.getTime(),
                        appointmentInfoView.getProviderName(),
                        appointmentInfoView.getDepartmentName()
                ))
                .append(offerDate)
                .toString();
        // The summary goes on the inflated layout root, the offer card that is read as one unit.
        getChildAt(0).setContentDescription(offerDetails);
        // Content Descriptions
        declineButton.setContentDescription(getContext().getString(R.string.wp_appointment_acc_standalone_fast_pass_offer_decline_button,
                appointmentInfoView.getDateView().getMonthText() + appointmentInfoView.getDateView().getDayText(),
                appointmentInfoView.getTime(),
                appointmentInfoView.getProviderName(),
                appointmentInfoView.getDepartmentName()));

        // The accept description takes the same date, time, provider and department arguments as
        // the decline one, with its own string resource.
        acceptButton.setContentDescription(getContext().getString(R.string.wp_appointment_acc_shared_fast_pass_offer_accept_button,
                appointmentInfoView.getDateView().getMonthText() + appointmentInfoView.getDateView().getDayText(),
                appointmentInfoView.getTime(),
                appointmentInfoView.getProviderName(),
                appointmentInfoView.getDepartmentName()));
    }

    private void initViews() {
        // Inflating with a null parent and adding the root explicitly makes it this frame's first
        // child, which is the view getChildAt(0) reaches in setupAccessibility.
        View rootView = FrameLayout.inflate(getContext(), R.layout.wp_standalone_offer_view, null);
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        promptLabel = (TextView) rootView.findViewById(R.id.wp_wait_list_offer_prompt_label);
        appointmentInfoView = (WaitListAppointmentInfoView) rootView.findViewById(R.id.wp_offered_appointment_info_view);
        acceptButton = (Button) rootView.findViewById(R.id.wp_accept_offer_text_view_button);
        declineButton = (Button) rootView.findViewById(R.id.wp_decline_offer_text_view_button);

        // The root is made a single accessible unit and the info view hides its descendants, so
        // screen readers announce the combined description instead of each field of the card.
        rootView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        appointmentInfoView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        acceptButton.setOnClickListener(new AcceptOfferClickListener(this));
        declineButton.setOnClickListener(new DeclineOfferClickListener(this));

        // Without a theme for the current organization, the prompt keeps its layout background.
        IPETheme currentTheme = ContextProvider.getThemeForCurrentOrganization();
        if (currentTheme != null) {
            promptLabel.setBackgroundColor(currentTheme.getBrandedColor(getContext(), IPETheme.BrandedColor.WARNING_BACKGROUND_COLOR));
        }
    }

    public StandAloneOfferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StandAloneOfferView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
