package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;

/**
 * Produces the same text as VisitTitleFormatter: the given string resource formatted with the
 * custom EVisitTitle text.
 */
class VisitTitleFormatterAlt implements DisplayText.DurationFormatter.DurationTextProvider {
    final EcheckinViewModel viewModel;
    final int stringResourceId;

    VisitTitleFormatterAlt(EcheckinViewModel echeckinviewmodel, int i) {
        viewModel = echeckinviewmodel;
        stringResourceId = i;
    }

    @Override
    public String provideText(@NonNull Context context) {
        String s = InstructionsProvider.getCustomString(context, InstructionsProvider.InstructionType.EVisitTitle);
        return context.getString(stringResourceId, new Object[] {
            s
        });
    }
}
