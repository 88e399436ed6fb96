/*
 * Shows the prompt text for a wait-list entry's inactive offer. The prompt's background uses the
 * organization's warning color when a theme exists. The layout is inflated during construction,
 * and setViewModel sets the prompt only for wait-list entry items.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.WaitListEntryItem;
import epic.mychart.android.library.utilities.AuthenticationUtil;

public class InactiveOfferView extends FrameLayout implements ViewModelBinder {

    private TextView promptLabel;

    @Keep
    public InactiveOfferView(@NonNull Context context) {
        super(context);
        setUpViews();
    }

    public InactiveOfferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public InactiveOfferView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    private void setUpViews() {
        // Inflating with this view as root attaches the layout, and the view returned is this
        // view, so the lookup searches its new children.
        View view = FrameLayout.inflate(this.getContext(), R.layout.wp_appointment_inactive_offer_view, this);
        promptLabel = view.findViewById(R.id.wp_inactive_offer_prompt_label);

        // Apply theme colors
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        if (theme != null) {
            int warningBackgroundColor = theme.getBrandedColor(getContext(), IPETheme.BrandedColor.WARNING_BACKGROUND_COLOR);
            promptLabel.setBackgroundColor(warningBackgroundColor);
        }
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem viewModel) {
        // Any other kind of item leaves the prompt text unchanged.
        if (!(viewModel instanceof WaitListEntryItem)) {
            return;
        }

        WaitListEntryItem waitListEntryItem = (WaitListEntryItem) viewModel;
        AuthenticationUtil.setText(promptLabel, waitListEntryItem.getText(getContext()));
    }
}
