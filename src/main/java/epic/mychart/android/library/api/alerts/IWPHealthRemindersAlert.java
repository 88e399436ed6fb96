package epic.mychart.android.library.api.alerts;

/** An alert of type HealthReminders. */
public interface IWPHealthRemindersAlert extends IWPAlert {
}
