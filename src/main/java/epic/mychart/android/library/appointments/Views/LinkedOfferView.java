/*
 * Builds in code a vertical stack with a prompt, two WaitListAppointmentInfoView cards and a row
 * holding decline and accept buttons, then binds the stack to a WaitListOfferViewModel.
 * setViewModel sets the prompt text directly. It then binds the offered appointment to the first
 * card and the wait-listed appointment to the second, through binding listeners that receive this
 * view. Both buttons read the viewModel field on each tap, so they act on whichever model was
 * bound last and do nothing before the first bind.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.WaitListOfferViewModel;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * An offer of an earlier time for an appointment on the wait list: the offered appointment, the
 * appointment it replaces, and buttons to accept or decline. Only WaitListOfferViewModel is shown.
 */
public class LinkedOfferView extends LinearLayout implements ViewModelBinder {
    TextView promptLabel;
    WaitListAppointmentInfoView primaryOfferCardView;
    WaitListAppointmentInfoView secondaryOfferCardView;
    Button acceptButton;
    Button declineButton;

    @Nullable
    WaitListOfferViewModel viewModel;

    public LinkedOfferView(@NonNull Context context) {
        this(context, null);
    }

    public LinkedOfferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        promptLabel = new TextView(context);
        primaryOfferCardView = new WaitListAppointmentInfoView(context);
        secondaryOfferCardView = new WaitListAppointmentInfoView(context);
        acceptButton = new Button(context);
        acceptButton.setText(R.string.wp_appointment_wait_list_accept_offer_schedule_alert_action_title);
        declineButton = new Button(context);
        declineButton.setText(R.string.wp_appointment_wait_list_decline_offer_alert_action_title);
        addView(promptLabel);
        addView(primaryOfferCardView);
        addView(secondaryOfferCardView);
        LinearLayout buttons = new LinearLayout(context);
        // Zero width with weight 1 gives each button half of the row, and decline is added first
        // so it sits on the start side.
        buttons.addView(declineButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(acceptButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);

        acceptButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.accept();
            }
        });
        declineButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.decline();
            }
        });
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem item) {
        // Items of any other type are ignored, and the model and bindings already in place stay.
        if (!(item instanceof WaitListOfferViewModel)) {
            return;
        }
        viewModel = (WaitListOfferViewModel) item;
        AuthenticationUtil.setTextAndVisibility(promptLabel, viewModel.getOfferDateText(getContext()));
        // Bindings that use this view as observer are cleared before new ones are added, so a
        // reused view follows only the new model. bindAndFire then fills both cards at once with
        // the current values.
        PEBindingManager.removeBindingsFromObserver(this);
        viewModel.offerAppointment.bindAndFire(this, new LinkedOfferPrimaryBindingListener(this));
        viewModel.waitListAppointment.bindAndFire(this, new LinkedOfferSecondaryBindingListener(this));
    }
}
