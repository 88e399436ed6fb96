package epic.mychart.android.library.api.alerts;

/** An alert of type UpcomingAppointments. */
public interface IWPUpcomingAppointmentsAlert extends IWPAlert {
}
