package epic.mychart.android.library.stickyheader;

public class SectionChangeRunnable {
}
