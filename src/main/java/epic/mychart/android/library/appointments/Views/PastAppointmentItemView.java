package epic.mychart.android.library.appointments.Views;

public interface PastAppointmentItemView {
}
