/*
 * Shows the tooltip names as a multi-choice list seeded with ToolTipManager's checked flags, and
 * writes each toggle straight back to the manager by index. The close button adds no action beyond
 * the dialog's own dismissal.
 */
package epic.mychart.android.library.utilities.tooltips;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import epic.mychart.android.library.R;

public class ToolTipSettingsDialog extends DialogFragment {

    public static ToolTipSettingsDialog newInstance() {
        return new ToolTipSettingsDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.wp_preferences_tool_tips_title)
                .setMultiChoiceItems(ToolTipManager.getToolTipNames(), ToolTipManager.getChecked(), (dialog, which, isChecked) -> onItemChecked(dialog, which, isChecked))
                .setPositiveButton(R.string.wp_generic_close, (dialog, which) -> onCloseClicked(dialog, which));
        return builder.create();
    }

    /**
     * which is the tapped row's position, matching the order of getToolTipNames and so the checked
     * array's index.
     */
    private static void onItemChecked(DialogInterface dialog, int which, boolean isChecked) {
        ToolTipManager.setChecked(which, isChecked);
    }

    private static void onCloseClicked(DialogInterface dialog, int which) {

    }
}
