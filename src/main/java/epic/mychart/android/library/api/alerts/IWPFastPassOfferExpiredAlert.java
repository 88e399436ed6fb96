package epic.mychart.android.library.api.alerts;

/** An alert of type FastPassOfferExpired. */
public interface IWPFastPassOfferExpiredAlert extends IWPAlert {
}
