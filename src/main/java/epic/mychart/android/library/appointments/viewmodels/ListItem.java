package epic.mychart.android.library.appointments.viewmodels;

/**
 * A plain row of the appointments list.
 */
public interface ListItem extends AppointmentItem {
}
