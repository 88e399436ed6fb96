package epic.mychart.android.library.appointments;

public interface VisitGuideLoadingFragment {
}
