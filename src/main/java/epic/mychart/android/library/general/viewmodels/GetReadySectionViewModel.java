package epic.mychart.android.library.general.viewmodels;

public interface GetReadySectionViewModel {
}
