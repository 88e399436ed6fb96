/*
 * An ArrayList of section types that its constructor fills with UPCOMING followed by PAST, so it
 * starts with exactly those two entries.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The sections that receive loaded appointments.
 */
public class OfferSectionTypes extends ArrayList<SectionType> {
    public OfferSectionTypes(@NonNull WaitListViewModel viewModel) {
        add(SectionType.UPCOMING);
        add(SectionType.PAST);
    }
}
