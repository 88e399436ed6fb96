package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;

/**
 * Formats the given string resource with the custom EVisitTitle text as its only argument.
 */
class VisitTitleFormatter implements DisplayText.DurationFormatter.DurationTextProvider {
    final EcheckinViewModel viewModel;
    final int stringResourceId;

    VisitTitleFormatter(EcheckinViewModel echeckinviewmodel, int i) {
        viewModel = echeckinviewmodel;
        stringResourceId = i;
    }

    @Override
    public String provideText(@NonNull Context context) {
        // The custom text is looked up on every call, so a change shows up the next time the text
        // is provided.
        String s = InstructionsProvider.getCustomString(context, InstructionsProvider.InstructionType.EVisitTitle);
        return context.getString(stringResourceId, new Object[] {
            s
        });
    }
}
