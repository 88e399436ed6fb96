package epic.mychart.android.library.api.alerts;

/** An alert of type PaperlessSignup. */
public interface IWPPaperlessSignupAlert extends IWPAlert {
}
