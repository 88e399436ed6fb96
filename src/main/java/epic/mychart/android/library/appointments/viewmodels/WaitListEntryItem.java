/*
 * List row for one wait-list entry, whose text comes on request from a WaitListEntryTextProvider
 * wrapped in a DurationFormatter.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.customobjects.DisplayText;

public class WaitListEntryItem implements ListItem {

    @Nullable
    private DisplayText text;

    public WaitListEntryItem(@NonNull final WaitListEntry entry) {
        // The provider keeps the entry and a reference back to this item.
        text = new DisplayText.DurationFormatter(new WaitListEntryTextProvider(WaitListEntryItem.this, entry));
    }

    @Nullable
    public String getText(Context context) {
        // Gives null when no formatter is set; otherwise the formatter produces the text for the
        // given Context.
        return text == null ? null : text.getText(context);
    }

}
