package epic.mychart.android.library.appointments.Views;

public class EarlyArrivalClickListener {
}
