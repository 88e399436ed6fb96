/*
 * Drives a payment-entry screen. It validates card and address input, then sends either a
 * payment-method update or a visit create-or-update through VirtualVisitModel2, and reports each
 * outcome to the attached AmWellPaymentView. Each request shows the view's loading state and
 * subscribes a BaseNetworkSubscriber2 registered with addDisposable. The onNext and onError
 * handlers hide loading again. A socket timeout shows a popup whose action re-invokes the same
 * method with the original arguments. Responses are SDKValidatedResponse objects, checked for a
 * result, validation reasons or an SDK error. getValidExpiryFields turns the screen's expiry text
 * into the month/year pair that updatePaymentMethod expects.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.billing.CreatePaymentRequest;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.rengwuxian.materialedittext.DateUtils;
import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKValidatedResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import java.util.List;

import javax.inject.Inject;

public class AmWellPaymentPresenter extends BasePresenter<AmWellPaymentView> {

    /**
     * This is a minimum, not an exact count: the check is length >= 15, so 15- and 16-digit
     * numbers pass and a 14-digit one fails.
     */
    private static final int CREDIT_CARD_NUMBER_LENGTH = 15;
    /**
     * Also a minimum, so both 3- and 4-character codes pass.
     */
    private static final int CREDIT_CARD_CVV_LENGTH = 3;

    VirtualVisitModel2 mVirtualVisitModel;

    @Inject
    public AmWellPaymentPresenter(VirtualVisitModel2 virtualVisitModel) {
        mVirtualVisitModel = virtualVisitModel;
    }

    /**
     * expirationDate must hold the month at index 0 and the four-digit year at index 1, as
     * getValidExpiryFields produces. The view must be attached, because getMvpView() is used here
     * without a null check.
     */
    void updatePaymentMethod(@NonNull Consumer consumer, @NonNull String nameOnCard, @NonNull String creditCardNumber,
                             @NonNull int[] expirationDate, @NonNull String securityCode, @NonNull String zip,
                             @NonNull String address1, @NonNull String address2, @NonNull String city,
                             @NonNull State state) {
        // Dashes are removed before validation and before sending, so "1234-5678-9012-3456" is
        // checked as 16 characters. Other separators, such as spaces, are kept.
        String cardNumber = creditCardNumber.replace("-", "");
        // Validation sets or clears each field's error on the view. On any failure no request is
        // made and the loading indicator is never shown.
        if (!this.isUserDataValid(cardNumber, expirationDate, securityCode, zip, city)) {
            return;
        }
        getMvpView().showLoading();

        // A fresh request tied to the consumer is filled in below. The zip is used both for the
        // card and for the billing address.
        CreatePaymentRequest createPaymentRequest = mVirtualVisitModel.getNewCreatePaymentRequest(consumer);

        createPaymentRequest.setNameOnCard(nameOnCard);
        createPaymentRequest.setCreditCardNumber(cardNumber);
        createPaymentRequest.setCreditCardMonth(expirationDate[0]);
        createPaymentRequest.setCreditCardYear(expirationDate[1]);
        createPaymentRequest.setCreditCardSecCode(securityCode);
        createPaymentRequest.setCreditCardZip(zip);

        Address address = mVirtualVisitModel.getNewAddress();
        address.setAddress1(address1);
        address.setAddress2(address2);
        address.setCity(city);
        address.setState(state);
        address.setZipCode(zip);

        createPaymentRequest.setAddress(address);

        // addDisposable ties the subscription to the presenter's lifetime. The callbacks check
        // getMvpView() for null because the view may be detached before the response arrives.
        addDisposable(mVirtualVisitModel.updatePaymentMethod(createPaymentRequest)
                .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<PaymentMethod, SDKError>>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable throwable) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The retry passes the original creditCardNumber, dashes included, so the
                        // retried call strips and validates it again just as the first call did.
                        showPopup(getMvpView().getAppContextFromView(), () ->
                                updatePaymentMethod(consumer, nameOnCard, creditCardNumber,
                                        expirationDate, securityCode, zip,
                                        address1, address2, city,
                                        state));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base subscriber's error handling runs first. The loading indicator
                        // is then hidden only if a view is still attached.
                        super.onError(throwable);
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(SDKValidatedResponse<PaymentMethod, SDKError> sdkValidatedResponse) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // Branch order matters: a non-null result wins even if reasons or an error
                        // are also present, and validation reasons are checked before the SDK
                        // error.
                        if (sdkValidatedResponse.getResult() != null) {
                            getMvpView().onUpdatePaymentMethodSuccess();
                        } else if (sdkValidatedResponse.getValidationReasons() != null) {
                            boolean creditCardValidationError = sdkValidatedResponse.getValidationReasons().containsKey("createPaymentRequest.creditCardNumber");
                            boolean securityCodeValidationError = sdkValidatedResponse.getValidationReasons().containsKey("createPaymentRequest.creditCardSecCode");
                            // Only the card-number and security-code keys surface an error.
                            // Reasons for any other field end here with nothing shown beyond
                            // hiding the loading indicator.
                            if (creditCardValidationError || securityCodeValidationError)
                                getMvpView().setInvalidCreditCardCredentials();
                        } else if (sdkValidatedResponse.getError() != null) {
                            // Falls back from the error's SDK reason to its message and then to a
                            // generic error, so the view always receives some error when an error
                            // object is present.
                            if (sdkValidatedResponse.getError().getSDKErrorReason() != null) {
                                getMvpView().setSDKErrorReason(sdkValidatedResponse.getError().getSDKErrorReason());
                            } else if (sdkValidatedResponse.getError().getMessage() != null) {
                                getMvpView().setPaymentValidationError(sdkValidatedResponse.getError().getMessage());
                            } else getMvpView().setAmWellError();
                        } else getMvpView().setAmWellError();
                    }
                }));
    }

    /**
     * When startVisit is true, the resulting visit goes to the view's startVisit, otherwise to
     * onCreateOrUpdateVisit. As with updatePaymentMethod, the view must be attached when this is
     * called.
     */
    void createOrUpdateVisit(@NonNull VisitContext visitContext, boolean startVisit) {
        getMvpView().showLoading();
        addDisposable(mVirtualVisitModel.createOrUpdateVisit(visitContext)
                .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<Visit, SDKError>>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable throwable) {
                        if (getMvpView() == null) {
                            return;
                        }
                        showPopup(getMvpView().getAppContextFromView(), () ->
                                createOrUpdateVisit(visitContext, startVisit));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(SDKValidatedResponse<Visit, SDKError> sdkValidatedResponse) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().hideLoading();
                        String errorReason = sdkValidatedResponse.getError() != null
                                ? sdkValidatedResponse.getError().getSDKErrorReason() : null;
                        // Unlike the payment path, the error is checked before the result, and
                        // only an error that carries a reason is reported. An error without a
                        // reason falls through to the result check. If neither applies, only the
                        // loading indicator is hidden.
                        if (sdkValidatedResponse.getError() != null && errorReason != null) {
                            // The reason string is mapped to a localized message, and both the
                            // message and the raw reason go to the view.
                            String message = getSDKErrorMessage(getMvpView().getAppContextFromView(), errorReason);
                            getMvpView().setUpdateVisitErrorMessage(message, errorReason);
                        } else if (sdkValidatedResponse.getResult() != null) {
                            Visit visit = sdkValidatedResponse.getResult();

                            if (visit != null) {
                                if (startVisit)
                                    getMvpView().startVisit(visit);
                                else
                                    getMvpView().onCreateOrUpdateVisit(visit);
                            }
                        }
                    }
                }));
    }

    /**
     * Passes straight through to the model. The presenter never calls the view's
     * showValidPaymentMethodStates itself.
     */
    List<State> getValidPaymentMethodStates() {
        return mVirtualVisitModel.getValidPaymentMethodStates();
    }

    /**
     * Every check runs even after an earlier one fails, so all field error flags are set or
     * cleared in one pass instead of stopping at the first problem.
     */
    private boolean isUserDataValid(String creditCardNumber, int[] expirationDate,
                                    String securityCode, String zip, String city) {
        AmWellPaymentView amWellPaymentView = getMvpView();
        boolean validData = true;
        if (!isCreditCardNumberValid(creditCardNumber)) {
            amWellPaymentView.setCardNumberError(true);
            validData = false;
        } else amWellPaymentView.setCardNumberError(false);

        // A null array counts as an expiry error, which is what getValidExpiryFields returns for
        // unparsable text.
        if (expirationDate == null || !DateUtils.isExpiryDataValid(expirationDate[0], expirationDate[1])) {
            amWellPaymentView.setCardExpirationError(true);
            validData = false;
        } else amWellPaymentView.setCardExpirationError(false);

        if (!isCreditCardCvvValid(securityCode)) {
            amWellPaymentView.setSecurityCodeError(true);
            validData = false;
        } else amWellPaymentView.setSecurityCodeError(false);

        // A city needs at least two characters and is not checked in any other way.
        if (city.length() < 2) {
            amWellPaymentView.setCityError(true);
            validData = false;
        } else amWellPaymentView.setCityError(false);

        // checkZipCode is evaluated first, so it always runs and updates the zip error even when
        // validData is already false. Swapping the operands would skip it after an earlier
        // failure.
        validData = checkZipCode(zip) && validData;

        return validData;
    }

    // Zip code error: 2 = wrong length, 1 = invalid format, 0 = no error.
    boolean checkZipCode(String zip) {
        AmWellPaymentView amWellPaymentView = getMvpView();
        // Length is checked before format, so a zip that is both the wrong length and malformed
        // reports code 2.
        if (!StringsUtil.isZipCodeLengthCorrect(zip)) {
            amWellPaymentView.setZipCodeError(2);
            return false;
        } else if (!StringsUtil.isValidZipCode(zip)) {
            amWellPaymentView.setZipCodeError(1);
            return false;
        } else {
            amWellPaymentView.setZipCodeError(0);
            return true;
        }
    }

    private boolean isCreditCardNumberValid(String creditCardNumber) {
        return creditCardNumber.length() >= CREDIT_CARD_NUMBER_LENGTH;
    }

    private boolean isCreditCardCvvValid(String securityCode) {
        return securityCode.length() >= CREDIT_CARD_CVV_LENGTH;
    }

    /**
     * Maps the SDK reason string to an index, then maps the index to a string resource. Any
     * unrecognised reason gets -1 and the generic error text.
     */
    private String getSDKErrorMessage(Context appContext, String errorReason) {
        int reason;
        switch (errorReason) {
            case "PROVIDER_NOT_AVAILABLE": {
                reason = 0;
                break;
            }
            case "PROVIDER_OFFLINE": {
                reason = 1;
                break;
            }
            case "PROVIDER_BUSY": {
                reason = 2;
                break;
            }
            // This reason is shown with the video-not-available message.
            case "PROVIDER_NOT_LICENSED_FOR_MEMBER_STATE": {
                reason = 3;
                break;
            }
            default: {
                reason = -1;
            }
        }

        switch (reason) {
            case 0: {
                return appContext.getString(R.string.error_provider_not_available);
            }
            case 1: {
                return appContext.getString(R.string.error_provider_offline);
            }
            case 2: {
                return appContext.getString(R.string.error_provider_busy);
            }
            case 3: {
                return appContext.getString(R.string.error_provider_video_not_available);
            }
            default:
                return appContext.getString(R.string.error_something_went_wrong);
        }
    }

    /**
     * Slashes are removed and the rest is split into parts. The first part is parsed as the month;
     * the second is parsed and converted from a two-digit to a four-digit year. A
     * NumberFormatException returns null, which isUserDataValid reports as an expiry error.
     */
    public int[] getValidExpiryFields(String expiryDate) {
        int[] expiry = new int[2];
        String[] expiryFields = DateUtils.separateDateStringParts(expiryDate.replaceAll("/", ""));
        try {
            expiry[0] = Integer.parseInt(expiryFields[0]);
            expiry[1] = DateUtils.convertTwoDigitYearToFour(Integer.parseInt(expiryFields[1]));
        } catch (NumberFormatException e) {
            expiry[0] = 0;
            expiry[1] = 0;
            return null;
        }
        return expiry;
    }
}
