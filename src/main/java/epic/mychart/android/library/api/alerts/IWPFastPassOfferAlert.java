package epic.mychart.android.library.api.alerts;

/** An alert of type FastPassOffer. */
public interface IWPFastPassOfferAlert extends IWPAlert {
}
