package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The sections of the appointments list, one for each SectionType at its index.
 */
public class SectionList extends ArrayList<AppointmentSection> {
    public SectionList(@NonNull WaitListViewModel viewModel) {
        add(new HeaderSectionViewModel());
        add(new WaitListViewModel2());
        add(new UpcomingSectionViewModel());
        add(new PastSectionViewModel());
        add(new FooterSectionViewModel());
    }
}
