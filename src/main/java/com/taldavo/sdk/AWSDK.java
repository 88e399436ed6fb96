package com.taldavo.sdk;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SystemConfiguration;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.authentication.AuthenticationRequest;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.exception.AWSDKInitializationException;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.ConsumerAppointmentManager;
import com.taldavo.sdk.manager.ConsumerManager;
import com.taldavo.sdk.manager.ConsumerPaymentManager;
import com.taldavo.sdk.manager.ConsumerPharmacyManager;
import com.taldavo.sdk.manager.ConsumerSubscriptionManager;
import com.taldavo.sdk.manager.PracticeProvidersManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.VisitManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The video-visit SDK. Initialize it with the server's address, then authenticate a consumer.
 */
public interface AWSDK {

    /** Key of the initialize parameter holding the server's base URL (a String). */
    int INITIALIZE_PARAM_BASE_SERVICE_URL = 0;
    /** Key of the initialize parameter holding the SDK API key (a String). */
    int INITIALIZE_PARAM_API_KEY = 1;

    /**
     * Reads the server's configuration and reference data. The system property "awsdk.url", when
     * set, replaces the given base URL. Parameter 2, the application's launch URI, is not used.
     *
     * @throws AWSDKInitializationException when the base URL or key is missing or not valid
     */
    void initialize(@NonNull Map<Integer, Object> params, @NonNull SDKCallback<Void, SDKError> callback)
            throws AWSDKInitializationException;

    boolean isInitialized();

    @NonNull
    AuthenticationRequest newAuthenticationRequest(@NonNull String username, @NonNull String password);

    void authenticate(@NonNull AuthenticationRequest request, @NonNull SDKCallback<Authentication, SDKError> callback);

    void clearAuthentication();

    SystemConfiguration getConfiguration();

    ConsumerManager getConsumerManager();

    ConsumerAppointmentManager getConsumerAppointmentManager();

    ConsumerPaymentManager getConsumerPaymentManager();

    ConsumerPharmacyManager getConsumerPharmacyManager();

    ConsumerSubscriptionManager getConsumerSubscriptionManager();

    PracticeProvidersManager getPracticeProvidersManager();

    VisitManager getVisitManager();

    AWSDKLogger getDefaultLogger();

    /**
     * Fetches the full text of a legal text.
     */
    void getLegalText(@NonNull LegalText legalText, @NonNull SDKCallback<String, SDKError> callback);

    @NonNull
    Address getNewAddress();

    @NonNull
    List<Country> getSupportedCountries();

    @NonNull
    Locale getPreferredLocale();
}
