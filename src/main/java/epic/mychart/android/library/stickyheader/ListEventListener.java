/*
 * Turns change events from an observable list into row notifications on a sticky-header list
 * section, one callback per kind of change. Each callback acts on the observer argument, not the
 * stored field.
 */
package epic.mychart.android.library.stickyheader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEIndexRange;
import com.brivitra.patientengagement.core.mvvmObserver.IPEListEventListener;

import java.util.List;

class ListEventListener implements IPEListEventListener<StickyHeaderSectionAdapter.ListSection, Object> {

    final StickyHeaderSectionAdapter.ListSection section;

    public void onChange(@NonNull StickyHeaderSectionAdapter.ListSection observer, @Nullable List deleted, @NonNull List newData) {
        // The deleted list may be null; notifySectionChanged counts a null list as zero rows.
        observer.notifySectionChanged(deleted);
    }

    public void onDelete(@NonNull StickyHeaderSectionAdapter.ListSection observer, @NonNull List deleted, @NonNull List newData, @NonNull PEIndexRange rangeOfDeleted) {
        // Passes section-relative start and count; the section adds one to the start when it has a
        // header.
        observer.notifyItemsRemoved(deleted, rangeOfDeleted.getLowerBound(), rangeOfDeleted.getLength());
    }

    public void onReplace(@NonNull StickyHeaderSectionAdapter.ListSection observer, @NonNull List oldData, @NonNull List newData, @NonNull PEIndexRange rangeOfOld, @NonNull PEIndexRange rangeOfNew) {

        // we only know how to handle this if start is the same, otherwise we need a full refresh
        if (rangeOfOld.getLowerBound() != rangeOfNew.getLowerBound()) {
            // Starts differ (say old at 2, new at 3), so one replace range cannot describe it and
            // the whole section refreshes.
            observer.notifySectionChanged(oldData);
        } else {
            // Same start, so use the ListSection.notifyItemsReplaced method
            observer.notifyItemsReplaced(oldData, rangeOfOld.getLowerBound(), rangeOfOld.getLength(), rangeOfNew.getLength());
        }
    }

    public void onInsert(@NonNull StickyHeaderSectionAdapter.ListSection observer, @NonNull List oldData, @NonNull List newData, @NonNull PEIndexRange rangeOfInserted) {
        // An empty or null oldData makes the section treat this as a wholesale change rather than
        // an insert.
        observer.notifyItemsInserted(oldData, rangeOfInserted.getLowerBound(), rangeOfInserted.getLength());
    }

    ListEventListener(StickyHeaderSectionAdapter.ListSection section) {
        this.section = section;
    }
}
