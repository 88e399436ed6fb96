package epic.mychart.android.library.appointments.viewmodels;

public enum SectionType {
}
