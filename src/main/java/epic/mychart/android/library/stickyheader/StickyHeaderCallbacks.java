package epic.mychart.android.library.stickyheader;

public interface StickyHeaderCallbacks {
}
