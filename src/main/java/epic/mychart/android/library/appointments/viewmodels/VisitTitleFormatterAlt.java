/*
 * Produces the same kind of text as VisitTitleFormatter: the given string resource formatted with
 * the e-visit title, fetched from the passed Context each time text is requested.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;

class VisitTitleFormatterAlt implements DisplayText.DurationFormatter.DurationTextProvider {
    final EcheckinViewModel viewModel;
    final int stringResourceId;

    VisitTitleFormatterAlt(EcheckinViewModel viewModel, int stringResourceId) {
        this.viewModel = viewModel;
        this.stringResourceId = stringResourceId;
    }

    @Override
    public String provideText(@NonNull Context context) {
        String title = InstructionsProvider.getCustomString(context, InstructionsProvider.InstructionType.EVisitTitle);
        // The title is the only format argument, so the chosen resource should have a single
        // placeholder. Nothing is cached between calls.
        return context.getString(stringResourceId, new Object[] {
            title
        });
    }
}
