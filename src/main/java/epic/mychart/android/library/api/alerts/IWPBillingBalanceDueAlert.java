package epic.mychart.android.library.api.alerts;

/** An alert of type BillingBalanceDue. */
public interface IWPBillingBalanceDueAlert extends IWPAlert {
}
