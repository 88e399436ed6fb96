/*
 * Shows a centered, padded message on a white background as one row in an appointment list. The
 * label is built in code during construction. setViewModel fills it only when the item can supply
 * its own description text, and leaves the current text in place for any other kind of item.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.CustomDescriptionProvider;

public class GenericMessageItemView extends FrameLayout implements ViewModelBinder{

    private TextView messageLabel;

    @Keep
    public GenericMessageItemView(@NonNull Context context) {
        super(context);
        setUpViews();
    }

    public GenericMessageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public GenericMessageItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    private void setUpViews(){
        messageLabel = new TextView(getContext());
        messageLabel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLabel.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        messageLabel.setBackgroundColor(Color.WHITE);
        messageLabel.setTextAppearance(getContext(), R.style.WP_Text_Subhead_Secondary);

        // The padding dimension comes back in pixels as a float and is rounded to the nearest
        // whole pixel, for example 15.75 becomes 16, then applied equally on all four sides.
        int padding = Math.round(getContext().getResources().getDimension(R.dimen.wp_general_padding));
        messageLabel.setPadding(padding, padding, padding, padding);

        addView(messageLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem viewModel) {
        // Items that are not description providers keep whatever text the label already shows.
        if (!(viewModel instanceof CustomDescriptionProvider)) {
            return;
        }

        CustomDescriptionProvider descriptionProvider = (CustomDescriptionProvider) viewModel;
        messageLabel.setText(descriptionProvider.getText(getContext()));
    }
}
