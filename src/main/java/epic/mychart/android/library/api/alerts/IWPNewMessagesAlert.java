package epic.mychart.android.library.api.alerts;

/** An alert of type NewMessages. */
public interface IWPNewMessagesAlert extends IWPAlert {
}
