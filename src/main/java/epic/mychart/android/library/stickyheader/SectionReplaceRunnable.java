package epic.mychart.android.library.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of a section were replaced: currentCount rows from start by replaceCount rows. Runs on the
 * list's thread: the item cache is rebuilt, then the list is told; when the rebuilt count does not
 * match the announced change, the whole list is reloaded.
 */
class SectionReplaceRunnable implements Runnable {
    final StickyHeaderSectionAdapter adapter;
    final RecyclerView recycler;
    final StickyHeaderSectionAdapter.Section section;
    final int currentCount;
    final int start;
    final int replaceCount;

    SectionReplaceRunnable(StickyHeaderSectionAdapter adapter, RecyclerView recycler, StickyHeaderSectionAdapter.Section section, int currentCount, int start, int replaceCount) {
        this.adapter = adapter;
        this.recycler = recycler;
        this.section = section;
        this.currentCount = currentCount;
        this.start = start;
        this.replaceCount = replaceCount;
    }

    @Override
    public void run() {
        Integer first = adapter.findFirstItemPosition(section);
        int before = adapter.getItemCount();
        adapter.itemCache.rebuild();
        if (first == null || adapter.getItemCount() != before - currentCount + replaceCount) {
            adapter.notifyDataSetChanged();
            return;
        }
        int position = first + start;
        int changed = Math.min(currentCount, replaceCount);
        adapter.notifyItemRangeChanged(position, changed);
        if (currentCount > replaceCount) {
            adapter.notifyItemRangeRemoved(position + changed, currentCount - replaceCount);
        } else if (replaceCount > currentCount) {
            adapter.notifyItemRangeInserted(position + changed, replaceCount - currentCount);
        }
    }
}
