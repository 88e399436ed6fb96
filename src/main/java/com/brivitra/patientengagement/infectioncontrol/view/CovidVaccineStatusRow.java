/*
 * Fills a status row from a patient's vaccination status. bindVaccineStatus applies the theme and
 * then, by vaccine status, picks the primary text, an optional due-date line, and either text
 * subtext or a list of dose rows; for Unknown it also adds a warning banner. It finishes with
 * setStatus, using the syringe icon, or a check icon for a green-lit completion. Any status
 * outside the four handled cases hides the row and skips setStatus.
 */
package com.brivitra.patientengagement.infectioncontrol.view;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.infectioncontrol.R;
import com.brivitra.patientengagement.infectioncontrol.model.PatientInfectionStatus;
import com.brivitra.patientengagement.infectioncontrol.model.VaccineRecord;

import java.util.Date;
import java.util.List;

public class CovidVaccineStatusRow extends CovidStatusDetailRow {

    /**
     * Completed can replace this with the check icon before setStatus reads it, and the field
     * keeps that value for any later bind on the same instance.
     */
    private int statusIcon = R.drawable.syringe;

    public CovidVaccineStatusRow(Context context) {
        super(context);
    }

    private String getInProgressSubtitle(Date date, int doses_administered, int required_doses) {
        String stringResult;
        String dateString = DateUtil.getDateString(date, DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR);

        // One of two doses given has its own wording; otherwise the next dose number is the
        // administered count plus one, so 2 of 3 given shows "3".
        if (required_doses == 2 && doses_administered == 1) {
            stringResult = getResources().getString(R.string.wp_infection_control_covid_vaccine_status_in_progress_subtitle_two_doses, dateString);
        }
        else {
            stringResult = getResources().getString(R.string.wp_infection_control_covid_vaccine_status_in_progress_subtitle, String.valueOf(doses_administered + 1), dateString);
        }

        return stringResult;
    }

    private void setVaccineSubtext(List<VaccineRecord> doses) {
        // With no doses, the subtext area is left unchanged and no toggle is wired here.
        if (doses == null || doses.isEmpty()) {
            return;
        }

        // A vertical holder stacks one VaccineDoseRow per record in list order; setCustomSubtext
        // then replaces the subtext area with it and enables the toggle.
        LinearLayout holder = new LinearLayout(getContext());
        holder.setOrientation(LinearLayout.VERTICAL);

        for (VaccineRecord dose : doses) {
            VaccineDoseRow row = new VaccineDoseRow(getContext());
            row.setVaccineRecord(dose);
            holder.addView(row);
        }

        super.setCustomSubtext(holder);

    }

    public void bindVaccineStatus(@NonNull PatientInfectionStatus status, boolean showDivider, IPETheme theme) {
        super.setTheme(theme);

        // Both counts are turned into strings because they are used as format arguments.
        String vaccineCount = String.valueOf(status.getVaccineDosesAdministered());
        String vaccineTotal = String.valueOf(status.getVaccineDosesRequired());
        // Secondary text and subtext stay null unless a case sets them.
        String primaryText = "", secondaryText = null, subtext = null;

        switch (status.getVaccineStatus()) {
            case Unknown:
                primaryText = getResources().getString(R.string.wp_infection_control_covid_vaccine_status_unknown);
                subtext = getResources().getString(R.string.wp_infection_control_covid_vaccine_status_unknown_subtext);
                // The theme was set above, so this banner gets the warning background and icon.
                super.setBanner(getResources().getString(R.string.wp_infection_control_covid_vaccine_status_incomplete_banner_text), true);
                break;
            case NotStarted:
                primaryText = getContext().getString(R.string.wp_infection_control_covid_vaccine_status_not_started);
                subtext = getContext().getString(R.string.wp_infection_control_covid_vaccine_status_not_started_subtext);
                break;
            case InProgress:
                // With a positive required count, this shows "given of required"; otherwise the
                // plural form is picked by the administered count alone, for example 2 given and 0
                // required.
                primaryText = status.getVaccineDosesRequired() > 0 ?
                        getResources().getString(R.string.wp_infection_control_covid_vaccine_status_in_progress, vaccineCount, vaccineTotal) :
                        getResources().getQuantityString(R.plurals.wp_infection_control_covid_vaccine_status_in_progress_no_req_doses, status.getVaccineDosesAdministered(), status.getVaccineDosesAdministered());

                // The due-date line appears only when a next due date is known.
                if (status.getNextVaccineDueDate() != null) {
                    secondaryText = getInProgressSubtitle(status.getNextVaccineDueDate(),
                            status.getVaccineDosesAdministered(), status.getVaccineDosesRequired());
                }
                setVaccineSubtext(status.getAdministeredVaccines());
                break;
            case Completed:
                primaryText = getResources()
                        .getString(R.string.wp_infection_control_covid_vaccine_status_completed, vaccineCount, vaccineTotal);
                setVaccineSubtext(status.getAdministeredVaccines());
                if (status.getShowVaccineGreenLight()) {
                    // Because setStatus is later called with a null color, this green text
                    // survives, while the check icon keeps its own colors.
                    super.primaryText.setTextColor(CovidStatusDetailRow.greenColor);
                    statusIcon = R.drawable.circle_check_icon;
                }
                break;
            default:
                // Returning here skips setStatus, so the row stays empty as well as hidden.
                setVisibility(GONE);
                return;
        }
        // InProgress and Completed pass null subtext, so their only expandable content is the dose
        // list set above.
        super.setStatus(primaryText, secondaryText, subtext, statusIcon, null, showDivider);
    }
}
