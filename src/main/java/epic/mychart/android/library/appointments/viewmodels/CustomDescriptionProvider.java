/*
 * Wraps a DisplayText as an AppointmentItem and resolves it to a string only when getText is
 * called with a context.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.DisplayText;

public class CustomDescriptionProvider implements AppointmentItem {

    @NonNull
    private DisplayText source;

    public CustomDescriptionProvider(@NonNull DisplayText source) {
        this.source = source;
    }

    @Nullable
    public String getText(Context context) {
        return source.getString(context);
    }

}
