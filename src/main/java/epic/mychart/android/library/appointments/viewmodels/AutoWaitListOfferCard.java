/*
 * Builds the display pieces of a wait-list offer card from one auto wait-list appointment at
 * construction time. These are a title chosen by whether the appointment is already scheduled, an
 * optional date model, a description subtitle, and provider and department labels. Each getter
 * resolves its text against a Context when asked and returns null for any piece that was not
 * built. The time string is the exception: it is formatted from the appointment on every call, in
 * the appointment's time zone.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.AutoWaitListAppointment;
import epic.mychart.android.library.common.viewmodels.DateViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.sharedmodel.Provider;
import epic.mychart.android.library.utilities.DateFormatUtil;

import java.util.Date;
import java.util.TimeZone;

public class AutoWaitListOfferCard {
    private @Nullable DisplayText titleText;
    private @Nullable DateViewModel dateTime;
    private @Nullable DisplayText subtitle;
    private @Nullable DisplayText providerLabel;
    private @Nullable DisplayText departmentLabel;
    private @NonNull AutoWaitListAppointment appointment;

    public AutoWaitListOfferCard(@NonNull AutoWaitListAppointment appt, boolean isScheduled) {
        appointment = appt;
        // isScheduled picks between the scheduled-appointment title resource and the
        // new-appointment title resource.
        int strResId = isScheduled ? R.string.wp_wait_list_offer_scheduled_appointment_title : R.string.wp_wait_list_offer_new_appointment_title;

        titleText = new DisplayText.Resource(strResId);

        Date time = appt.getDate();
        TimeZone tz = appt.getTimeZone();
        // With no date, dateTime stays null and getDateTime returns null.
        if (time != null) {
            dateTime = new DateViewModel(time, tz);
        }

        // The subtitle is always built, even when the description itself is null.
        subtitle = new DisplayText.Literal(appt.getDescription());

        Provider prov = appt.getProvider();
        // The department label depends on the provider. With no provider neither label is set, so
        // both getters return null.
        if (prov != null) {
            providerLabel = new DisplayText.Literal(prov.getName());

            Department dept = prov.getDepartment();
            if (dept != null) {
                departmentLabel = new DisplayText.Literal(dept.getDisplayName());
            }
        }
    }

    public @Nullable DateViewModel getDateTime() { return dateTime; }

    public @Nullable String getTitle(Context context) { return titleText == null ? null : titleText.getText(context); }

    public @Nullable String getProviderName(Context context) { return providerLabel == null ? null : providerLabel.getText(context); }

    /**
     * Reads the appointment's date again rather than using dateTime, and formats only the time
     * part. With no date it returns null.
     */
    public @Nullable String getTime(Context context) {
        Date time = appointment.getDate();
        if (time == null) {
            return null;
        }
        return DateFormatUtil.format(context, time, DateFormatUtil.Style.TIME, appointment.getTimeZone());
    }

    public @Nullable String getSubtitle(Context context) { return subtitle == null ? null : subtitle.getText(context); }

    public @Nullable String getDepartmentName(Context context) { return departmentLabel == null ? null : departmentLabel.getText(context); }
}
