package epic.mychart.android.library.api.alerts;

/** An alert of type RxRefillsReadyForPickup. */
public interface IWPRxRefillsReadyForPickupAlert extends IWPAlert {
}
