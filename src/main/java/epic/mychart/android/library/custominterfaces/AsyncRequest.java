package epic.mychart.android.library.custominterfaces;

/**
 * A request whose data loads in the background; it is told when the links it needs are loaded.
 */
public interface AsyncRequest extends LinksLoadedListener {
}
