/*
 * Formats a caller-chosen string resource with the configurable e-visit title as its single
 * argument. This happens at the moment a duration formatter asks for text.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;

class VisitTitleFormatter implements DisplayText.DurationFormatter.DurationTextProvider {
    final EcheckinViewModel viewModel;
    final int stringResourceId;

    VisitTitleFormatter(EcheckinViewModel viewModel, int stringResourceId) {
        this.viewModel = viewModel;
        this.stringResourceId = stringResourceId;
    }

    @Override
    public String provideText(@NonNull Context context) {
        // The custom title is fetched anew from the passed Context on each call. The resource is
        // expected to hold one placeholder for it.
        String title = InstructionsProvider.getCustomString(context, InstructionsProvider.InstructionType.EVisitTitle);
        return context.getString(stringResourceId, new Object[] {
            title
        });
    }
}
