package epic.mychart.android.library.api.alerts;

/** An alert of type RxRefillsReady. */
public interface IWPRxRefillsReadyAlert extends IWPAlert {
}
