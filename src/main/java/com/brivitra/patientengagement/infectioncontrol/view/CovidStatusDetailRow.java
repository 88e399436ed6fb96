/*
 * Renders one status row: a primary line with an optional icon and color, an optional secondary
 * line, an expandable subtext area, an optional bottom divider and an optional info banner. The
 * constructor inflates the layout and binds every child view; subclasses then fill the row through
 * setStatus, setCustomSubtext and setBanner. setTheme stores the theme that setBanner reads for
 * its colors, so it must come before setBanner for the banner to be tinted. Supplying subtext,
 * either as a string or as a custom view, shows the toggle arrow and makes the row expand or
 * collapse when tapped.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.infectioncontrol.R;

public class CovidStatusDetailRow extends LinearLayout {

    private TextView secondaryText;
    private TextView subtext;
    private LinearLayout subtextHolder;
    private View bottomDivider;
    private ImageView toggle;
    private CardView infoBanner;
    private ImageView infoBannerIcon;
    private TextView infoBannerText;

    public TextView primaryText;
    public ImageView icon;
    LinearLayout rootLayout;

    /**
     * Shared with subclasses: red marks a detected test result, green a completed vaccination that
     * has the green-light flag.
     */
    static final int redColor = Color.parseColor("#D80000");
    static final int greenColor = Color.parseColor("#0F784A");

    /**
     * Stays null until setTheme is called; while it is null, setBanner shows the text but applies
     * no color or icon.
     */
    @Nullable private IPETheme theme;

    /**
     * Package-private so a subclass can supply another layout; that layout must contain every id
     * bindViews looks up.
     */
    int getLayoutId() {
        return R.layout.covid_status_detail_row;
    }

    private void bindViews(Context context) {
        // Because this row is passed as the parent, the layout's children are attached to it, and
        // the returned root is what the lookups below search.
        View root = inflate(context, getLayoutId(), this);
        rootLayout = (LinearLayout)root.findViewById(R.id.wp_covid_status_detail_row_root);
        primaryText = (TextView)root.findViewById(R.id.wp_covid_status_detail_row_primary_text);
        secondaryText = (TextView)root.findViewById(R.id.wp_covid_status_detail_row_secondary_text);
        subtext = (TextView)root.findViewById(R.id.wp_covid_status_detail_row_subtext);
        subtextHolder = (LinearLayout)root.findViewById(R.id.wp_covid_status_detail_row_subtext_holder);
        icon = (ImageView)root.findViewById(R.id.wp_covid_status_detail_row_icon);
        bottomDivider = root.findViewById(R.id.wp_covid_status_detail_row_text_bottom_divider);
        toggle = (ImageView)root.findViewById(R.id.wp_covid_status_detail_row_toggle);
        infoBanner = (CardView)root.findViewById(R.id.wp_covid_status_detail_row_info_banner);
        infoBannerIcon = (ImageView)root.findViewById(R.id.wp_covid_status_detail_row_info_banner_icon);
        infoBannerText = (TextView)root.findViewById(R.id.wp_covid_status_detail_row_info_banner_text);
    }

    public CovidStatusDetailRow(Context context) {
        super(context);
        bindViews(context);
    }

    // Rows with subtext expand and collapse it when tapped.
    private void setupToggle() {
        // Nothing in this class hides the arrow again once it has been shown.
        toggle.setVisibility(VISIBLE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSubtext();
            }
        };

        // The row and the subtext area share one listener, so a tap on either flips the same
        // state.
        rootLayout.setOnClickListener(listener);
        subtextHolder.setOnClickListener(listener);
    }

    final void toggleSubtext() {
        String announcement;
        // The subtext area's visibility is the only record of expanded versus collapsed: GONE
        // means collapsed, so the next tap expands it and turns the arrow 180 degrees.
        if (subtextHolder.getVisibility() == View.GONE) {
            subtextHolder.setVisibility(VISIBLE);
            toggle.setRotation(180);
            announcement = getResources().getString(R.string.wp_infection_control_covid_status_row_expanded_ax);
        }
        else {
            subtextHolder.setVisibility(View.GONE);
            toggle.setRotation(0);
            announcement = getResources().getString(R.string.wp_infection_control_covid_status_row_collapsed_ax);
        }
        // Updating the content description and announcing the change keep screen readers in step
        // with the visible state.
        toggle.setContentDescription(announcement);
        announceForAccessibility(announcement);
    }

    /**
     * The second argument goes into the subtext slot and the secondary text is null, so a
     * non-blank value becomes expandable subtext and turns the toggle on.
     */
    public void setStatus(@NonNull String primary, @Nullable String secondary, @Nullable Integer iconResource, @Nullable Integer color) {
        setStatus(primary, null, secondary, iconResource, color, false);
    }

    /**
     * Same mapping as above, but the caller chooses whether the divider shows.
     */
    public void setStatus(@NonNull String primary, @Nullable String secondary, @Nullable Integer iconResource, @Nullable Integer color, boolean showDivider) {
        setStatus(primary, null, secondary, iconResource, color, showDivider);
    }
    public void setStatus(@NonNull String primary, @Nullable String secondary, @Nullable String subtext, @Nullable Integer iconResource, @Nullable Integer color, boolean showDivider) {
        primaryText.setText(primary);
        secondaryText.setText(secondary);
        this.subtext.setText(subtext);

        // Null or blank secondary text removes its line from the layout entirely.
        if (StringUtils.isNullOrWhiteSpace(secondary)) {
            secondaryText.setVisibility(GONE);
        }

        // The toggle is wired only when there is real subtext; blank subtext leaves the row
        // non-expandable.
        if (!StringUtils.isNullOrWhiteSpace(subtext)) {
            setupToggle();
        }

        if (iconResource != null) {
            icon.setImageResource(iconResource);
        }
        else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same
            // position with or without an icon.
            icon.setVisibility(INVISIBLE);
        }

        // A null color keeps the layout's own colors; a non-null color tints both the primary text
        // and the icon.
        if (color != null) {
            primaryText.setTextColor(color);
            icon.setColorFilter(color);
        }

        bottomDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public void setBanner(String text, boolean isWarning) {
        infoBanner.setVisibility(VISIBLE);
        infoBannerText.setText(text);

        if (theme == null) {
            return;
        }

        if (isWarning) {
            // Warning banners get the theme's warning background and a yield icon; all other
            // banners get the informational background and an info icon.
            infoBanner.setCardBackgroundColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.WARNING_BACKGROUND_COLOR));
            infoBannerIcon.setImageResource(R.drawable.yield_yellow);
        }
        else {
            infoBanner.setCardBackgroundColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.INFORMATIONAL_BACKGROUND_COLOR));
            infoBannerIcon.setImageResource(R.drawable.info_button);
        }
    }

    /**
     * Everything the subtext area currently holds is removed before the given view is added, and
     * the toggle is wired even when no subtext string was set.
     */
    public void setCustomSubtext(View view) {
        subtextHolder.removeAllViews();
        subtextHolder.addView(view);
        setupToggle();
    }

    public void setTheme(IPETheme theme) {
        this.theme = theme;
        // The theme is dereferenced here, so it must not be null.
        toggle.setColorFilter(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.TINT_COLOR));
    }

}
