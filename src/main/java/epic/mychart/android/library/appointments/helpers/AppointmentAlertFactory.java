package epic.mychart.android.library.appointments.helpers;

public class AppointmentAlertFactory {
}
