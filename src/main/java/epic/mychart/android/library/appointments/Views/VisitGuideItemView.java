/*
 * A list cell that shows a visit guide label for a VisitGuideLabelCard. initView inflates the cell
 * layout, adds it as the only child and keeps the main label. It also sends taps anywhere on this
 * view to a VisitGuideItemClickListener. When an organization theme exists, it tints the cell icon
 * and sets the branded warning background. setViewModel ignores any item that is not a
 * VisitGuideLabelCard; otherwise it stores the card and writes the card's label text, resolved
 * with this view's context.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.UiUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.VisitGuideLabelCard;

/**
 * Item view for a visit guide label entry.
 *
 * @see epic.mychart.android.library.appointments.viewmodels.VisitGuideLabelCard
 */
public class VisitGuideItemView extends FrameLayout implements AppointmentItemBindable {
    private TextView mainLabel;

    /**
     * Null until the first VisitGuideLabelCard is bound; a non-matching item keeps the previous
     * card.
     */
    @Nullable
    VisitGuideLabelCard viewModel;

    @Keep
    public VisitGuideItemView(Context context) {
        super(context);
        initView();
    }

    public VisitGuideItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VisitGuideItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setViewModel(@NonNull AppointmentItem appointmentItem) {
        if (!(appointmentItem instanceof VisitGuideLabelCard)) {
            return;
        }
        viewModel = (VisitGuideLabelCard)appointmentItem;
        mainLabel.setText(viewModel.getLabelText(getContext()));
    }

    private void initView() {
        // Inflated with a null root and then added without params, so the layout root's XML layout
        // params are dropped and FrameLayout's defaults apply.
        LinearLayout view = (LinearLayout)inflate(getContext(), R.layout.wp_apt_pvg_list_cell, null);
        addView(view);
        mainLabel = (TextView)view.findViewById(R.id.wp_visit_guide_view_main_label);
        setOnClickListener(new VisitGuideItemClickListener(this));

        // Themed Colors
        IPETheme currentTheme = ContextProvider.getThemeForCurrentOrganization();
        // Without a theme, the icon and the background keep the layout's own colors.
        if (currentTheme != null) {
            ImageView icon = (ImageView)view.findViewById(R.id.wp_pvg_cell_icon);
            UiUtil.colorifyDrawable(getContext(), icon.getDrawable());
            int backgroundColor = currentTheme.getBrandedColor(getContext(), IPETheme.BrandedColor.WARNING_BACKGROUND_COLOR);
            view.setBackgroundColor(backgroundColor);
        }
    }
}
