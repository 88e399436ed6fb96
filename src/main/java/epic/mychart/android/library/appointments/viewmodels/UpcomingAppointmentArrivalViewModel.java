package epic.mychart.android.library.appointments.viewmodels;

/**
 * The arrival (check-in status) part of an upcoming appointment item.
 */
public interface UpcomingAppointmentArrivalViewModel extends FutureDetailPresenter {
}
