package epic.mychart.android.library.custominterfaces;

public interface LinksLoadedListener {
}
