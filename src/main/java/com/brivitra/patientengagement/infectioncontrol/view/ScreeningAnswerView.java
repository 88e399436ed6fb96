/*
 * Fills one history row for a past screening answer. The label comes from the scored status, or
 * from the non-scored status when the answer was not scored, and the subtext is the answer date in
 * medium month-date-year form.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.infectioncontrol.R;
import com.brivitra.patientengagement.infectioncontrol.model.ScreeningAnswer;

public class ScreeningAnswerView extends CovidStatusRowView {

    public ScreeningAnswerView(Context context) {
        super(context);
    }

    public void bind(@NonNull ScreeningAnswer answer) {
        String lblPrimary = null;
        // The date is formatted before the switch, so every shown row has the same subtext format.
        String lblSubtext = DateUtil.getDateString(answer.getAnswerDate(), DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR);
        int iconResId = R.drawable.clipboard_with_check;
        // This holds a packed color int, not a resource ID. setContent applies it directly as text
        // color and icon tint, and null leaves the layout's colors in place.
        Integer iconColorResId = null;

        switch (answer.getScreeningStatus()) {
            case ScreenedLowRisk:
                lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_low_risk);
                break;
            case ScreenedPositiveTest:
                lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_positive_test);
                // Positive test, high and medium risk, and non-scored error rows get the alert
                // color.
                iconColorResId = CovidStatusRowView.alertColor;
                break;
            case ScreenedHighRisk:  // fall through
            case ScreenedMediumRisk:
                lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_high_risk);
                iconColorResId = CovidStatusRowView.alertColor;
                break;
            case NotScreened:
                // A not-screened answer produces no row: the view returned by getRootView is
                // hidden and setContent is skipped.
                this.getRootView().setVisibility(GONE);
                return;
            case ScreenedNoScore:
                // getNonScoredScreeningStatus falls back to ScreenedError instead of returning
                // null, so this inner switch does not throw on a missing value.
                switch (answer.getNonScoredScreeningStatus()) {
                    case ScreenedNoSymptomsOrExposure:
                        lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_non_scored_nothing_reported);
                        break;
                    case ScreenedSymptoms:
                        lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_non_scored_symptoms_reported);
                        break;
                    case ScreenedExposure:
                        lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_non_scored_exposure_reported);
                        break;
                    case ScreenedSymptomsAndExposure:
                        lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_non_scored_symptoms_and_exposure_reported);
                        break;
                    case ScreenedNoRiskQuestions:
                        lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_non_scored_no_risk_questions);
                        break;
                    case ScreenedError:
                        lblPrimary = this.getResources().getString(R.string.wp_infection_control_covid_hx_screening_no_score);
                        iconColorResId = CovidStatusRowView.alertColor;
                        break;
                }
        }

        // The icon is always the checked clipboard; only its tint varies.
        super.setContent(lblPrimary, lblSubtext, iconResId, iconColorResId);
    }
}
