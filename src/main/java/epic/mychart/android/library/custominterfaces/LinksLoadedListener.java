package epic.mychart.android.library.custominterfaces;

/**
 * Told when links have been loaded.
 */
public interface LinksLoadedListener {
    void onLinksLoaded();
}
