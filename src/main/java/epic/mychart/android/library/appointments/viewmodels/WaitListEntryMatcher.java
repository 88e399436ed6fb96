/*
 * Matches a wait list entry whose id equals the given one, for use as a list condition.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.utilities.ListUtil;

import epic.mychart.android.library.appointments.Models.WaitListEntry;

/**
 * Matches the wait list entry with the given id.
 */
class WaitListEntryMatcher implements ListUtil.IListCondition<WaitListEntry> {
    final WaitListViewModel2 source;
    final String id;

    WaitListEntryMatcher(@NonNull WaitListViewModel2 source, @NonNull String id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public boolean isMatch(WaitListEntry item) {
        // Null items never match, and ids compare exactly with String.equals, so case matters.
        return item != null && id.equals(item.getId());
    }
}
