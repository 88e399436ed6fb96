package epic.mychart.android.library.api.alerts;

/** An alert of type RxRefillsDelivered. */
public interface IWPRxRefillsDeliveredAlert extends IWPAlert {
}
