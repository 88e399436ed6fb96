/*
 * Restyles a past appointment row according to its unread flag. When the row is unread, the
 * indicator is shown and the title and three detail labels turn bold, with the details in the
 * theme's primary text color. When it is read, the indicator is hidden, the text goes back to
 * normal weight and the details use the secondary text color. Both unread subviews receive the
 * same flag first.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;
import com.brivitra.patientengagement.core.utilities.UiUtil;

class PastAppointmentUnreadListener implements IPEChangeEventListener<PastAppointmentItemView, Boolean> {
    /**
     * This row's unreadIndicator is toggled here, while the other labels are reached through the
     * callback's view parameter.
     */
    final PastAppointmentItemView itemView;
    /**
     * Context used to resolve the theme's primary and secondary text color attributes.
     */
    final Context context;

    PastAppointmentUnreadListener(PastAppointmentItemView view, Context context) {
        this.itemView = view;
        this.context = context;
    }

    @Override
    public void onChange(@NonNull PastAppointmentItemView view, @Nullable Boolean oldValue, @Nullable Boolean newValue) {
        // Both colors are resolved on every change, though each branch uses only one of them.
        int primaryColor = UiUtil.getColorFromAttribute(context, android.R.attr.textColorPrimary);
        int secondaryColor = UiUtil.getColorFromAttribute(context, android.R.attr.textColorSecondary);

        // A null value counts as read, so null gives false and the read styling.
        boolean isUnread = newValue != null ? newValue : false;

        view.primaryUnreadView.setUnread(isUnread);
        view.secondaryUnreadView.setUnread(isUnread);

        if (isUnread) {
            itemView.unreadIndicator.setVisibility(View.VISIBLE);
            view.titleLabel.setTypeface(null, Typeface.BOLD);
            view.firstDetailLabel.setTextColor(primaryColor);
            view.firstDetailLabel.setTypeface(null, Typeface.BOLD);
            view.secondDetailLabel.setTextColor(primaryColor);
            view.secondDetailLabel.setTypeface(null, Typeface.BOLD);
            view.thirdDetailLabel.setTextColor(primaryColor);
            view.thirdDetailLabel.setTypeface(null, Typeface.BOLD);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout does not
            // shift between the read and unread states.
            itemView.unreadIndicator.setVisibility(View.INVISIBLE);
            view.titleLabel.setTypeface(null, Typeface.NORMAL);
            view.firstDetailLabel.setTextColor(secondaryColor);
            view.firstDetailLabel.setTypeface(null, Typeface.NORMAL);
            view.secondDetailLabel.setTextColor(secondaryColor);
            view.secondDetailLabel.setTypeface(null, Typeface.NORMAL);
            view.thirdDetailLabel.setTextColor(secondaryColor);
            view.thirdDetailLabel.setTypeface(null, Typeface.NORMAL);
        }
    }
}
