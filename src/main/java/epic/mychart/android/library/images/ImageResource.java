package epic.mychart.android.library.images;

public interface ImageResource {
}
