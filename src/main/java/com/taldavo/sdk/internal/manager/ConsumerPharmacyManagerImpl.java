/*
 * Searches pharmacies for a consumer, either by place (city, state, zip) or by coordinates, and
 * sets the consumer's chosen pharmacy. Both searches build a query map and pass it to one shared
 * search method, which sends it to the consumer's pharmacies URL. map() drops null values, so
 * filters left unset are not sent. Only the place search is checked locally before sending.
 */
package com.taldavo.sdk.internal.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.wrapper.PharmaciesWrapper;
import com.taldavo.sdk.manager.ConsumerPharmacyManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see ConsumerPharmacyManager
 */
public class ConsumerPharmacyManagerImpl extends BaseManager implements ConsumerPharmacyManager {

    private final ConsumerAPI api;

    public ConsumerPharmacyManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        api = sdk.getApiFactory().create(sdk.url(""), ConsumerAPI.class);
    }

    /**
     * At least one of city, state and zip code is needed; a zip code has five digits.
     */
    @Override
    public void getPharmacies(@NonNull final Consumer consumer, @Nullable final String pharmacyType, @Nullable final String city,
                              @Nullable final State state, @Nullable final String zipCode,
                              @NonNull final SDKValidatedCallback<List<Pharmacy>, SDKError> callback) {
        final Map<String, String> errors = new HashMap<>();
        // With no city, state or zip at all, the error is filed under "zipCode". Empty strings
        // count as given, since only null is tested.
        if (city == null && state == null && zipCode == null) {
            errors.put("zipCode", "required");
        } else if (zipCode != null && !zipCode.matches("\\d{5}")) {
            errors.put("zipCode", "invalid");
        }
        if (valid(errors, callback)) {
            // The state goes as its code, and a null type, city or zip is left out of the query by
            // map().
            search(consumer, map("type", pharmacyType, "city", city, "state", state == null ? null : state.getCode(), "zipCode", zipCode), callback);
        }
    }

    @Override
    public void getPharmacies(@NonNull final Consumer consumer, final float latitude, final float longitude, final int maxResults,
                              final boolean excludeMailOrder, @NonNull final SDKCallback<List<Pharmacy>, SDKError> callback) {
        // The values are boxed primitives and never null, so all four keys are always sent; the
        // numbers get no local check.
        search(consumer, map("latitude", latitude, "longitude", longitude, "maxResults", maxResults, "excludeMailOrder", excludeMailOrder), callback);
    }

    private void search(final Consumer consumer, final Map<String, Object> query, final SDKCallback<List<Pharmacy>, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/pharmacies");
        // The result list is copied into a new ArrayList so it can be handed out as
        // List<Pharmacy>.
        api.getPharmacies(auth(url), url, query).enqueue(adapt(callback, (PharmaciesWrapper body) -> new ArrayList<>(body.getEntity())));
    }

    @Override
    public void updateConsumerPharmacy(@NonNull final Consumer consumer, @NonNull final Pharmacy pharmacy, @NonNull final SDKCallback<Void, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/pharmacy");
        // The pharmacy is named by its encrypted id in a one-entry body.
        api.updatePharmacy(auth(url), url, map("pharmacyId", id(pharmacy))).enqueue(adapt(callback, body -> null));
    }
}
