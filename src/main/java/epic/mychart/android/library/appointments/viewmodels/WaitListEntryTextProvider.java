/*
 * Produces a wait-list entry's description for display by calling AppointmentAlertFactory with the
 * supplied Context on every request.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class WaitListEntryTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final WaitListEntryItem source;
    final WaitListEntry entry;
    WaitListEntryTextProvider(WaitListEntryItem source, WaitListEntry entry) {
        this.source = source;
        this.entry = entry;
    }
    /**
     * The factory's result is passed straight through, so a null description reaches the caller,
     * as the annotation allows.
     */
    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        return AppointmentAlertFactory.getWaitListDescription(context, entry);
    }
}
