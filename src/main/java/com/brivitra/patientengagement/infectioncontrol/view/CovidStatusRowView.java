package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.infectioncontrol.R;

public class CovidStatusRowView extends LinearLayout {

    private ImageView statusIcon;
    private TextView primaryText;
    private TextView subtext;
    /**
     * A color int, not a resource ID; it is passed straight to setTextColor and setColorFilter.
     */
    static final int alertColor = Color.parseColor("#D80000");

    public CovidStatusRowView(Context context) {
        super(context);
        inflateViews(context);
    }

    /**
     * Inflates getLayoutId() into this view, so a subclass override picks the layout; that layout
     * must contain the three IDs looked up below.
     */
    private void inflateViews(Context context) {
        View view = inflate(context, getLayoutId(), this);

        statusIcon = view.findViewById(R.id.wp_covid_status_hx_status_icon);
        primaryText = view.findViewById(R.id.wp_covid_status_hx_status_primary_text);
        subtext = view.findViewById(R.id.wp_covid_status_hx_status_subtext);
    }

    /**
     * This sets the UI based on the row's content. If being used without inflating
     * covid_status_hx_status_row.xml, override getLayoutId() to point to a custom layout.
     *
     * @param lblPrimary       the main label text
     * @param lblSubtext       the subtext/secondary label text
     * @param imageResId       a resource ID for the icon drawable
     * @param iconColorResId   the color of the text and icon
     */
    public void setContent(@NonNull String lblPrimary, @NonNull String lblSubtext, @Nullable Integer imageResId, @Nullable Integer iconColorResId) {
        primaryText.setText(lblPrimary);
        subtext.setText(lblSubtext);

        // Blank subtext is hidden with GONE. Nothing here sets it visible again, so a row bound
        // twice keeps it hidden.
        if (StringUtils.isNullOrWhiteSpace(lblSubtext)) {
            subtext.setVisibility(GONE);
        }

        if (imageResId != null) {
            statusIcon.setImageResource(imageResId);
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            statusIcon.setVisibility(INVISIBLE);
        }

        // The value is used as an ARGB color int, such as alertColor. With null the layout's
        // default text and icon colors stay.
        if (iconColorResId != null) {
            primaryText.setTextColor(iconColorResId);
            statusIcon.setColorFilter(iconColorResId);
        }
    }

    int getLayoutId() {
        return R.layout.covid_status_hx_status_row;
    }
}
