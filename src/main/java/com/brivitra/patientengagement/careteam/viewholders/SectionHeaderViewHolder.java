/*
 * Shows a section header from a String list item as both text and accessibility description,
 * tinting it with the organization theme's header color when one is available.
 */
package com.brivitra.patientengagement.careteam.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.careteam.R;
import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.session.PatientContext;

/**
 * A ViewHolder for displaying a section header in a list.
 */
public class SectionHeaderViewHolder extends BaseCareTeamViewHolder {
    private final TextView headerTextView;

    /**
     * Constructor for SectionHeaderViewHolder.
     *
     * @param view The view for the header.
     */
    public SectionHeaderViewHolder(View view) {
        super(view);
        // The lookup happens once here, so each bind call reuses the same TextView.
        headerTextView = view.findViewById(R.id.wp_careteam_sectionheader_textview);
    }

    @Override
    public void bind(@NonNull Object item, @NonNull PatientContext patientContext) {
        // Any item that is not a String makes bind return without touching the view, so the
        // earlier text and color stay.
        String headerText = item instanceof String ? (String) item : null;
        if (headerText == null) return;
        headerTextView.setText(headerText);
        headerTextView.setContentDescription(headerText);
        IPEOrganization organization = patientContext.getOrganization();
        // When the organization or its theme is null, the color step is skipped and the text keeps
        // its current color.
        IPETheme theme = organization != null ? organization.getTheme() : null;
        if (theme != null) {
            headerTextView.setTextColor(theme.getBrandedColor(itemView.getContext(), IPETheme.BrandedColor.HEADER_TEXT_COLOR));
        }
    }
}
