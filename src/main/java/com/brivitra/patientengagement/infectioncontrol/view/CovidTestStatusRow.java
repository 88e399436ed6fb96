/*
 * Fills a status row from a patient's COVID test status. bindTestStatus applies the theme and
 * takes the first supporting test result, if there is one. It passes that result, the testing
 * status and the organization name to setTestResult, which picks the text, subtext and color for
 * the status and hands them to setStatus with the test icon. Without a result, the orderer, date
 * and day count fall back to empty strings and zero.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.infectioncontrol.R;
import com.brivitra.patientengagement.infectioncontrol.model.CovidTestResult;
import com.brivitra.patientengagement.infectioncontrol.model.PatientInfectionStatus;
import com.brivitra.patientengagement.infectioncontrol.model.TestResult;

public class CovidTestStatusRow extends CovidStatusDetailRow {

    private int statusIcon = R.drawable.status_test_result;

    public CovidTestStatusRow(Context context) {
        super(context);
    }

    private void setTestResult(@NonNull CovidTestResult status, @Nullable TestResult result, @NonNull String location, boolean showDivider) {
        // Black is kept for every status except Detected.
        Integer color = Color.BLACK;
        String statusText = "";
        String subtext = "";
        boolean hasTestResult = result != null;
        String ordererName = hasTestResult ? result.getOrderingProviderName() : "";
        String date = hasTestResult ? DateUtil.getDateString(result.getResultDate(), DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR) : "";
        // A negative day count, such as -2, is clamped to 0 so the plural lookup never receives a
        // negative number.
        int daysAgo = hasTestResult ? DateUtil.getDaysSinceDate(result.getResultDate()) : 0;
        if (daysAgo < 0) {
            daysAgo = 0;
        }

        switch (status) {
            case Pending: {
                statusText = getContext().getString(R.string.wp_infection_control_covid_test_status_pending);
                // Only Pending subtext names the orderer; its format arguments are orderer,
                // location and date, in that order.
                subtext = getContext().getString(R.string.wp_infection_control_covid_test_status_pending_subtext, ordererName, location, date);
                break;
            }
            case Detected: {
                int length = daysAgo;
                // The day count is both the quantity that picks the plural form and the number
                // formatted into the string.
                String daysText = getResources().getQuantityString(R.plurals.wp_infection_control_covid_test_status_daysago, length, length);

                // Joining with a newline makes the primary text two lines: the status word, then
                // how many days ago.
                statusText = TextUtils.join("\n", new String[] { getResources().getString(R.string.wp_infection_control_covid_test_status_detected), daysText });
                subtext = getContext().getString(R.string.wp_infection_control_covid_test_status_detected_subtext, location, date);
                color = redColor;
                break;
            }
            case NotDetected: {
                int length = daysAgo;
                String recentDays = getResources().getQuantityString(R.plurals.wp_infection_control_covid_test_status_daysago, length, length);
                statusText = TextUtils.join("\n", new String[] { getResources().getString(R.string.wp_infection_control_covid_test_status_not_detected), recentDays });
                subtext = getContext().getString(R.string.wp_infection_control_covid_test_status_not_detected_subtext, location, date);
                break;
            }
            // Any other status gets generic text with no date or location.
            default:
                statusText = getContext().getString(R.string.wp_infection_control_covid_test_status_unknown);
                subtext = getContext().getString(R.string.wp_infection_control_covid_test_status_unknown_subtext);
                break;
        }

        // The five-argument overload puts this text in the expandable subtext with no secondary
        // line, so the toggle appears whenever the subtext is not blank.
        super.setStatus(statusText, subtext, statusIcon, color, showDivider);
    }

    public void bindTestStatus(@NonNull PatientInfectionStatus status, boolean showDivider, IPETheme theme) {
        super.setTheme(theme);
        // Only the first supporting result is used; an empty list yields null, and the row then
        // shows no orderer or date.
        TestResult testResult = status.getSupportingTestResults().isEmpty() ? null : status.getSupportingTestResults().get(0);
        setTestResult(status.getTestingStatus(), testResult, status.getOrganizationName2(), showDivider);
    }
}
