package epic.mychart.android.library.api.alerts;

/** An alert of type BillingAutopayErrors. */
public interface IWPBillingAutopayErrorsAlert extends IWPAlert {
}
