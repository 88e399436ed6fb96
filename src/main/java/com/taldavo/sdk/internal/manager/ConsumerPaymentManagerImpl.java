/*
 * Reads and replaces a consumer's payment card and lists the states a payment may be tied to.
 * updatePaymentMethod checks the card fields locally, then sends the request to the URL of the
 * consumer's payment link, not to a path built from an id; getPaymentMethod builds its URL under
 * the consumer's encrypted id. Answers reach callbacks through BaseManager.adapt.
 */
package com.taldavo.sdk.internal.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.billing.CreatePaymentRequest;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.billing.CreatePaymentRequestImpl;
import com.taldavo.sdk.internal.entity.wrapper.PaymentMethodWrapper;
import com.taldavo.sdk.manager.ConsumerPaymentManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see ConsumerPaymentManager
 */
public class ConsumerPaymentManagerImpl extends BaseManager implements ConsumerPaymentManager {

    private final ConsumerAPI api;

    public ConsumerPaymentManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        api = sdk.getApiFactory().create(sdk.url(""), ConsumerAPI.class);
    }

    @Override
    public void getPaymentMethod(@NonNull final Consumer consumer, @NonNull final SDKCallback<PaymentMethod, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/paymentmethod");
        api.getPaymentMethod(auth(url), url).enqueue(adapt(callback, PaymentMethodWrapper::getEntity));
    }

    @NonNull
    @Override
    public CreatePaymentRequest getNewCreatePaymentRequest(@NonNull final Consumer consumer) {
        // The request is built from the consumer; updatePaymentMethod later takes its payment link
        // from it.
        return new CreatePaymentRequestImpl(consumer);
    }

    /**
     * The card goes to the consumer's "payment" link.
     */
    @Override
    public void updatePaymentMethod(@NonNull final CreatePaymentRequest request, @NonNull final SDKValidatedCallback<PaymentMethod, SDKError> callback) {
        final CreatePaymentRequestImpl payment = (CreatePaymentRequestImpl) request;
        final Map<String, String> errors = new HashMap<>();
        // Each pair is a field name and its value; a null or empty value marks that field
        // "required". Whitespace-only values pass, since nothing is trimmed.
        final Object[][] required = {{"nameOnCard", request.getNameOnCard()}, {"creditCardNumber", request.getCreditCardNumber()},
                {"creditCardSecCode", request.getCreditCardSecCode()}, {"creditCardZip", request.getCreditCardZip()}};
        for (Object[] field : required) {
            if (field[1] == null || "".equals(field[1])) {
                errors.put((String) field[0], "required");
            }
        }
        // The month must be 1 to 12: 0 or 13 gives "invalid".
        if (request.getCreditCardMonth() < 1 || request.getCreditCardMonth() > 12) {
            errors.put("creditCardMonth", "invalid");
        }
        // Only zero or negative years are flagged.
        if (request.getCreditCardYear() <= 0) {
            errors.put("creditCardYear", "invalid");
        }
        // Without a payment link there is no URL to send to, so this is reported as an error on
        // "consumer".
        if (payment.getPaymentLink() == null) {
            errors.put("consumer", "no payment link");
        }
        if (valid(errors, callback)) {
            // The link is non-null here, because a null link added an error above and stopped the
            // send.
            final String url = payment.getPaymentLink().getUrl();
            api.updatePaymentMethod(auth(url), url, payment).enqueue(adapt(callback, PaymentMethodWrapper::getEntity));
        }
    }

    /**
     * @return every state of the country
     */
    @NonNull
    @Override
    public List<State> getValidPaymentMethodStates(@NonNull final Country country) {
        // A new ArrayList, so changes a caller makes to the list do not reach the SDK's states.
        return new ArrayList<>(sdk.getStates(country));
    }
}
