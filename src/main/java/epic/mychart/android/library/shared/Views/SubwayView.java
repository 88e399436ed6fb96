package epic.mychart.android.library.shared.Views;

public class SubwayView {
}
