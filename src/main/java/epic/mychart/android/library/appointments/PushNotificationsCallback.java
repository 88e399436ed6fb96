package epic.mychart.android.library.appointments;

public class PushNotificationsCallback {
}
