package epic.mychart.android.library.common.viewmodels;

public interface InpatientDetailsViewModel {
}
