/*
 * Joins two optional display texts for a combined formatter. Each is resolved against the given
 * context on every call, and null or whitespace-only parts are dropped. When both parts have text
 * they are joined with a newline between them.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.customobjects.DisplayText;

class CombinedTextProvider implements DisplayText.CombinedFormatter.CombinedTextProvider {

    final CopayViewModel parent;

    @Nullable
    final DisplayText first;

    @Nullable
    final DisplayText second;

    CombinedTextProvider(CopayViewModel parent, @Nullable DisplayText first, @Nullable DisplayText second) {
        this.parent = parent;
        this.first = first;
        this.second = second;
    }

    @Nullable
    @Override
    public CharSequence getCombinedText(@NonNull Context context) {
        CharSequence topText = (first == null) ? null : first.getText(context);
        CharSequence lowerText = (second == null) ? null : second.getText(context);

        boolean topHasText = !StringUtils.isNullOrWhiteSpace(topText);
        boolean lowerHasText = !StringUtils.isNullOrWhiteSpace(lowerText);

        // For example, "Copay due" and "Pay at check-in" become two lines; if only the second has
        // text, it is returned alone, and if neither does, the result is null. TextUtils.concat is
        // used so any spans are kept.
        if (topHasText && lowerHasText) {
            return TextUtils.concat(topText, "\n", lowerText);

        } else if (topHasText) {
            return topText;

        } else if (lowerHasText) {
            return lowerText;

        } else {
            return null;
        }
    }
}
