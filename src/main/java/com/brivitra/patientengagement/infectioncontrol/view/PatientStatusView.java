/*
 * Fills a single status row with the patient's current COVID screening outcome. bindStatus applies
 * the theme, then picks label, subtext, icon and an optional alert color from the scored screening
 * status and hands them to the parent's setStatus. A ScreenedNoScore status goes instead to
 * bindScreeningDetail, which chooses text from the non-scored status and makes the setStatus call
 * itself. Every screened case appends how many hours ago the screening was answered.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.infectioncontrol.R;
import com.brivitra.patientengagement.infectioncontrol.model.NonScoredScreeningStatus;
import com.brivitra.patientengagement.infectioncontrol.model.PatientInfectionStatus;

public class PatientStatusView extends CovidStatusDetailRow {

    /**
     * These are drawable IDs: the checked clipboard marks every screened state, and the plain
     * clipboard marks only the not-screened one.
     */
    private int clipboardWithCheckIcon = R.drawable.clipboard_with_check;
    private int clipboardIcon = R.drawable.clipboard;

    public PatientStatusView(Context context) {
        super(context);
    }

    /**
     * Zero hours gets its own string. Any other count, negative included, goes through a plural
     * resource that picks the form by hoursAgo and also fills it in; for example, 3 selects the
     * plural form for 3 and substitutes 3.
     */
    private String getHoursAgoText(int hoursAgo) {
        if (hoursAgo == 0) {
            return this.getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_zero_hours_ago);
        } else {
            return this.getResources().getQuantityString(R.plurals.wp_infection_control_covid_screening_status_screened_hours_ago, hoursAgo, hoursAgo);
        }
    }

    private void bindScreeningDetail(NonScoredScreeningStatus screeningStatus, int screeningAnswerHoursAgo, String emergencyPhoneNumber) {
        String primary;
        String subtext;
        int icon = this.clipboardWithCheckIcon;
        Integer color = null;
        // A non-blank emergency number configured for the current organization replaces the one
        // from the status response; a blank custom string leaves the server's number in use.
        String partnerPhoneNumber = ContextProvider.get().getContext().getOrganization().getCustomString(this.getContext(), IPEOrganization.OrganizationCustomString.EmergencyPhoneNumber);
        if (!StringUtils.isNullOrWhiteSpace(partnerPhoneNumber)) {
            emergencyPhoneNumber = partnerPhoneNumber;
        }

        switch (screeningStatus) {
            case ScreenedNoSymptomsOrExposure:
                primary = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_nothing_reported);
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_nothing_reported_subtext);
                break;
            case ScreenedSymptoms:
                primary = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_symptoms_reported);
                // Cases that report symptoms or exposure insert the chosen emergency number into
                // the subtext format.
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_symptoms_reported_subtext, emergencyPhoneNumber);
                break;
            case ScreenedExposure:
                primary = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_exposure_reported);
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_exposure_reported_subtext, emergencyPhoneNumber);
                break;
            case ScreenedSymptomsAndExposure:
                primary = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_symptoms_and_exposure_reported);
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_symptoms_and_exposure_reported_subtext, emergencyPhoneNumber);
                break;
            case ScreenedError:
                primary = this.getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_no_score);
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_no_score_subtext);
                // Only the error case sets an alert color here; the others leave color null.
                color = CovidStatusDetailRow.redColor;
                break;
            case ScreenedNoRiskQuestions:
            // ScreenedNoRiskQuestions and any other value share this text, whose subtext is
            // formatted with the links header string.
            default:
                primary = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_no_risk_questions);
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_non_scored_no_risk_questions_subtext, this.getResources().getString(R.string.wp_infection_control_covid_links_header));
                break;
        }

        // For every non-scored case, the hours-ago text is appended to the primary label with one
        // space.
        super.setStatus(TextUtils.join(" ", new String[]{primary, getHoursAgoText(screeningAnswerHoursAgo)}), subtext, icon, color);
    }

    public void bindStatus(@NonNull PatientInfectionStatus patientInfectionStatus, IPETheme theme) {
        // The theme is set first on every path, including the ScreenedNoScore early return.
        super.setTheme(theme);

        String primary;
        String subtext;
        int icon = this.clipboardWithCheckIcon;
        Integer color = null;

        // Scored cases take the server's description as subtext, except a positive test, which
        // uses a fixed string.
        switch (patientInfectionStatus.getScreeningStatus()) {
            case ScreenedLowRisk:
                primary = TextUtils.join(" ", new String[]{getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_low_risk), getHoursAgoText(patientInfectionStatus.getScreeningAnswerHoursAgo())});
                subtext = patientInfectionStatus.getScreeningStatusDescription();
                break;
            // High and medium risk share the same label and alert color.
            case ScreenedHighRisk: // fall through
            case ScreenedMediumRisk:
                primary = TextUtils.join(" ", new String[]{getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_high_risk), getHoursAgoText(patientInfectionStatus.getScreeningAnswerHoursAgo())});
                subtext = patientInfectionStatus.getScreeningStatusDescription();
                color = CovidStatusDetailRow.redColor;
                break;
            case ScreenedPositiveTest:
                primary = TextUtils.join(" ", new String[]{getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_positive_test), getHoursAgoText(patientInfectionStatus.getScreeningAnswerHoursAgo())});
                subtext = this.getResources().getString(R.string.wp_infection_control_covid_screening_status_screened_positive_test_subtext);
                color = CovidStatusDetailRow.redColor;
                break;
            case ScreenedNoScore:
                bindScreeningDetail(patientInfectionStatus.getNonScoredScreeningStatus(), patientInfectionStatus.getScreeningAnswerHoursAgo(), patientInfectionStatus.getEmergencyPhoneNumber());
                // This returns so that the setStatus call below does not overwrite the row that
                // bindScreeningDetail just set.
                return;
            case NotScreened: // fall through
            // Not screened, and any unlisted value, shows no hours-ago text and uses the plain
            // clipboard icon.
            default:
                primary = getContext().getString(R.string.wp_infection_control_covid_screening_status_not_screened);
                subtext = getContext().getString(R.string.wp_infection_control_covid_screening_status_not_screened_subtext);
                icon = this.clipboardIcon;
        }

        super.setStatus(primary, subtext, icon, color);
    }
}
