package epic.mychart.android.library.common.viewmodels;

public class HeaderViewModel {
}
