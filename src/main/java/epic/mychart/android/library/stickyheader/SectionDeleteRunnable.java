package epic.mychart.android.library.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows were removed from a section. Runs on the list's thread: the item cache is rebuilt, then the list is told; when the
 * rebuilt count does not match the announced change, the whole list is reloaded.
 */
class SectionDeleteRunnable implements Runnable {
    final StickyHeaderSectionAdapter adapter;
    final RecyclerView recycler;
    final StickyHeaderSectionAdapter.Section section;
    final int start;
    final int count;

    SectionDeleteRunnable(StickyHeaderSectionAdapter adapter, RecyclerView recycler, StickyHeaderSectionAdapter.Section section, int start, int count) {
        this.adapter = adapter;
        this.recycler = recycler;
        this.section = section;
        this.start = start;
        this.count = count;
    }

    @Override
    public void run() {
        Integer first = adapter.findFirstItemPosition(section);
        int before = adapter.getItemCount();
        adapter.itemCache.rebuild();
        if (first == null || adapter.getItemCount() != before - count) {
            adapter.notifyDataSetChanged();
            return;
        }
        int position = first + start;
        adapter.notifyItemRangeRemoved(position, count);
    }
}
