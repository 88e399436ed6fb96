package epic.mychart.android.library.appointments;

/**
 * Runs when the user confirms a response to a wait list offer or appointment prompt.
 */
public interface OfferResponseHandler {
    void onResponseConfirmed();
}
