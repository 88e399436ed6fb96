package epic.mychart.android.library.billing;

/**
 * What a payment is for.
 */
public final class PaymentContext {
    public enum Type {
        ACCOUNT_PAYMENT,
        VISIT_PAYMENT
    }

    private PaymentContext() {
    }
}
