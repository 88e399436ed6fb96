/*
 * Callbacks the payment presenter uses to drive the screen. The boolean setters show or hide one
 * field's error, the visit callbacks receive a created or updated visit, and the remaining methods
 * report SDK and validation failures.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection;

import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.visit.Visit;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface AmWellPaymentView extends GaltaLiaView {

    void showValidPaymentMethodStates(List<State> validPaymentMethodStates);

    void onCreateOrUpdateVisit(Visit visit);

    void setUpdateVisitErrorMessage(String message, String errorReason);

    void onUpdatePaymentMethodSuccess();

    void setAmWellError();

    void setInvalidCreditCardCredentials();

    void setSDKErrorReason(String errorReason);

    void setPaymentValidationError(String errorMessage);

    void setCardNumberError(boolean visible);

    void setCardExpirationError(boolean visible);

    void setSecurityCodeError(boolean visible);

    void setCityError(boolean visible);

    /**
     * Receives 0 for no error, 1 for an invalid format and 2 for a wrong length, as sent by
     * checkZipCode.
     */
    void setZipCodeError(int errorNo);

    void startVisit(Visit visit);

}
