package epic.mychart.android.library.api.alerts;

/** An alert of type RxRefillsDue. */
public interface IWPRxRefillsDueAlert extends IWPAlert {
}
