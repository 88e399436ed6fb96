package epic.mychart.android.library.api.alerts;

/** An alert of type VisitSummary. */
public interface IWPVisitSummaryAlert extends IWPAlert {
}
