package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The sections that receive wait list offers: the offers section, when offers are enabled.
 */
public class WaitListSectionTypes extends ArrayList<SectionType> {
    public WaitListSectionTypes(@NonNull WaitListViewModel viewModel) {
        if (viewModel.isOfferEnabled) {
            add(SectionType.OFFERS);
        }
    }
}
