package epic.mychart.android.library.api.alerts;

/** An alert of type OutpatientLabs. */
public interface IWPOutpatientLabsAlert extends IWPAlert {
}
