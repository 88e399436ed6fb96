package epic.mychart.android.library.appointments.viewmodels;

public interface CustomFeatureViewModel {
}
