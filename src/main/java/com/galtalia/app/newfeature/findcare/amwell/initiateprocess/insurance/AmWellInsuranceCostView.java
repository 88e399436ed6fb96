/*
 * Declares the callbacks a presenter uses to drive the insurance and visit-cost screen. These show
 * subscription details and the health plan and relationship choice lists, and switch per-field
 * validation errors. They also report the results of validation, updates, service key, coupon and
 * visit creation, and pass SDK failures on as text.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance;

import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.entity.visit.Visit;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface AmWellInsuranceCostView extends GaltaLiaView {
    void setInsuranceDetails(Subscription subscription);

    void isInsuranceValidationSuccess(SubscriptionUpdateRequest subscriptionUpdateRequest);

    void isInsuranceDetailsUpdatedSuccess();

    void serviceKeySuccess();

    void couponCodeSuccess();

    void getCostOfVisit();

    void showHealthPlans(List<HealthPlan> healthPlans);

    void showRelationships(List<Relationship> relationships);

    /**
     * Each field error method takes a boolean, so the same method is called for both the error and
     * the non-error case.
     */
    void showInsuranceNameError(boolean isError);

    void showSubscriberIdError(boolean isError);

    void showRelationshipError(boolean isError);

    void showLastNameError(boolean isError);

    void showFirstNameError(boolean isError);

    void showDateOfBirthError(boolean isError);

    void showInsuranceValidationError(String message);

    /**
     * Unlike the other error callbacks, this one receives a button label alongside the message.
     */
    void sdkResponseError(String message, String button);

    void showApplyCouponError();

    void invalidServiceKeyError();

    void onCreateOrUpdateVisit(Visit visit);

    /**
     * The message comes before the title here.
     */
    void setUpdateVisitErrorMessage(String message, String title);
}
