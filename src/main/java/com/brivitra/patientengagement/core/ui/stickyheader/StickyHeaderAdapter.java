package com.brivitra.patientengagement.core.ui.stickyheader;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * StickyHeaderAdapter is a RecyclerView.Adapter with some added functionality.
 *
 * It is designed to be a list of sections e.g. "Appointments" with its associated rows
 * presented one above the other.
 * Sections can render their header differently than the rest of the rows in the section.
 * Sections can be prevented from displaying no rows but still have a header if desired.
 * This adapter drives the StickyHeaderItemDecoration to display section information honoring the
 * section header differences, as well as supplying an interaction that is sticky as it scrolls
 * in the recycler view.
 */
public abstract class StickyHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
                                          implements IStickyHeaderDelegate
{
    /**
     * Replaced or edited only together with a cache rebuild; getItemCount and every position
     * lookup read the cache, not this list.
     */
    private List<Section> _sections = new ArrayList<>();
    @NonNull private final ItemCacheManager _cacheManager = new ItemCacheManager();
    @NonNull private WeakReference<RecyclerView> _recyclerViewBox = new WeakReference<>(null);
    @NonNull private final OnItemTouchListener _itemTouchListener = new OnItemTouchListener();
    @NonNull private final StickyHeaderItemDecoration _itemDecoration = new StickyHeaderItemDecoration(this);
    /**
     * Null only when the deprecated constructor was used; getStickyHeaderView then gives the
     * decoration null, so no header is drawn.
     */
    @NonNull private final View _stickyHeaderView;

    // Subclasses should call the constructor that takes a Context if they wish to utilize the sticky header
    @Deprecated
    public StickyHeaderAdapter() {
        // This constructor exists solely for backwards compatibility with older subclasses
        // using the deprecated default constructor.
        // Use the constructor with a Context if the subclass wants sticky headers, otherwise just use the deprecated constructor
        _stickyHeaderView = null;
    }

    /**
     * getStickyHeaderView(Context) runs inside this constructor, before subclass field
     * initializers and constructor bodies, so implementations must not depend on subclass state.
     */
    public StickyHeaderAdapter(@NonNull Context context) {
        // This constructor takes a Context parameter by design in order to require subclasses to
        // interact with the sticky header providing its header layout.
        // If the subclass does not wish to interact with the sticky header, it can use the old
        // constructor that does not take a Context, and that one is marked deprecated
        // in order to request that the developer has to first make the decision to acknowledge
        // the sticky header and to think about what they're doing a little bit
        _stickyHeaderView = getStickyHeaderView(context);
    }

    @Deprecated
    public final List<Section> getSections() {
        // This is marked deprecated because it was never meant to be public due to lack of thread safety with the _sections variable
        return _sections;
    }

    /** Sets the new data of sections */
    public void setSections(List<Section> newSections) {
        // The list is copied, so later edits to the caller's list do not reach the adapter; the
        // Section objects themselves are shared.
        _sections = new ArrayList<>(newSections);

        for (Section s: newSections) {
            s.setParentAdapter(this);
        }

        // The cache must be rebuilt before notifying, because RecyclerView then asks getItemCount,
        // which reads only the cache.
        _cacheManager.updateCache();

        notifyDataSetChanged();
    }

    // Adds section to the specified index. Must be used on the main thread.
    public final void addSection(int index, Section section) {
        // index may equal the size to append; any other out-of-range index is ignored without
        // notifying.
        if (index < 0 || index > _sections.size()) {
            return;
        }

        section.setParentAdapter(this);

        _sections.add(index, section);

        // Rebuild first, because the start position is found by scanning the cache. An empty new
        // section gives a zero-count insert at the next section's start.
        _cacheManager.updateCache();
        notifyItemRangeInserted(getStartPositionOfSection(index), section.getItemCount());
    }

    // Removes the first instance of the provided section from the adapter. Must be used on the main thread.
    public final void removeSection(Section section) {
        int index = _sections.indexOf(section);

        if (index == -1) {
            return;
        }
        // Both values are read before removal, while the cache still describes the old layout;
        // afterwards the section has no cached entries to locate.
        int previousItemCount = section.getItemCount();
        Integer startPosition = getStartPositionOfSection(index);

        _sections.remove(index);

        _cacheManager.updateCache();

        notifyItemRangeRemoved(startPosition, previousItemCount);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        _recyclerViewBox = new WeakReference<>(recyclerView);
        // The one decoration is added on attach and removed on detach.
        recyclerView.addItemDecoration(_itemDecoration);
        // The RecyclerView will be brand new this way, so the adapter needs to update accordingly.
        _cacheManager.updateCache();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(_itemDecoration);
    }

    @Override
    public final int getItemCount() {
        return _cacheManager.cachedItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        ItemCacheManager.ItemCache itemCache = _cacheManager.getCacheForItem(position);
        return itemCache._viewType;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemCacheManager.ItemCache itemCache = _cacheManager.getCacheForItem(position);

        if (itemCache._section >= _sections.size()) {
            // The item cache refers to a section that no longer exists, so the adapter
            // is out of sync with its sections.
            Log.e("MyChartError", "WPStickyHeaderSectionAdapter - item cache out of date");
            return;
        }
        Section section = _sections.get(itemCache._section);

        if (itemCache._isHeader) {
            section.onBindHeaderViewHolder(holder);
        } else {
            // Row indexes passed to the section exclude the header, so the first row is 0 whether
            // or not a header is shown.
            section.onBindRowViewHolder(holder, itemCache._itemRowInSection);
        }
    }

    // Inserted items in the provided section starting at the specified index. Must be used on the main thread.
    private void insertedItemsInSection(final Section section,final int itemSectionPosition, final int insertCount) {
        final RecyclerView recyclerView = _recyclerViewBox.get();

        if (recyclerView == null) {
            return;
        }

        // Posted to the main thread queue, so the cache rebuild and notification run after the
        // current pass. With no attached RecyclerView nothing is rebuilt or notified.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                _cacheManager.updateCache();

                Integer startPosition = getStartPositionOfSection(section);
                // A section no longer in the adapter has no start position, so the whole list is
                // refreshed instead.
                if (startPosition == null) {
                    notifyDataSetChanged();
                    return;
                }

                notifyItemRangeInserted(startPosition + itemSectionPosition, insertCount);
            }
        });
    }

    // Deleted items in the provided section starting at the specified index. Must be used on the main thread.
    private void deletedItemsInSection(final Section section, final int itemSectionPosition, final int deleteCount) {
        final RecyclerView recyclerView = _recyclerViewBox.get();

        if (recyclerView == null) {
            return;
        }

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                _cacheManager.updateCache();

                Integer startPosition = getStartPositionOfSection(section);
                if (startPosition == null) {
                    notifyDataSetChanged();
                    return;
                }

                notifyItemRangeRemoved(startPosition + itemSectionPosition, deleteCount);
            }
        });
    }

    /** Replace deleteCount items with insertCount items in position section at starting index itemSectionPosition. Must be used on the main thread. */
    private void replacedItemsInSection(final Section section,final int itemSectionPosition, final int deleteCount, final int insertCount) {
        final RecyclerView recyclerView = _recyclerViewBox.get();

        if (recyclerView == null) {
            return;
        }

        // If the list is already scrolled to the top when it is reloaded, it is kept at the top.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                _cacheManager.updateCache();

                Integer startPosition = getStartPositionOfSection(section);
                if (startPosition == null) {
                    notifyDataSetChanged();
                    return;
                }

                // Read before the notifications change it; 0 means the list was at its very top.
                int scrollViewOffset = recyclerView.computeVerticalScrollOffset();

                // Removal is notified before insertion at the same start; zero counts are skipped
                // because an empty range needs no notification.
                if (deleteCount > 0) {
                    notifyItemRangeRemoved(startPosition + itemSectionPosition, deleteCount);
                }

                if (insertCount > 0) {
                    notifyItemRangeInserted(startPosition + itemSectionPosition, insertCount);
                }

                if (scrollViewOffset == 0) {
                    // Keeps the list pinned to its top after the change when it started there.
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    /** Reloaded items in the provided section from the starting index. Must be used on the main thread. */
    private void reloadedItemsInSection(final Section section,final int itemSectionPosition, final int reloadCount) {
        final RecyclerView recyclerView = _recyclerViewBox.get();

        if (recyclerView == null) {
            return;
        }

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                _cacheManager.updateCache();

                Integer startPosition = getStartPositionOfSection(section);
                if (startPosition == null) {
                    notifyDataSetChanged();
                    return;
                }

                // Only the bindings in the range are refreshed; item count and positions are
                // unchanged.
                notifyItemRangeChanged(startPosition + itemSectionPosition, reloadCount);
            }
        });
    }

    @Nullable
    private Integer getStartPositionOfSection(Section section) {
        int index = _sections.indexOf(section);

        if (index == -1) {
            return null;
        }

        return getStartPositionOfSection(index);
    }

    /**
     * Returns the first position whose section is at least the given index, so an empty section
     * maps to the next section's start, and an index past the last section maps to the item count.
     * Example: sections with 3, 0 and 2 items give starts 0, 3, 3, and 5 for index 3.
     */
    private int getStartPositionOfSection(int section) {
        Integer startPosition = null;
        for (int i = 0; i < _cacheManager.cachedItemCount(); i++) {
            ItemCacheManager.ItemCache itemCache = _cacheManager.getCacheForItem(i);
            if (itemCache._section >= section) {
                startPosition = i;
                break;
            }
        }

        if (startPosition == null) {
            startPosition = _cacheManager.cachedItemCount();
        }

        return startPosition;
    }

    // IMPLEMENTATION OF IStickyHeaderDelegate (itemDecoration helps)

    @Override
    public final int getSectionForItem(int position) {
        // May rebuild the cache when position is beyond it.
        ItemCacheManager.ItemCache itemCache = _cacheManager.getCacheForItem(position);
        return itemCache._section;
    }



    @Override
    public final void bindStickyHeaderData(@NonNull View v, int section) {
        if (section < 0 || section >= _sections.size()) {
            return;
        }
        _sections.get(section).bindStickyHeaderData(v);
    }

    // Returns the sticky header view created in the constructor; null when the deprecated constructor was used
    @Override
    public final View getStickyHeaderView(@NonNull Context context, int section) {
        // The section is ignored: one view is shared by every section and rebound before each
        // draw.
        return _stickyHeaderView;

    }

    @Override
    public final boolean sectionIncludesStickyHeader(int section) {
        if (section < 0 || section >= _sections.size()) {
            return false;
        }
        return _sections.get(section).includeSectionHeader();
    }

    // Reset listener on recycler so only one is active

    @Override
    public final void stickyHeaderDrawnOverSection(int section, int onScreenHeight, @NonNull View v) {
        // Removing before adding keeps a single registration, even though this runs on every frame
        // the header is drawn.
        _itemTouchListener.reset();

        RecyclerView recyclerView = _recyclerViewBox.get();
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(_itemTouchListener);
            _itemTouchListener.configureListener(section, onScreenHeight, v);
            recyclerView.addOnItemTouchListener(_itemTouchListener);
        }
    }

    @Override
    public final void stickyHeaderNotDrawn() {
        // With no header drawn, the listener is cleared and detached, so touches at the top reach
        // the rows again.
        _itemTouchListener.reset();

        RecyclerView recyclerView = _recyclerViewBox.get();
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(_itemTouchListener);
        }
    }

    // ABSTRACT/OVERRIDABLE SUBCLASS METHODS/MEMBERS

    // getter to the sticky header in order for the implementer of this adapter to provide information about the layout for the sticky header.
    // This will hold onto the header view, will update it with fresh data through bindStickyHeaderData and will use it for drawing.
    // That view will be drawn on, interacted with, etc.
    // If the subclass has no interest in the sticky header, the deprecated constructor can be used which does not provide this parameter.
    @NonNull
    protected abstract View getStickyHeaderView(Context context);

    /**
     * Called on release only when both the press and the release fell within the header's
     * on-screen height.
     */
    protected abstract void stickyHeaderTapped(int section, @NonNull View headerView);

    // ABSTRACT OF SECTION

    /** The model of the table view section. */
    public static abstract class Section {

        /**
         * Set when the section is given to an adapter; while null, reloadSectionHeader does
         * nothing.
         */
        @Nullable StickyHeaderAdapter _parentAdapter;

        public abstract int getRowCount();
        public abstract int getRowViewType(int row);
        public abstract void onBindRowViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int itemRowInSection);
        public abstract boolean includeSectionHeader();

        public boolean includeEmptySectionHeader() {
            return false;
        }

        /**
         * Read only when includeSectionHeader is true.
         */
        public int getHeaderViewType() {
            return -1;
        }

        public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) { }

        public void bindStickyHeaderData(View v) { }

        /** Get the total number of items in this section including the section header. */
        public final int getItemCount() {
            // Examples: 3 rows with a header give 4 items. 0 rows give 0, unless
            // includeEmptySectionHeader is true; then they give 1 with a header and 0 without one.
            // Negative counts give 0.
            int rowCount = getRowCount();
            if (rowCount < 0) {
                return 0;
            }

            // Don't show section header if there are no rows
            if (rowCount == 0 && !includeEmptySectionHeader()) {
                return 0;
            }

            if (includeSectionHeader()) {
                rowCount++;
            }

            return rowCount;
        }

        final void setParentAdapter(StickyHeaderAdapter parentAdapter) {
            this._parentAdapter = parentAdapter;
        }

        // Force update the section header. Must be used on the main thread.
        public final void reloadSectionHeader() {
            StickyHeaderAdapter parentAdapter = _parentAdapter;
            if (parentAdapter == null) {
                return;
            }

            // The header is item 0 of the section and is reloaded only when rows exist, so an
            // empty section showing only its header is not reloaded here.
            if (includeSectionHeader() && getRowCount() > 0) {
                parentAdapter.reloadedItemsInSection(this, 0, 1);
            }
        }
    }

    // CACHE MANAGER

    private class ItemCacheManager {

        @NonNull
        private List<ItemCacheManager.ItemCache> _itemCache = new ArrayList<>();

        /**
         * One entry per adapter position; the -1 values are defaults that updateCache always
         * overwrites.
         */
        private class ItemCache {
            int _section = -1;
            int _itemRowInSection = -1;
            boolean _isHeader = false;
            int _viewType = -1;
        }

        int cachedItemCount() {
            return _itemCache.size();
        }

        // Returns the item cache for the given index, rebuilding the cache first if the index is beyond it.
        @NonNull ItemCacheManager.ItemCache getCacheForItem(int index) {
            // An index past the cache triggers a rebuild; if it is still past the end, get throws
            // IndexOutOfBoundsException.
            if (index >= _itemCache.size()) {
                updateCache();
            }
            return _itemCache.get(index);
        }

        /**
         * Flattens sections in order. Example: a section with a header and 2 rows yields header
         * (row -1), row 0, row 1; a headerless section with 2 rows yields row 0, row 1.
         */
        private void updateCache() {
            _itemCache.clear();
            for (int section = 0; section < _sections.size(); section++) {
                Section s = _sections.get(section);

                boolean includeSectionHeader = s.includeSectionHeader();

                // getItemCount is re-evaluated on every iteration, so getRowCount must stay stable
                // during a rebuild.
                for (int row = 0; row < s.getItemCount(); row++) {
                    ItemCache itemCache = new ItemCache();
                    itemCache._section = section;
                    itemCache._isHeader = includeSectionHeader && row == 0;
                    if (itemCache._isHeader) {
                        itemCache._viewType = s.getHeaderViewType();
                        itemCache._itemRowInSection = -1;
                    } else {
                        itemCache._itemRowInSection = includeSectionHeader ? row - 1 : row;
                        itemCache._viewType = s.getRowViewType(itemCache._itemRowInSection);
                    }
                    _itemCache.add(itemCache);
                }
            }
        }
    }

    // ITEM TOUCH LISTENER FOR STICKY HEADER TAPS (OPTIONAL)

    private class OnItemTouchListener implements RecyclerView.OnItemTouchListener
    {
        /**
         * Set only by a press inside the header, so a release in the header after a press
         * elsewhere is not a tap.
         */
        private boolean _trackingButtonRelease = false;

        private View _stickyHeaderView;
        private int _stickyHeaderOnScreenHeight = 0;
        private int _section = -1;

        void configureListener(int section, int stickyHeaderOnScreenHeight, View headerView) {
            this._stickyHeaderOnScreenHeight = stickyHeaderOnScreenHeight;
            this._section = section;
            this._stickyHeaderView = headerView;
        }

        void reset() {
            _stickyHeaderView = null;
            _section = -1;
            _stickyHeaderOnScreenHeight = 0;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            boolean consumeEvent = false;

            switch(e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Y is relative to the RecyclerView. After reset the height is 0, so no touch
                    // counts as inside.
                    boolean withinStickyHeader = e.getY() < (float) _stickyHeaderOnScreenHeight;
                    if (withinStickyHeader) {
                        _trackingButtonRelease = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    withinStickyHeader = e.getY() < (float) _stickyHeaderOnScreenHeight;

                    if (withinStickyHeader) {
                        if (_trackingButtonRelease && _stickyHeaderView != null
                                && _section >= 0) {
                            stickyHeaderTapped(_section, _stickyHeaderView);
                        }
                        // Returning true on release makes RecyclerView cancel the touch for the
                        // child under the header, so that row does not get the click.
                        consumeEvent = true;
                    }
                    // Every release ends tracking, whether inside the header or not.
                    _trackingButtonRelease = false;
                    break;

            }

            return consumeEvent;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
