/*
 * Holds the SDK's shared state: a process-wide base URL, the API key, configuration and reference
 * lists, and managers made on first use. initialize checks the URL and key on the calling thread,
 * then fetches configuration, countries, health plans and relationships one after another on a
 * background thread, and assigns them all on the main thread before reporting success. Other calls
 * build URLs with url, which throws until a base URL is set; authenticate stores the returned
 * token in TokenManager, where getLegalText looks it up. Managers receive this instance and read
 * its state through the public getters.
 */
package com.taldavo.sdk.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SystemConfiguration;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.authentication.AuthenticationRequest;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.exception.AWSDKInitializationException;
import com.taldavo.sdk.internal.api.AuthenticationAPI;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.callback.SDKCallbackAdapter;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.CountryImpl;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.StateImpl;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.taldavo.sdk.internal.entity.authentication.AuthenticationRequestImpl;
import com.taldavo.sdk.internal.entity.insurance.HealthPlanImpl;
import com.taldavo.sdk.internal.entity.insurance.RelationshipImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextBody;
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl;
import com.taldavo.sdk.internal.entity.wrapper.AuthenticationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.RestLinksWrapper;
import com.taldavo.sdk.internal.manager.ConsumerAppointmentManagerImpl;
import com.taldavo.sdk.internal.manager.ConsumerManagerImpl;
import com.taldavo.sdk.internal.manager.ConsumerPaymentManagerImpl;
import com.taldavo.sdk.internal.manager.ConsumerPharmacyManagerImpl;
import com.taldavo.sdk.internal.manager.ConsumerSubscriptionManagerImpl;
import com.taldavo.sdk.internal.manager.PracticeProvidersManagerImpl;
import com.taldavo.sdk.internal.manager.VisitManagerImpl;
import com.taldavo.sdk.internal.util.ApiFactory;
import com.taldavo.sdk.internal.util.Logger;
import com.taldavo.sdk.internal.util.TokenManager;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.ConsumerAppointmentManager;
import com.taldavo.sdk.manager.ConsumerManager;
import com.taldavo.sdk.manager.ConsumerPaymentManager;
import com.taldavo.sdk.manager.ConsumerPharmacyManager;
import com.taldavo.sdk.manager.ConsumerSubscriptionManager;
import com.taldavo.sdk.manager.PracticeProvidersManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.VisitManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK: its server's address and reference data, the session, and the managers.
 */
public class AWSDKImpl implements AWSDK {

    /** System property that, when set, replaces the base URL given to initialize. */
    public static final String BASE_URL_PROPERTY = "awsdk.url";

    /**
     * Static and volatile: shared by every instance and by static callers of getBaseUrl, written
     * by initialize on the caller's thread and read from any thread. initialize adds a trailing
     * slash when one is missing.
     */
    private static volatile String baseUrl;

    private final Context context;
    private final ApiFactory apiFactory;
    /**
     * Set by initialize before the fetch starts; authenticate copies it into each request. Null
     * until an initialize call passes validation.
     */
    private String apiKey;
    /**
     * False while a fetch is running and after a failed one; set true only on the main thread,
     * after all four results have been assigned.
     */
    private volatile boolean initialized;
    private SystemConfigurationImpl configuration;
    /**
     * The lists start empty, so the getters return empty lists rather than null before initialize
     * succeeds.
     */
    private List<CountryImpl> countries = Collections.emptyList();
    private List<HealthPlanImpl> healthPlans = Collections.emptyList();
    private List<RelationshipImpl> relationships = Collections.emptyList();

    /**
     * Each manager is made on the first call to its synchronized getter and then reused for this
     * instance.
     */
    private ConsumerManager consumerManager;
    private ConsumerAppointmentManager consumerAppointmentManager;
    private ConsumerPaymentManager consumerPaymentManager;
    private ConsumerPharmacyManager consumerPharmacyManager;
    private ConsumerSubscriptionManager consumerSubscriptionManager;
    private PracticeProvidersManager practiceProvidersManager;
    private VisitManager visitManager;

    public AWSDKImpl(final Context context) {
        this.context = context;
        // Locale.getDefault() is read once here, at construction.
        this.apiFactory = new ApiFactory(context, Locale.getDefault());
    }

    /**
     * @return the base URL of the server, ending with "/"
     */
    public static String getBaseUrl() {
        // Throws until an initialize call passes validation. A fetch that fails afterwards still
        // leaves the URL set.
        if (baseUrl == null) {
            throw new IllegalStateException("The SDK is not initialized");
        }
        return baseUrl;
    }

    @Override
    public void initialize(@NonNull final Map<Integer, Object> params, @NonNull final SDKCallback<Void, SDKError> callback)
            throws AWSDKInitializationException {
        // The system property wins over params; an unset or empty property falls through to the
        // INITIALIZE_PARAM_BASE_SERVICE_URL entry.
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = (String) params.get(INITIALIZE_PARAM_BASE_SERVICE_URL);
        }
        final HttpUrl parsed = url == null ? null : HttpUrl.parse(url.endsWith("/") ? url : url + "/");
        if (parsed == null) {
            throw new AWSDKInitializationException("The base service URL is not valid: " + url);
        }
        final String key = (String) params.get(INITIALIZE_PARAM_API_KEY);
        if (TextUtils.isEmpty(key)) {
            throw new AWSDKInitializationException("The API key is missing");
        }
        // Both checks above throw before this point, so invalid params leave the earlier URL, key
        // and data untouched. From here isInitialized reports false until the new fetch succeeds.
        initialized = false;
        baseUrl = parsed.toString();
        apiKey = key;
        final ConfigurationAPI api = apiFactory.createConfigurationApi(baseUrl, ConfigurationAPI.class);
        final Handler main = new Handler(Looper.getMainLooper());
        // The four GETs block via execute, so they run on their own thread. They run in order; the
        // first failure skips the rest and leaves every field as it was.
        new Thread(() -> {
            try {
                // Only the configuration request carries the API key, as the sdkApiKey query
                // parameter.
                final SystemConfigurationImpl config = fetch(api.getConfiguration(url("v1/configuration"), apiKey)).getEntity();
                final List<CountryImpl> countryList = fetch(api.getCountries(url("v1/countries"))).getEntity();
                final List<HealthPlanImpl> plans = fetch(api.getHealthPlans(url("v1/healthplans"))).getEntity();
                final List<RelationshipImpl> relationshipList = fetch(api.getRelationships(url("v1/relationships"))).getEntity();
                // All four fields are assigned together on the main thread, with initialized last,
                // before the callback runs. A callback that reads getConfiguration or
                // getSupportedCountries therefore sees the new data.
                main.post(() -> {
                    configuration = config;
                    countries = countryList;
                    healthPlans = plans;
                    relationships = relationshipList;
                    initialized = true;
                    callback.onResponse(null, null);
                });
            } catch (ErrorAnswer e) {
                // Errors the server answered reach the callback through onResponse with a null
                // result, not through onFailure.
                main.post(() -> callback.onResponse(null, e.error));
            } catch (Exception e) {
                // IOException from execute and any other exception, such as a parse failure, go to
                // onFailure.
                main.post(() -> callback.onFailure(e));
            }
        }, "awsdk-initialize").start();
    }

    /**
     * Runs the call synchronously on the current thread. A non-2xx status or an empty body becomes
     * an ErrorAnswer holding the error that SDKCallbackAdapter builds from the response; an
     * IOException from execute passes through unchanged.
     */
    private static <W extends RestLinksWrapper<?>> W fetch(final Call<W> call) throws Exception {
        final Response<W> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new ErrorAnswer(SDKCallbackAdapter.toError(response, SDKErrorImpl.class));
        }
        return response.body();
    }

    /** An error answered by the server. */
    private static final class ErrorAnswer extends Exception {
        private final SDKErrorImpl error;

        ErrorAnswer(final SDKErrorImpl error) {
            // The message is the error's toString, so logs and stack traces show the server's
            // error.
            super(error.toString());
            this.error = error;
        }
    }

    @Override
    public boolean isInitialized() {
        // Reads the volatile flag. It is false before the first success and again while any later
        // initialize is running.
        return initialized;
    }

    @NonNull
    @Override
    public AuthenticationRequest newAuthenticationRequest(@NonNull final String username, @NonNull final String password) {
        return new AuthenticationRequestImpl(username, password);
    }

    @Override
    public void authenticate(@NonNull final AuthenticationRequest request, @NonNull final SDKCallback<Authentication, SDKError> callback) {
        // The cast requires the SDK's own request type, as returned by newAuthenticationRequest;
        // any other implementation throws ClassCastException.
        final AuthenticationRequestImpl authenticationRequest = (AuthenticationRequestImpl) request;
        // The API key and device name are filled in here, so callers supply only username and
        // password. A null Build.MODEL falls back to "Android".
        authenticationRequest.setApiKey(apiKey);
        authenticationRequest.setDeviceName(Build.MODEL == null ? "Android" : Build.MODEL);
        apiFactory.create(baseUrl, AuthenticationAPI.class).authenticate(url("v1/authenticate"), authenticationRequest)
                .enqueue(new Callback<AuthenticationWrapper>() {
                    @Override
                    public void onResponse(@NonNull final Call<AuthenticationWrapper> call, @NonNull final Response<AuthenticationWrapper> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The token is saved in TokenManager under the base URL before the
                            // callback runs, so requests made from inside the callback can use it.
                            TokenManager.getInstance().setToken(baseUrl, response.body().getToken());
                            callback.onResponse(response.body().getEntity(), null);
                        } else {
                            // A non-2xx status or an empty body reaches the caller as an SDKError
                            // through onResponse, the same as in initialize.
                            callback.onResponse(null, SDKCallbackAdapter.toError(response, SDKErrorImpl.class));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call<AuthenticationWrapper> call, @NonNull final Throwable t) {
                        // Only transport failures reach onFailure.
                        callback.onFailure(t);
                    }
                });
    }

    @Override
    public void clearAuthentication() {
        // Clears only the stored token; configuration and reference lists stay loaded.
        TokenManager.getInstance().clear();
    }

    @Override
    public SystemConfiguration getConfiguration() {
        // Null until the first initialize succeeds.
        return configuration;
    }

    /**
     * The getters are synchronized on this instance, so two threads cannot create two managers.
     * Each manager receives this SDK, which gives it the URL, key and factory.
     */
    @Override
    public synchronized ConsumerManager getConsumerManager() {
        if (consumerManager == null) {
            consumerManager = new ConsumerManagerImpl(this);
        }
        return consumerManager;
    }

    @Override
    public synchronized ConsumerAppointmentManager getConsumerAppointmentManager() {
        if (consumerAppointmentManager == null) {
            consumerAppointmentManager = new ConsumerAppointmentManagerImpl(this);
        }
        return consumerAppointmentManager;
    }

    @Override
    public synchronized ConsumerPaymentManager getConsumerPaymentManager() {
        if (consumerPaymentManager == null) {
            consumerPaymentManager = new ConsumerPaymentManagerImpl(this);
        }
        return consumerPaymentManager;
    }

    @Override
    public synchronized ConsumerPharmacyManager getConsumerPharmacyManager() {
        if (consumerPharmacyManager == null) {
            consumerPharmacyManager = new ConsumerPharmacyManagerImpl(this);
        }
        return consumerPharmacyManager;
    }

    @Override
    public synchronized ConsumerSubscriptionManager getConsumerSubscriptionManager() {
        if (consumerSubscriptionManager == null) {
            consumerSubscriptionManager = new ConsumerSubscriptionManagerImpl(this);
        }
        return consumerSubscriptionManager;
    }

    @Override
    public synchronized PracticeProvidersManager getPracticeProvidersManager() {
        if (practiceProvidersManager == null) {
            practiceProvidersManager = new PracticeProvidersManagerImpl(this);
        }
        return practiceProvidersManager;
    }

    @Override
    public synchronized VisitManager getVisitManager() {
        if (visitManager == null) {
            visitManager = new VisitManagerImpl(this);
        }
        return visitManager;
    }

    @Override
    public AWSDKLogger getDefaultLogger() {
        return Logger.getDefaultLogger();
    }

    @Override
    public void getLegalText(@NonNull final LegalText legalText, @NonNull final SDKCallback<String, SDKError> callback) {
        // The cast limits this to LegalTextImpl. Its encrypted id becomes the last path segment,
        // as in v1/legaltexts/<id>.
        final String url = url("v1/legaltexts/" + ((LegalTextImpl) legalText).getId().getEncryptedId());
        // The token is looked up by the full request URL. With no token the header argument is
        // null, and Retrofit then omits the Authorization header.
        final String token = TokenManager.getInstance().getToken(url);
        apiFactory.createConfigurationApi(baseUrl, ConfigurationAPI.class).getLegalText(token == null ? null : "Bearer " + token, url)
                .enqueue(new SDKCallbackAdapter<LegalTextBody, SDKErrorImpl>(new SDKCallback<LegalTextBody, SDKError>() {
                    @Override
                    public void onResponse(final LegalTextBody result, final SDKError error) {
                        // Unwraps LegalTextBody to its text; on an error the result is null and
                        // the error is passed on as it came.
                        callback.onResponse(result == null ? null : result.getLegalText(), error);
                    }

                    @Override
                    public void onFailure(@NonNull final Throwable throwable) {
                        callback.onFailure(throwable);
                    }
                }));
    }

    @NonNull
    @Override
    public Address getNewAddress() {
        // Returns a new, empty address on each call.
        return new AddressImpl();
    }

    @NonNull
    @Override
    public List<Country> getSupportedCountries() {
        // Returns a new list, so callers can change it without touching the SDK's list; the
        // Country elements themselves are shared. The copy also turns List<CountryImpl> into
        // List<Country>.
        return new ArrayList<>(countries);
    }

    @NonNull
    @Override
    public Locale getPreferredLocale() {
        // Reads the default locale at each call, so it can differ from the one ApiFactory received
        // at construction.
        return Locale.getDefault();
    }

    /**
     * @param path a path under the base URL, or an absolute URL
     */
    public String url(final String path) {
        return HttpUrl.get(getBaseUrl()).resolve(path).toString();
    }

    /**
     * @return the URL remote log messages go to
     */
    public String getLogUrl() {
        return url("v1/log");
    }

    public Context getContext() {
        return context;
    }

    public ApiFactory getApiFactory() {
        return apiFactory;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * @return whether the server should not pass the consumer's changes on to other systems
     */
    public boolean getIgnorePropagation() {
        // Hard-coded false; nothing in this class changes it.
        return false;
    }

    /**
     * @return the states of a supported country
     */
    public List<StateImpl> getStates(final Country country) {
        // Linear scan by country code. A match whose states list is null is skipped and the scan
        // goes on; with no match the result is an empty list.
        for (CountryImpl supported : countries) {
            if (supported.getCode().equals(country.getCode()) && supported.getStates() != null) {
                return supported.getStates();
            }
        }
        return Collections.emptyList();
    }

    public List<HealthPlanImpl> getHealthPlans() {
        // Returns the stored list itself, not a copy, unlike getSupportedCountries.
        return healthPlans;
    }

    public List<RelationshipImpl> getRelationships() {
        // Returns the stored list itself, not a copy.
        return relationships;
    }
}
