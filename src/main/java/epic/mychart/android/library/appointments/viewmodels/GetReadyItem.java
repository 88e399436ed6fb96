package epic.mychart.android.library.appointments.viewmodels;

public class GetReadyItem {
}
