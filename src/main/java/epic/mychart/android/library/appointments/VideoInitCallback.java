package epic.mychart.android.library.appointments;

public class VideoInitCallback {
}
