package epic.mychart.android.library.common.header;

public class HeaderState {
}
