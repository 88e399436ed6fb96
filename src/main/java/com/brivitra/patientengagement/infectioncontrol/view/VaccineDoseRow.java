/*
 * A vertical row with two text lines for one vaccine record: the name, then a detail line that
 * joins the medium-format administration date and the location. setVaccineRecord fills both lines
 * and hides the detail line when it is empty.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.infectioncontrol.model.VaccineRecord;

/**
 * One administered vaccine dose: its name, then the date and place it was given.
 */
public class VaccineDoseRow extends LinearLayout {
    private final TextView nameLabel;
    private final TextView detailLabel;

    public VaccineDoseRow(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Four density-independent pixels above and below; at density 3.0 this is 12 pixels.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        nameLabel = new TextView(context);
        detailLabel = new TextView(context);
        addView(nameLabel);
        addView(detailLabel);
    }

    public void setVaccineRecord(@NonNull VaccineRecord record) {
        nameLabel.setText(record.getName());
        String date = DateUtil.getDateString(record.getAdministrationDate(), DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR);
        String location = record.getLocation();
        StringBuilder detail = new StringBuilder(date == null ? "" : date);
        if (!StringUtils.isNullOrWhiteSpace(location)) {
            // The separator goes in only when a date came first, so a location alone shows without
            // it.
            detail.append(detail.length() > 0 ? " - " : "").append(location);
        }
        detailLabel.setText(detail);
        // The detail line is GONE when there is neither a date nor a location, so the row takes
        // only the name's height.
        detailLabel.setVisibility(detail.length() > 0 ? VISIBLE : GONE);
    }
}
