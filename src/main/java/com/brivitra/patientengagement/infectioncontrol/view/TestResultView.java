/*
 * Fills one history row for a COVID test result, labelled detected or not detected, tinted only
 * when detected, with the result date as subtext.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.infectioncontrol.R;
import com.brivitra.patientengagement.infectioncontrol.model.TestResult;

public class TestResultView extends CovidStatusRowView {

    public TestResultView(Context context) {
        super(context);
    }

    public void bind(@NonNull TestResult result) {
        String lblPrimary = null;
        int iconResId = R.drawable.status_test_result;
        Integer iconColorResId = null;

        switch (result.getStatus()) {
            // Unknown and pending results produce no row: the root view is hidden and setContent
            // is skipped.
            case Unknown:
            case Pending:
                this.getRootView().setVisibility(GONE);
                return;

            case Detected:
                lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_test_detected);
                iconColorResId = CovidStatusRowView.alertColor;
                break;

            case NotDetected:
                lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_test_not_detected);
                break;
        }

        // The result date is formatted in medium month-date-year form, and every shown result uses
        // the same status icon.
        super.setContent(lblPrimary, DateUtil.getDateString(result.getResultDate(), DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR), iconResId, iconColorResId);
    }
}
