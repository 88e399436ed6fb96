/*
 * The bottom section of the appointments list, which accepts only delegates implementing its
 * Listener. The Listener adds empty-state and wait-list add and remove callbacks on top of
 * SectionDelegate.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.WaitListEntry;

/**
 * Bottom section of the appointments list.
 */
public class FooterSectionViewModel extends AppointmentsListViewModel.Section {

    public interface Listener extends SectionDelegate {
        void onEmptyStateAction();

        void onWaitListEntryAdded(@NonNull WaitListEntry entry);

        void onWaitListEntryRemoved(@NonNull WaitListEntry entry);
    }

    @Nullable
    private Listener listener;

    @Override
    public <DelegateType extends SectionDelegate> void setDelegate(DelegateType delegate) {
        // Delegates of other types are ignored, leaving any earlier listener in place.
        if (delegate instanceof Listener) {
            listener = (Listener) delegate;
        }
    }
}
