package epic.mychart.android.library.api.alerts;

/** An alert of type NewBillingStatements. */
public interface IWPNewBillingStatementsAlert extends IWPAlert {
}
