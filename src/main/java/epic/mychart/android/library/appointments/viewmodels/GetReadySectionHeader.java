/*
 * Supplies the upper-cased header text for the get-ready section of a future appointment. For an
 * e-visit it chooses a variant that embeds the configurable e-visit title.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;

class GetReadySectionHeader implements DisplayText.DurationFormatter.DurationTextProvider {
    final boolean isEVisit;
    final FutureDetailCoordinator coordinator;

    GetReadySectionHeader(FutureDetailCoordinator coordinator, boolean isEVisit) {
        this.coordinator = coordinator;
        this.isEVisit = isEVisit;
    }

    @Override
    @Nullable
    public String provideText(@NonNull Context context) {
        // The e-visit branch formats the custom title into its resource before upper-casing, so
        // the inserted title is upper-cased as well. The other branch uses a fixed resource.
        // toUpperCase without a Locale uses the device's default locale.
        if (isEVisit) {
            return context.getString(R.string.wp_future_appointment_get_ready_section_header_title_evisit, new Object[] {
                InstructionsProvider.getCustomString(context, InstructionsProvider.InstructionType.EVisitTitle)
            }).toUpperCase();
        } else {
            return context.getString(R.string.wp_future_appointment_get_ready_section_header_title).toUpperCase();
        }
    }
}
