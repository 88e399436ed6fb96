/*
 * Signs the current app user in to the virtual visit SDK. It initializes the SDK, then logs in
 * with stored credentials or enrolls a new consumer from the saved profile, registers a service
 * key, and tells the attached callbacks which screen to show. Each step is an Rx stream whose
 * subscriber starts the next one, so control runs from initSDKInBackground through
 * onSDKInitializationSuccess into authenticate or attemptAmWellCreateAccount. Enrollment loops
 * back to onSDKInitializationSuccess once the key is added. The states list, the consumer kept in
 * StateUtils and the serviceKeyApplied flag carry state between the steps.
 */
package com.galtalia.app.amwell;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.enrollment.ConsumerEnrollment;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.AmWellCredentials;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.entities.SDKValidatedResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

public class AmWellServicePresenter {
    /**
     * Service key string passed to both addServiceKey calls, after enrollment and after a login
     * that finds the flag below still false.
     */
    private static final String SERVICE_KEY = "evisits";
    private final VirtualVisitModel2 mVirtualVisitModel;
    private UserModel mUserModel;
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * Set to true only in addServiceKey's onNext, and nothing here resets it. While it is true, a
     * successful authenticate goes straight to the provider list instead of adding the key again.
     */
    private boolean serviceKeyApplied;
    /**
     * Every result is reported through this field, and each use except one in
     * saveCredentialsAfterEnrollCustomer is null-checked. A presenter with no attached callbacks
     * finishes its streams without telling anyone.
     */
    private AmWellServiceCallbacks amWellServiceCallbacks;
    private Context mContext;
    protected GeneralPreferenceHelper mGeneralPreferenceHelper;
    private StateUtils mStateUtils;
    /**
     * Valid enrollment states, cleared and refilled on each pass through
     * onSDKInitializationSuccess and read by attemptAmWellCreateAccount to pick the legal
     * residence.
     */
    private ArrayList<State> mStatesList = new ArrayList<>();

    @Inject
    public AmWellServicePresenter(VirtualVisitModel2 virtualVisitModel, GeneralPreferenceHelper generalPreferenceHelper, StateUtils stateUtils, UserModel userModel) {
        mVirtualVisitModel = virtualVisitModel;
        mGeneralPreferenceHelper = generalPreferenceHelper;
        mStateUtils = stateUtils;
        mUserModel = userModel;
    }

    /**
     * Should run before initSDKInBackground: the subscribers created after SDK initialization take
     * mContext, and every outcome goes to these callbacks.
     */
    public void attachCallBack(AmWellServiceCallbacks amWellServiceCallbacks, Context context) {
        this.amWellServiceCallbacks = amWellServiceCallbacks;
        this.mContext = context;
    }

    /**
     * Entry point of the sign-in flow; the given context is used only for the initialization
     * subscriber, while later steps use the one from attachCallBack.
     */
    public void initSDKInBackground(final Context context, @NonNull String sdkKey, @NonNull String sdkSecret, @NonNull Uri sdkServer) {
        // An SDK that is already initialized skips the network call and goes straight to the
        // success path. Otherwise an error inside the response and a stream failure both end in
        // onSDKInitError.
        if (!mVirtualVisitModel.getAWSDK().isInitialized())
            addSubscription(mVirtualVisitModel.initializeSdk(sdkKey, sdkSecret, sdkServer)
                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(context) {
                        @Override
                        public void onNext(SDKResponse<Void, SDKError> response) {
                            if (response.getError() != null) {
                                if (amWellServiceCallbacks != null)
                                    amWellServiceCallbacks.onSDKInitError();
                            } else {
                                onSDKInitializationSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (amWellServiceCallbacks != null)
                                amWellServiceCallbacks.onSDKInitError();
                        }
                    }));
        else
            onSDKInitializationSuccess();
    }

    /**
     * Runs after SDK initialization, and again after addServiceKey succeeds following enrollment.
     * Each run reloads the states list and rereads the stored profile.
     */
    private void onSDKInitializationSuccess() {
        mStatesList.clear();
        mStatesList.addAll(mVirtualVisitModel.getValidEnrollmentLocations());
        ProfileDetails profileDetails =
                mGeneralPreferenceHelper.getUserProfile();
        AmWellCredentials amWellCredentials = null;
        if (profileDetails != null) {
            amWellCredentials = profileDetails.getAmWellCredentials();
        }
        // Login is tried only when both the stored user name and password are non-blank. A profile
        // with no credentials, or with either value blank, goes to enrollment instead.
        if (amWellCredentials != null && !StringsUtil.isBlank(amWellCredentials.getUserName()) && !StringsUtil.isBlank(amWellCredentials.getPassword())) {
            authenticate(amWellCredentials.getUserName(), amWellCredentials.getPassword());
        } else {
            attemptAmWellCreateAccount();
        }
    }

    /**
     * Builds the enrollment from the saved profile and the current app password. The profile is
     * dereferenced without a null check, so this expects onSDKInitializationSuccess to find a
     * stored profile.
     */
    private void attemptAmWellCreateAccount() {
        ProfileDetails profileDetails =
                mGeneralPreferenceHelper.getUserProfile();
        // The stored birth date is converted between the two given patterns, parsed back to a date
        // and passed to formatAmWellDateOfBirth. Its result must be text that SDKLocalDate.valueOf
        // accepts in createAmWellAccount.
        String dob = DateUtil.formatDateTime(profileDetails.getDateOfBirth(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy");
        dob = DateUtil.formatAmWellDateOfBirth(DateUtil.formatDateStringToDate(dob));
        State legalResidence = null;
        // Matches the profile's state to a valid state by name, ignoring case, so a profile state
        // of "ohio" picks the entry named "Ohio".
        for (State state : mStatesList) {
            if (profileDetails.getState().toLowerCase().equalsIgnoreCase(state.getName())) {
                legalResidence = state;
                break;
            }
        }
        // With no match, the Pennsylvania entry is used if the list has one. Failing that, the
        // first entry in the list is used. If the list is empty, legalResidence stays null and is
        // passed on as null.
        if (legalResidence == null) {
            if (!mStatesList.isEmpty()) {
                for (State state : mStatesList) {
                    if ("Pennsylvania".equalsIgnoreCase(state.getName())) {
                        legalResidence = state;
                        break;
                    }
                }
            }
        }
        if (legalResidence == null) {
            if (!mStatesList.isEmpty()) {
                legalResidence = mStatesList.get(0);
            }
        }
        // Uses the app's current password, trimmed as it is saved. The disclaimer is always passed as accepted.
        createAmWellAccount(profileDetails.getUserId(), profileDetails.getFirstName(), profileDetails.getLastName(), profileDetails.getGender(), profileDetails.getMainEmailId(), mGeneralPreferenceHelper.getCurrentPassword().trim(), profileDetails.getPhoneNumber(), legalResidence, true, dob, profileDetails.getAddress(), profileDetails.getCity(), profileDetails.getZipCode());
    }

    /**
     * Fills a new SDK enrollment and submits it. The outcome is routed through
     * validateEnrollCustomerResponse, and stream failures go to onCreateAccountError.
     */
    private void createAmWellAccount(int userId, String firstName, String lastName, String gender, String email, String password, String phoneNumber, State state, boolean acceptedDisclaimer, String dateOfBirth, String address, String city, String zipcode) {
        ConsumerEnrollment enrollment = mVirtualVisitModel.getConsumerManager().getNewConsumerEnrollment();
        // Set the firstName
        String[] firstNameArray = firstName.trim().split("\\s+");
        // Only the first whitespace-separated word is kept. "Mary Ann" becomes "Mary". A one-word
        // or empty name is sent trimmed.
        if (firstNameArray.length == 1) {
            enrollment.setFirstName(firstName.trim());
        } else {
            enrollment.setFirstName(firstNameArray[0].trim());
        }

        // Set the lastName
        String[] lastNameArray = lastName.trim().split("\\s+");
        if (lastNameArray.length == 1) {
            enrollment.setLastName(lastName.trim());
        } else {
            enrollment.setLastName(lastNameArray[0].trim());
        }
        enrollment.setEmail(email);
        enrollment.setPassword(password);
        enrollment.setLegalResidence(state);
        // dateOfBirth comes from the two DateUtil steps in attemptAmWellCreateAccount, and this
        // call parses it for the SDK.
        enrollment.setDob(SDKLocalDate.valueOf(dateOfBirth));
        // The app's numeric user id is sent as its decimal string, for example 42 becomes "42".
        enrollment.setSourceId(userId + "");
        enrollment.setPhone(phoneNumber);
        // Only "MALE", in any case, is sent as MALE. Every other value, including an empty string,
        // is sent as FEMALE.
        enrollment.setGender(gender.equalsIgnoreCase("MALE") ? "MALE" : "FEMALE");
        enrollment.setAcceptedDisclaimer(acceptedDisclaimer);
        // Optional Step If consumer address is required for this enrollment.
        if (mVirtualVisitModel.isConsumerAddressRequired()) {
            Address address1 = mVirtualVisitModel.getNewAddress();
            address1.setAddress1(address);
            address1.setCity(city);
            address1.setState(state);
            // Keeps at most the first five characters, so "19103-1234" is sent as "19103" and
            // shorter codes pass unchanged.
            address1.setZipCode(zipcode.length() > 5 ? zipcode.substring(0, 5) : zipcode);
            enrollment.setAddress(address1);
        }
        addSubscription(mVirtualVisitModel.enrollConsumer(enrollment)
                .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<Consumer, SDKPasswordError>>(mContext) {

                    @Override
                    public void onError(Throwable t) {
                        // A stream failure here is logged and reported as an account creation error.
                        LOG.e("log_exception", t);
                        if (amWellServiceCallbacks != null)
                            amWellServiceCallbacks.onCreateAccountError();
                    }

                    @Override
                    public void onNext(SDKValidatedResponse<Consumer, SDKPasswordError> consumerSKDValidatedResponse) {
                        super.onNext(consumerSKDValidatedResponse);
                        validateEnrollCustomerResponse(consumerSKDValidatedResponse);
                    }
                }));
    }

    /**
     * Checks run in a fixed order: a result wins over validation reasons, which win over an error.
     * If an email-in-use error occurs, the flow signs in with the profile email and current
     * password instead of failing. A null response, or one carrying none of the three, fires no
     * callback.
     */
    private void validateEnrollCustomerResponse(SDKValidatedResponse<Consumer, SDKPasswordError> consumerSKDValidatedResponse) {
        if (consumerSKDValidatedResponse != null && consumerSKDValidatedResponse.getResult() != null) {
            saveCredentialsAfterEnrollCustomer(consumerSKDValidatedResponse.getResult());
        } else if (consumerSKDValidatedResponse != null && consumerSKDValidatedResponse.getValidationReasons() != null) {
            if (amWellServiceCallbacks != null)
                amWellServiceCallbacks.onCreateAccountError();
        } else if (consumerSKDValidatedResponse != null && consumerSKDValidatedResponse.getError() != null) {
            String sdkErrorReason = consumerSKDValidatedResponse.getError().getSDKErrorReason();
            if (sdkErrorReason != null && sdkErrorReason.equalsIgnoreCase("VALIDATION_EMAIL_IN_USE")) {
                authenticate(mGeneralPreferenceHelper.getUserProfile().getMainEmailId(), mGeneralPreferenceHelper.getCurrentPassword());
            } else {
                if (amWellServiceCallbacks != null)
                    amWellServiceCallbacks.onCreateAccountError();
            }
        }
    }

    /**
     * Used only after a new enrollment. An error in the response is just logged; the flag is still
     * set and the startup path is rerun, so a failed key does not stop the flow.
     */
    private void addServiceKey(final Consumer consumer, String serviceKey) {
        addSubscription(mVirtualVisitModel.addServiceKey(consumer, serviceKey).subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(mContext) {

            @Override
            public void onError(Throwable t) {
                if (amWellServiceCallbacks != null)
                    amWellServiceCallbacks.onCreateAccountError();
            }

            @Override
            public void onNext(SDKResponse<Void, SDKError> response) {
                super.onNext(response);
                if (response.getError() != null) {
                    Log.i(AmWellService.TAG, "addServiceKey Error");
                }
                serviceKeyApplied = true;
                onSDKInitializationSuccess();
            }
        }));
    }

    /**
     * Stores the new consumer's credentials as the profile email and trimmed current password,
     * then refetches the profile. Only after both succeed is the service key added for the
     * enrolled consumer.
     */
    private void saveCredentialsAfterEnrollCustomer(Consumer result) {
        ProfileDetails profileDetails =
                mGeneralPreferenceHelper.getUserProfile();
        String password = mGeneralPreferenceHelper.getCurrentPassword().trim();
        addSubscription(mVirtualVisitModel.saveAmWellCredentials(profileDetails.getMainEmailId(), password)
                .flatMap(c -> mUserModel.getMyProfile())
                .subscribeWith(new BaseNetworkSubscriber2<ProfileDetails>(mContext) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        amWellServiceCallbacks.showAmWellSignInScreen();
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        if (result != null)
                            addServiceKey(result, SERVICE_KEY);
                    }

                }));

    }

    /**
     * Chained login: a response with no result is turned into an exception, so bad credentials
     * reach onError and the sign-in screen. The consumer is then fetched and kept in StateUtils
     * for addServiceKeyAfterLogin, the credentials are saved and the profile is refetched. Any
     * failure along the chain shows the sign-in screen.
     */
    private void authenticate(String email, String password) {
        addSubscription(mVirtualVisitModel.authenticate(email, password)
                .map(response -> {
                    if (response.getResult() == null) {
                        throw new NullPointerException("Invalid Credentials");
                    }
                    return response.getResult();
                })
                .flatMap(authentication -> mVirtualVisitModel.getConsumer(authentication))
                .map(response -> {
                    mStateUtils.setLoginConsumer(response.getResult());
                    return response.getResult();
                })
                .flatMap(consumer -> mVirtualVisitModel.saveAmWellCredentials(email, password))
                .flatMap(c -> mUserModel.getMyProfile())
                .subscribeWith(new BaseNetworkSubscriber2<ProfileDetails>(mContext) {
                    @Override
                    public void onError(Throwable t) {
                        if (amWellServiceCallbacks != null)
                            amWellServiceCallbacks.showAmWellSignInScreen();
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        // The first login after a fresh enrollment finds the flag already set by
                        // addServiceKey and skips the second key request.
                        if (serviceKeyApplied) {
                            if (amWellServiceCallbacks != null)
                                amWellServiceCallbacks.showAmWellProviderListScreen();
                        } else {
                            addServiceKeyAfterLogin(mStateUtils.getLoginConsumer(), SERVICE_KEY);
                        }
                    }
                }));
    }

    /**
     * Adds the key for a consumer that logged in without a fresh enrollment. A key error is only
     * logged, and the provider list is shown either way.
     */
    private void addServiceKeyAfterLogin(Consumer consumer, String serviceKey) {
        addSubscription(mVirtualVisitModel.addServiceKey(consumer, serviceKey).subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(mContext) {

            @Override
            public void onError(Throwable t) {
                if (amWellServiceCallbacks != null)
                    amWellServiceCallbacks.showAmWellSignInScreen();
            }

            @Override
            public void onNext(SDKResponse<Void, SDKError> response) {
                super.onNext(response);
                if (response.getError() != null) {
                    Log.i(AmWellService.TAG, "addServiceKey Error");
                }

                if (amWellServiceCallbacks != null)
                    amWellServiceCallbacks.showAmWellProviderListScreen();
            }
        }));
    }

    /**
     * Holds every subscriber in one CompositeDisposable so all pending streams can be disposed
     * together.
     */
    protected void addSubscription(DisposableObserver subscription) {
        mCompositeSubscription.add(subscription);
    }
}
