package epic.mychart.android.library.appointments.Views;

/**
 * A row view of an appointments list that shows an AppointmentItem.
 */
public interface AppointmentItemBindable extends ViewModelBinder {
}
