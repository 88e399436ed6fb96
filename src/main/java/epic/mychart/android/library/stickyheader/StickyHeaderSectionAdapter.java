package epic.mychart.android.library.stickyheader;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.mvvmObserver.PEListObservable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple adapter with support for sticky headers.
 */
public abstract class StickyHeaderSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderCallbacks {


    // MARK: classes
    // ----------------

    class ItemCache {

        /**
         * One entry per adapter position, in section order; rebuild() must run before any count
         * change is announced to the RecyclerView, or positions and view types go stale.
         */
        @NonNull
        private List<ItemEntry> entries = new ArrayList<>();

        private class ItemEntry {
            /**
             * Headers keep itemIndex -1; for items it is the row index inside the section, not the
             * adapter position.
             */
            int sectionIndex = -1;
            int itemIndex = -1;
            boolean isHeader = false;
            int viewType = -1;
        }

        final void rebuild() {
            entries.clear();

            // Flattens sections into adapter rows. For example, section 0 with a header and 2 rows
            // gives entries 0..2, and section 1 without a header and 1 row gives entry 3.
            for (int sectionNdx = 0; sectionNdx < sections.size(); sectionNdx++) {
                Section section = sections.get(sectionNdx);
                boolean hasHeader = section.hasHeader();

                // Sections with no rows add nothing here, not even their header
                // (getItemCountWithHeader returns 0).
                for (int sectionRow = 0; sectionRow < section.getItemCountWithHeader(); sectionRow++) {
                    ItemEntry entry = new ItemEntry();
                    entry.sectionIndex = sectionNdx;
                    entry.isHeader = hasHeader && sectionRow == 0;

                    if (entry.isHeader) {
                        // header
                        entry.viewType = section.getHeaderType();
                        entry.itemIndex = -1;
                    } else {
                        // normal item
                        int itemNdx = hasHeader ? sectionRow - 1 : sectionRow;
                        int itemViewType = section.getItemType(itemNdx);
                        // Skipped rows leave gaps. Later items keep their section row index, so
                        // the entry count can be less than getItemCountWithHeader.
                        if (itemViewType == SECTION_ITEM_TYPE_NOT_PRESENT) {
                            // This item isn't present in the adapter. This is typically used to
                            // represent a list that is empty or non-existent. We may have provided
                            // a header, if any, but still need to skip this item.
                            continue;
                        }

                        entry.viewType = itemViewType;
                        entry.itemIndex = itemNdx;
                    }

                    entries.add(entry);
                }
            }
        }

        int getCount() {
            return entries.size();
        }

        @NonNull
        ItemEntry getEntry(int position) {
            // Rebuilding can only help if the sections grew since the last rebuild. A position
            // still out of range, or a negative one, throws from get().
            if (position >= entries.size()) {
                // This should never happen, but just in case, try rebuilding the cache
                rebuild();
            }

            return entries.get(position);
        }
    }

    /**
     * A section within this recycler. Used to populate portions of the RecyclerView.
     */
    public static abstract class Section {

        @Nullable
        StickyHeaderSectionAdapter adapter;

        /**
         * Gets the number of rows in this section.  Do not include a row for any header!
         *
         * @return int
         */
        public abstract int getRowCount();

        /**
         * Notifies the adapter that the header view should change.
         */
        public final void notifyHeaderChanged() {
            // Until setSections attaches this section, nothing is posted.
            if (adapter == null) {
                return;
            }

            // A header takes an adapter row only when the section has at least one row.
            if (hasHeader() && getRowCount() > 0) {
                adapter.postSectionChange(this, 0 /* headerNdx */, 1 /* count */);
            }
        }

        /**
         * Gets whether or not this section has a header row.
         *
         * @return boolean
         */
        public abstract boolean hasHeader();

        /**
         * Gets the view type of the header for this section. This can be used when inflating the header view.
         * By default, this returns -1.
         *
         * @return an integer representing the type of header expected by this section
         */
        public int getHeaderType() {
            return -1;
        }

        /**
         * Gets the view type of a row in this section at the specified 0-based {@code row} index.
         * Rows whose type is {@code Integer.MIN_VALUE} are left out of the adapter.
         *
         * @param row a 0-based index of the row being queried
         * @return an integer representing the type of row to display
         */
        public abstract int getItemType(int row);

        /**
         * Binds the header row for this section to the section's {@code headerView}.
         *
         * @param headerView the view to be updated
         */
        public void bindHeaderView(View headerView) {

        }

        /**
         * Binds the header row for this section to the section's ViewHolder. This could be
         * a view from the sticky header itself or a view embedded within the RecyclerView.
         */
        public void bindHeaderViewHolder(@NonNull RecyclerView.ViewHolder headerHolder) {

        }

        /**
         * Binds the item row data for the sticky header section's item view holder
         */
        abstract void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int row);

        /**
         * Gets how many rows the section has including the header row. If a section has a header, the entire section uses one more row than the section's children. Therefore, a section with
         * 3 children and a header actually uses 4 elements in the adapter.
         *
         * @return the number of rows this section will use with the adapter
         */
        public final int getItemCountWithHeader() {
            // Zero or negative row counts yield 0, so an empty section shows no header. With 3
            // rows and a header this returns 4.
            int rowCount = getRowCount();
            if (rowCount <= 0) {
                return 0;
            }

            return (hasHeader() ? (rowCount + 1) : rowCount);
        }

        /**
         * Sets the adapter for this section.
         *
         * @param adapter the adapter this section is to be used with
         */
        final void setAdapter(StickyHeaderSectionAdapter adapter) {
            this.adapter = adapter;
        }

    }

    /**
     * A section which manages items in a list.
     */
    public static abstract class ListSection<ItemRowDataType> extends Section {

        @NonNull
        private PEListObservable<ItemRowDataType> observable = new PEListObservable<>(new ArrayList<ItemRowDataType>());

        public ListSection(@Nullable PEListObservable<ItemRowDataType> observable) {

            // A null observable becomes an empty list, so the field is never null.
            if (observable == null) {
                observable = new PEListObservable<>(new ArrayList<ItemRowDataType>());
            }

            setObservable(observable);
        }

        public abstract int resolveItemType(int index, ItemRowDataType item);

        public abstract void bindItemData(@NonNull RecyclerView.ViewHolder holder, int index, ItemRowDataType item);

        private ItemRowDataType getItem(int index) {
            return observable.get(index);
        }

        @Override
        public final int getRowCount() {
            return observable.size();
        }

        @Override
        public final int getItemType(int index) {
            // Null items map to SECTION_ITEM_TYPE_NOT_PRESENT and get no adapter row.
            ItemRowDataType item = getItem(index);
            if (item != null) {
                return resolveItemType(index, item);
            }

            return SECTION_ITEM_TYPE_NOT_PRESENT;
        }

        @Override
        void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int ndx) {
            ItemRowDataType item = getItem(ndx);
            if (item != null) {
                bindItemData(holder, ndx, item);
            }
        }

        public final void setObservable(@NonNull PEListObservable<ItemRowDataType> observable) {
            this.observable = observable;
            // Drops any bindings this section holds, so only the new observable drives it.
            PEBindingManager.removeBindingsFromObserver(this);
            observable.bindAndFire(this, new ListEventListener(this));
        }

        void notifySectionChanged(@Nullable List<ItemRowDataType> withData) {
            int newCount = countItems(withData);
            // The old count is read from the current list plus a header slot, and the whole
            // section, starting at its first row, is replaced.
            int oldCount = countItems(observable.getList());

            if (adapter != null) {
                adapter.postSectionReplace(this, 0 /* start */, newCount, oldCount);
            }
        }

        void notifyItemsInserted(@Nullable List<ItemRowDataType> resultData, int startNdx, int countNdx) {
            // An insert reported with no prior data is posted as a full section replace instead of
            // a ranged insert.
            if (resultData == null || resultData.size() == 0) {
                // This is actually a wholesale change of the data not an insertion
                notifySectionChanged(resultData);
                return;
            }

            // Section rows sit one below list indexes when a header is shown. For example, list
            // index 0 is section row 1.
            if (hasHeader()) {
                // Correct for the header by adding 1 to startNdx
                startNdx = startNdx + 1;
            }

            if (adapter != null) {
                adapter.postSectionInsert(this, startNdx, countNdx);
            }
        }

        void notifyItemsRemoved(@Nullable List<ItemRowDataType> finalData, int startNdx, int countNdx) {
            // Once the list is empty, the whole section is replaced.
            if (observable.size() == 0) {
                notifySectionChanged(finalData);
                return;
            }

            if (hasHeader()) {
                // Correct for the header by adding 1 to startNdx
                startNdx = startNdx + 1;
            }

            if (adapter != null) {
                adapter.postSectionDelete(this, startNdx, countNdx);
            }
        }

        void notifyItemsReplaced(@Nullable List<ItemRowDataType> resultData, int startNdx, int oldCount, int newCount) {
            // With an empty list on either side, no ranged replace is posted; the whole section is
            // replaced.
            if (resultData == null || resultData.size() == 0 || observable.size() == 0) {
                // this is actually a wholesale change of the data not a replacement
                notifySectionChanged(resultData);
                return;
            }

            if (hasHeader()) {
                // correct for the header by adding 1 to startNdx
                startNdx = startNdx + 1;
            }

            if (adapter != null) {
                adapter.postSectionReplace(this, startNdx, oldCount, newCount);
            }
        }

        private int countItems(@Nullable List<ItemRowDataType> data) {
            if (data == null) {
                return 0;
            }

            int dataCount = 0;
            for (ItemRowDataType item : data) {
                if (item != null) {
                    dataCount++;
                }
            }
            int totalCount = dataCount;
            // For example, 2 items with a header count as 3 rows. Null items are skipped, as in
            // rebuild(), and an empty list gets no header slot.
            if (hasHeader() && data.size() > 0) {
                // add a slot for the header view
                totalCount++;
            }

            return totalCount;
        }
    }

    // MARK: static data
    // ----------------

    private static final int SECTION_ITEM_TYPE_NOT_PRESENT = Integer.MIN_VALUE;

    // MARK: members
    // ----------------

    @NonNull
    final ItemCache itemCache = new ItemCache();

    /**
     * Registered only while a sticky header is drawn and removed when it is not.
     */
    @NonNull
    private final StickyTouchListener touchListener = new StickyTouchListener();

    @NonNull
    private final StickyHeaderItemDecoration stickyHeaderDecoration = new StickyHeaderItemDecoration(this);

    @NonNull
    private final View headerView;

    /**
     * Held weakly so the adapter does not keep a detached RecyclerView alive. Until attached,
     * every post* call is dropped.
     */
    @NonNull
    private WeakReference<RecyclerView> recyclerRef = new WeakReference<>(null);

    private List<Section> sections = new ArrayList<>();

    // MARK: constructor(s)
    // ----------------

    public StickyHeaderSectionAdapter(@NonNull Context context) {
        // Runs inside this constructor, before any subclass field initializers have run.
        headerView = createStickyHeaderView(context);
    }

    // MARK: public methods
    // ----------------

    /**
     * Sets multiple sections for this adapter. If there were previously sections defined, they will be discarded.
     *
     * @param sectionList the list of sections
     */
    public final void setSections(List<Section> sectionList) {
        // Copied so later edits to the caller's list do not shift adapter positions.
        sections = new ArrayList<>(sectionList);
        for (Section section : sectionList) {
            section.setAdapter(this);
        }

        // The cache must match the new sections before notifyDataSetChanged makes the RecyclerView
        // ask for counts and types.
        itemCache.rebuild();
        notifyDataSetChanged();
    }

    /**
     * Creates a sticky header view.
     *
     * @param context the context
     * @return a view to represent the header
     */
    @NonNull
    protected abstract View createStickyHeaderView(Context context);

    /**
     * Called when the sticky header view, drawn over the section given by {@code sectionNdx}, is tapped.
     *
     * @param sectionNdx the section the header is drawn over
     * @param view       the view returned by a call to {@link #createStickyHeaderView(Context)}.
     */
    protected abstract void bindStickyHeaderView(int sectionNdx, @NonNull View view);

    // MARK: adapter methods
    // ----------------

    @Override
    public final int getItemCount() {
        return itemCache.getCount();
    }

    @NonNull
    @Override
    public final View getStickyHeaderView(@NonNull Context context, int sectionNdx) {
        // One view is shared by every section; bindStickyHeaderData rebinds it for each section it
        // is drawn over.
        return headerView;
    }

    @Override
    public final void bindStickyHeaderData(@NonNull View headerView, int sectionNdx) {
        // Out-of-range section indexes are ignored and leave the view as it was.
        if (sectionNdx >= 0 && sectionNdx < sections.size()) {
            sections.get(sectionNdx).bindHeaderView(headerView);
        }
    }

    @Override
    public final int getSectionForItem(int itemPosition) {
        // Positions outside the cache report section -1.
        if (itemPosition >= 0 && itemPosition < itemCache.getCount()) {
            ItemCache.ItemEntry entry = itemCache.getEntry(itemPosition);
            return entry.sectionIndex;
        }

        return -1;
    }

    @Override
    public final boolean sectionIncludesStickyHeader(int sectionNdx) {
        if (sectionNdx >= 0 && sectionNdx < sections.size()) {
            Section section = sections.get(sectionNdx);
            return section.hasHeader();
        }

        return false;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        recyclerRef = new WeakReference<>(recyclerView);
        // The one decoration is added on attach and removed on detach.
        recyclerView.addItemDecoration(stickyHeaderDecoration);
        // Sections may have changed while detached, because posted updates were dropped.
        itemCache.rebuild();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(stickyHeaderDecoration);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemCache.ItemEntry itemEntry = itemCache.getEntry(position);
        // The cache may be out of date. The holder is then left unbound rather than indexing past
        // the section list.
        if (itemEntry.sectionIndex >= sections.size()) {
            Log.e("MyChartError", "StickyHeaderSectionAdapter - item cache out of date");
            return;
        }

        Section section = sections.get(itemEntry.sectionIndex);
        if (itemEntry.isHeader) {
            section.bindHeaderViewHolder(holder);
        } else {
            section.bindItemViewHolder(holder, itemEntry.itemIndex);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ItemCache.ItemEntry itemEntry = itemCache.getEntry(position);
        return itemEntry.viewType;
    }

    // MARK: StickyHeaderCallbacks
    // ----------------


    @Override
    public final void stickyHeaderDrawnOverSection(int sectionNdx, int headerBottom, @NonNull View headerView) {
        // The header view should be drawn on the top of the recycler view. This clears the previous
        // "temporary" header and sets up a new temporary header for where there is no view holder.
        touchListener.clearPendingHeader();
        // Removed before it is added, so the listener is never registered twice.
        RecyclerView recycler = recyclerRef.get();
        if (recycler != null) {
            recycler.removeOnItemTouchListener(touchListener);
            touchListener.setPendingHeader(sectionNdx, headerBottom, headerView);
            recycler.addOnItemTouchListener(touchListener);
        }
    }

    @Override
    public final void stickyHeaderNotDrawn() {
        // Clear any temporary header and remove the touch listener until it's required again.
        touchListener.clearPendingHeader();
        RecyclerView recycler = recyclerRef.get();
        if (recycler != null) {
            recycler.removeOnItemTouchListener(touchListener);
        }
    }

    // MARK: StickyTouchListener
    // ----------------

    private class StickyTouchListener implements RecyclerView.OnItemTouchListener  {

        private boolean touchStarted = false;
        private int headerBottom = 0;
        private int pendingSection = -1;
        private View stickyView;

        void setPendingHeader(int sectionNdx, int bottom, View view) {
            headerBottom = bottom;
            pendingSection = sectionNdx;
            stickyView = view;
        }

        void clearPendingHeader() {
            stickyView = null;
            pendingSection = -1;
            headerBottom = 0;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // nop
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            boolean intercept = false;

            // Coordinates are relative to the RecyclerView; headerBottom is the lowest y of the
            // drawn header, and 0 when none is drawn.
            int action = e.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                if (e.getY() < headerBottom) {
                    touchStarted = true;
                }
            } else if (action == MotionEvent.ACTION_UP) {
                // If the header is in this region then this was a tap on the header which has no
                // view holder representation. Simulate an onClick that would otherwise occur if
                // this header was represented by a view holder.
                if (e.getY() < headerBottom) {
                    // A tap counts only if the touch went down inside the header as well as up
                    // inside it.
                    if (touchStarted && stickyView != null && pendingSection >= 0) {
                        bindStickyHeaderView(pendingSection, stickyView);
                    }

                    // Consumed even without a tap, so the ACTION_UP inside the header does not
                    // reach rows drawn beneath the header. onTouchEvent ignores it.
                    intercept = true;
                }

                // Reset after every ACTION_UP, so each tap needs its own ACTION_DOWN.
                touchStarted = false;
            }

            return intercept;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // nop
        }
    }

    // MARK: Local functions
    // ----------------

    @Nullable
    Integer findFirstItemPosition(Section section) {
        int sectionNdx = sections.indexOf(section);
        if (sectionNdx == -1) {
            return null;
        }

        return findItemPositionForSection(sectionNdx);
    }

    /**
     * Returns the first position whose section is at or after the target. For example, with
     * entries [0,0,0,2,2], target 1 gives 3, where section 1 would begin. If no such entry exists,
     * it returns the count, the append position.
     */
    private int findItemPositionForSection(final int targetSectionNdx) {
        Integer itemNdx = null;

        // locate the first record for the target section in the item cache
        for (int ndx = 0; ndx < itemCache.getCount(); ndx++) {
            ItemCache.ItemEntry entry = itemCache.getEntry(ndx);
            if (entry.sectionIndex < targetSectionNdx) {
                continue;
            }

            // We found the section we want. This item will either be the header representing the
            // section or, failing that, the first item in the section.
            itemNdx = ndx;
            break;
        }

        return (itemNdx != null ? itemNdx : itemCache.getCount());
    }

    private void postSectionChange(Section section, int startInSectionNdx, int count) {
        RecyclerView recycler = recyclerRef.get();
        if (recycler == null) {
            return;
        }

        // View.post defers the update to the UI thread's queue, so the adapter is not changed
        // during the current callback or layout pass.
        recycler.post(new SectionChangeRunnable(this, recycler, section, startInSectionNdx, count));
    }

    private void postSectionInsert(Section section, int startInSectionNdx, int count) {
        RecyclerView recycler = recyclerRef.get();
        if (recycler == null) {
            return;
        }

        recycler.post(new SectionInsertRunnable(this, recycler, section, startInSectionNdx, count));
    }

    private void postSectionDelete(Section section, int startInSectionNdx, int count) {
        RecyclerView recycler = recyclerRef.get();
        if (recycler == null) {
            return;
        }

        recycler.post(new SectionDeleteRunnable(this, recycler, section, startInSectionNdx, count));
    }

    private void postSectionReplace(Section section, int startInSectionNdx, int currentCount,
                                    int replaceCount) {
        RecyclerView recycler = recyclerRef.get();
        if (recycler == null) {
            return;
        }

        recycler.post(new SectionReplaceRunnable(this, recycler, section, currentCount,
                startInSectionNdx, replaceCount));
    }



}
