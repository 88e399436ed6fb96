package epic.mychart.android.library.api.alerts;

/** An alert of type NewInsuranceInvoices. */
public interface IWPNewInsuranceInvoicesAlert extends IWPAlert {
}
