package epic.mychart.android.library.custominterfaces;

public class AsyncRequest {
}
