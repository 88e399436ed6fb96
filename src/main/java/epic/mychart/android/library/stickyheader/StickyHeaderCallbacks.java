package epic.mychart.android.library.stickyheader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * What StickyHeaderItemDecoration asks of the adapter whose section headers it draws.
 */
public interface StickyHeaderCallbacks {
    @NonNull
    View getStickyHeaderView(@NonNull Context context, int sectionNdx);

    void bindStickyHeaderData(@NonNull View headerView, int sectionNdx);

    /** The section of the item at the adapter position, or -1. */
    int getSectionForItem(int itemPosition);

    boolean sectionIncludesStickyHeader(int sectionNdx);

    /** The header of the section was drawn at the top, ending at headerBottom. */
    void stickyHeaderDrawnOverSection(int sectionNdx, int headerBottom, @NonNull View headerView);

    void stickyHeaderNotDrawn();
}
