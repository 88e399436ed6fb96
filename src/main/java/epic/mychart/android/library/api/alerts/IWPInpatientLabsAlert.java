package epic.mychart.android.library.api.alerts;

/** An alert of type InpatientLabs. */
public interface IWPInpatientLabsAlert extends IWPAlert {
}
