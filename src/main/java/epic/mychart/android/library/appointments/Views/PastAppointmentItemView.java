/*
 * Builds in code one row for a past appointment: a title line with an unread dot, three indented
 * detail lines, and a button row for notes and the after visit summary, each button grouped with
 * its own dot. setViewModel fills the texts from an AppointmentCardViewModel and shows or hides
 * each button group. It then binds the model's registered observable to
 * PastAppointmentUnreadListener, which receives this view and the context. Taps on the row and on
 * each button read the model at tap time, so they do nothing before the first bind.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.ui.UnreadIndicatorView;

import epic.mychart.android.library.appointments.viewmodels.AppointmentCardViewModel;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * Row for one past appointment: its title, three lines of details, and the notes and after visit
 * summary buttons, each with an unread dot. Only AppointmentCardViewModel is shown.
 */
public class PastAppointmentItemView extends LinearLayout implements ViewModelBinder {
    View unreadIndicator;
    TextView titleLabel;
    TextView firstDetailLabel;
    TextView secondDetailLabel;
    TextView thirdDetailLabel;
    TextView notesButton;
    TextView avsButton;
    UnreadIndicatorView primaryUnreadView;
    UnreadIndicatorView secondaryUnreadView;

    @Nullable
    AppointmentCardViewModel viewModel;

    public PastAppointmentItemView(@NonNull Context context) {
        this(context, null);
    }

    public PastAppointmentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // dp turns density-independent pixels into pixels; at density 2.0, 12 dp of padding is 24
        // px on each side.
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        unreadIndicator = new UnreadIndicatorView(context);
        // The title dot is a fixed 8 by 8 dp square.
        titleRow.addView(unreadIndicator, new LayoutParams(dp(8), dp(8)));
        titleLabel = new TextView(context);
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Zero width with weight 1 lets the title take all the width left after the dot, starting
        // 8 dp from it.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = dp(8);
        titleRow.addView(titleLabel, titleParams);
        addView(titleRow);

        firstDetailLabel = addLabel(context);
        secondDetailLabel = addLabel(context);
        thirdDetailLabel = addLabel(context);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        primaryUnreadView = new UnreadIndicatorView(context);
        notesButton = new TextView(context);
        secondaryUnreadView = new UnreadIndicatorView(context);
        avsButton = new TextView(context);
        // Each button shares a group with its dot, so bindButton can hide both at once by hiding
        // the group.
        addButton(buttons, primaryUnreadView, notesButton);
        addButton(buttons, secondaryUnreadView, avsButton);
        addView(buttons);

        // The whole row opens the appointment, while each button has its own listener and its own
        // action.
        setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.openAppointment();
            }
        });
        notesButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.openNotes();
            }
        });
        avsButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.openAvs();
            }
        });
    }

    private void addButton(LinearLayout buttons, View indicator, TextView button) {
        LinearLayout group = new LinearLayout(getContext());
        group.setGravity(Gravity.CENTER_VERTICAL);
        group.addView(indicator, new LayoutParams(dp(8), dp(8)));
        // The extra 16 dp at the end keeps the two buttons from running together.
        button.setPadding(dp(8), dp(8), dp(16), dp(8));
        group.addView(button);
        buttons.addView(group);
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(16);
        addView(label, params);
        return label;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 1.5, 8 dp gives 12 px and 16 dp gives 24 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem item) {
        // Other item types are ignored, and the previous model and its bindings stay.
        if (!(item instanceof AppointmentCardViewModel)) {
            return;
        }
        viewModel = (AppointmentCardViewModel) item;
        Context context = getContext();
        AuthenticationUtil.setTextAndVisibility(titleLabel, viewModel.getPrimaryText(context));
        AuthenticationUtil.setTextAndVisibility(firstDetailLabel, viewModel.getDateText(context));
        AuthenticationUtil.setTextAndVisibility(secondDetailLabel, viewModel.getSecondaryText(context));
        AuthenticationUtil.setTextAndVisibility(thirdDetailLabel, viewModel.getStatusText(context));
        // A button that should not show is passed as null, which hides its whole group.
        bindButton(notesButton, viewModel.isNotesVisible() ? viewModel.getNotesButton() : null);
        bindButton(avsButton, viewModel.isAvsVisible() ? viewModel.getAvsButton() : null);

        // Clearing bindings first keeps a reused row from following an earlier model. bindAndFire
        // then sets the unread dots at once.
        PEBindingManager.removeBindingsFromObserver(this);
        viewModel.getRegisteredObservable().bindAndFire(this, new PastAppointmentUnreadListener(this, context));
    }

    private void bindButton(TextView button, @Nullable InpatientDetailsViewModel model) {
        ((View) button.getParent()).setVisibility(model == null ? GONE : VISIBLE);
        // When the model has no text, setText is not called and the button keeps the text it
        // already had.
        if (model != null && model.getText() != null) {
            button.setText(model.getText().getText(getContext()));
        }
    }
}
