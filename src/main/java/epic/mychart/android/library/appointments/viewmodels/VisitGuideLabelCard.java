/*
 * A list item that holds the visit guide label text, set at construction from a fixed resource,
 * and passes clicks to an optional listener.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;

public class VisitGuideLabelCard implements AppointmentItem {
    private @Nullable DisplayText label;
    private @Nullable ClickListener clickListener;

    public VisitGuideLabelCard(@Nullable ClickListener listener) {
        this.clickListener = listener;
        setLabel(new DisplayText.Resource(R.string.wp_appointments_list_view_visit_guide_label));
    }

    public void onClick() {
        // A null listener makes clicks a no-op.
        if (clickListener == null)
            return;
        clickListener.onLabelClicked();
    }

    public void setLabel(@NonNull DisplayText text) {
        label = text;
    }

    /**
     * The label is resolved against the given Context on each call. The constructor always sets
     * it, and setLabel takes a non-null value.
     */
    public String getLabelText(Context context) {
        return label == null ? null : label.getText(context);
    }

    public interface ClickListener {
        void onLabelClicked();
    }
}
