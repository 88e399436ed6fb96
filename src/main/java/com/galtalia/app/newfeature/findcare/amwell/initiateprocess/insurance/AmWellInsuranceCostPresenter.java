/*
 * Drives an insurance and visit-cost screen: it loads a consumer's insurance subscription, checks
 * form fields locally, builds and checks a SubscriptionUpdateRequest and submits it, and handles
 * service keys, the payment method, visit creation and coupons. Every remote call goes through
 * VirtualVisitModel2, is subscribed with a BaseNetworkSubscriber2 and registered with
 * addDisposable, and its callbacks return early when getMvpView() is null.
 * mSubscriptionUpdateRequest is the shared state: the validateInsuranceDetailsFromServer overloads
 * and removeSubscription replace it, performValidationOperation reads it, and on success the view
 * receives it. On a socket timeout, most calls show a popup whose action reruns the same call with
 * the same arguments.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.entities.SDKValidatedResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class AmWellInsuranceCostPresenter extends BasePresenter<AmWellInsuranceCostView> {

  /**
   * Source of every SDK object and observable this presenter uses; package-private and set once by
   * the injected constructor.
   */
  VirtualVisitModel2 mVirtualVisitModel;
  /**
   * Request built by the most recent validateInsuranceDetailsFromServer or removeSubscription
   * call; each of those asks the SDK for a fresh one rather than editing the previous one.
   */
  private SubscriptionUpdateRequest mSubscriptionUpdateRequest;

  @Inject
  public AmWellInsuranceCostPresenter(VirtualVisitModel2 virtualVisitModel) {
    mVirtualVisitModel = virtualVisitModel;
  }

  /**
   * Shows loading, then fetches the consumer's current subscription; a non-null response's result,
   * which may itself be null, goes to setInsuranceDetails on the view. Only onError hides loading
   * here.
   */
  public void getInsuranceSubscription(@NonNull Consumer consumer) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.getInsuranceSubscription(consumer)
                                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Subscription, SDKError>>(
        getMvpView().getAppContextFromView()) {

      @Override
      public void onSocketTimeoutException(Throwable throwable) {
        // The retry captures the same consumer, so pressing it repeats this whole method,
        // including showing loading again.
        showPopup(getMvpView().getAppContextFromView(), () -> getInsuranceSubscription(consumer));
      }

      @Override
      public void onComplete() {
        super.onComplete();
        if (getMvpView() == null) {
          return;
        }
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
      public void onNext(SDKResponse<Subscription, SDKError> subscriptionSDKError) {
        super.onNext(subscriptionSDKError);
        if (getMvpView() == null) {
          return;
        }
        // Only the response wrapper is checked; its result is passed through unchecked.
        if (subscriptionSDKError != null) {
          getMvpView().setInsuranceDetails(subscriptionSDKError.getResult());
        }
      }
    }));
  }

  /**
   * Both list getters only delegate to the model and keep no state here.
   */
  public List<HealthPlan> getHealthPlans() {
    return mVirtualVisitModel.getHealthPlans();
  }

  public List<Relationship> getRelationships() {
    return mVirtualVisitModel.getRelationships();
  }

  /**
   * Checks both fields without stopping at the first failure, so every field's error flag is set
   * or cleared in one pass. Example: insuranceName "" and subscriberId "A1" shows the name error,
   * clears the ID error and returns false. The view is used without a null check, so it must be
   * attached.
   */
  public boolean validateInsuranceDetails(String insuranceName, String subscriberId) {
    boolean isValid = true;
    AmWellInsuranceCostView view = getMvpView();
    if (StringsUtil.isBlank(insuranceName)) {
      isValid = false;
      view.showInsuranceNameError(true);
    } else {
      view.showInsuranceNameError(false);
    }

    if (StringsUtil.isBlank(subscriberId)) {
      isValid = false;
      view.showSubscriberIdError(true);
    } else {
      view.showSubscriberIdError(false);
    }

    return isValid;
  }

  /**
   * Same pattern for the four subscriber fields: each blank one turns its error on, each filled
   * one turns it off, and the result is true only when none are blank. Example: only relationship
   * blank clears three errors, shows one and returns false.
   */
  public boolean validateSubscriberInfo(
      String subscriberFirstName, String subscriberLastName, String dateOfBirth, String relationship
  ) {
    boolean isValid = true;
    AmWellInsuranceCostView view = getMvpView();
    if (StringsUtil.isBlank(subscriberFirstName)) {
      isValid = false;
      view.showFirstNameError(true);
    } else {
      view.showFirstNameError(false);
    }

    if (StringsUtil.isBlank(subscriberLastName)) {
      isValid = false;
      view.showLastNameError(true);
    } else {
      view.showLastNameError(false);
    }

    if (StringsUtil.isBlank(dateOfBirth)) {
      isValid = false;
      view.showDateOfBirthError(true);
    } else {
      view.showDateOfBirthError(false);
    }

    if (StringsUtil.isBlank(relationship)) {
      isValid = false;
      view.showRelationshipError(true);
    } else {
      view.showRelationshipError(false);
    }

    return isValid;
  }

  /**
   * Fills a new request with plan, subscriber ID, suffix and relationship, then validates it at
   * once. Unlike the two longer overloads, it never sets primary-subscriber fields, and it turns
   * eligibility checks off on the request.
   */
  public void validateInsuranceDetailsFromServer(
      Consumer consumer, Relationship relationship, HealthPlan healthPlan, String subscriberId, String subscriberSuffix
  ) {
    getMvpView().showLoading();
    mSubscriptionUpdateRequest = mVirtualVisitModel.getAWSDK()
                                                   .getConsumerSubscriptionManager()
                                                   .getNewSubscriptionUpdateRequest(consumer, false);
    Subscription subscription = mSubscriptionUpdateRequest.getSubscription();
    subscription.setHealthPlan(healthPlan);
    subscription.setSubscriberId(subscriberId);
    subscription.setSubscriberSuffix(subscriberSuffix);
    subscription.setRelationship(relationship);
    mSubscriptionUpdateRequest.setIgnoreEligibilityChecks(true);
    performValidationOperation();
  }

  /**
   * Runs the model's validation on mSubscriptionUpdateRequest synchronously and turns the returned
   * map of field paths to error codes into one outcome. An empty map means valid, and the view
   * receives the request; loading is not hidden on that path, and setInsuranceDetails hides it in
   * onNext without showing it first.
   */
  private void performValidationOperation() {
    Map<String, String> errorsMap =
        mVirtualVisitModel.getValidatedInsuranceSubscription(mSubscriptionUpdateRequest);

    if (getMvpView() == null) {
      return;
    }

    // With errors, one message is shown by priority: an invalid subscriber ID format wins, then an
    // invalid primary-subscriber last name format, else a generic insurance error. Example: both
    // keys mapped to FIELD_INVALID_FORMAT shows only error_invalid_subscriber_id, while a map
    // holding only other codes gets the generic message.
    if (!errorsMap.isEmpty()) {
      getMvpView().hideLoading();

      // Keys are paths inside the request and must match the model's map exactly; any other key
      // only leads to the generic message.
      String subscriberIdErrors = errorsMap.get("subscriptionUpdateRequest.subscription.subscriberId");
      String subscriberLastNameErrors =
          errorsMap.get("subscriptionUpdateRequest.subscription.primarySubscriberLastName");
      if (subscriberIdErrors != null && Objects.equals(subscriberIdErrors, "FIELD_INVALID_FORMAT")) {
        getMvpView().showInsuranceValidationError(getMvpView().getAppContextFromView()
                                                              .getString(R.string.error_invalid_subscriber_id));
      } else if (subscriberLastNameErrors != null && Objects.equals(subscriberLastNameErrors, "FIELD_INVALID_FORMAT")) {
        getMvpView().showInsuranceValidationError(getMvpView().getAppContextFromView()
                                                              .getString(R.string.error_last_name));
      } else {
        getMvpView().showInsuranceValidationError(getMvpView().getAppContextFromView()
                                                              .getString(R.string.error_insurance));
      }

    } else {
      getMvpView().isInsuranceValidationSuccess(mSubscriptionUpdateRequest);
    }
  }

  /**
   * Builds the request like the five-argument overload but leaves eligibility checks as the SDK
   * created them. When the relationship is not the primary subscriber, the primary subscriber's
   * names and birth date are added, with dob parsed by SDKLocalDate.valueOf. relationship must be
   * non-null, since it is dereferenced.
   */
  public void validateInsuranceDetailsFromServer(
      Consumer consumer, Relationship relationship, HealthPlan healthPlan,
      String subscriberId, String subscriberSuffix, String subscriberFirstName, String subscriberLastName, String dob
  ) {
    getMvpView().showLoading();
    mSubscriptionUpdateRequest = mVirtualVisitModel.getAWSDK()
                                                   .getConsumerSubscriptionManager()
                                                   .getNewSubscriptionUpdateRequest(consumer, false);
    Subscription subscription = mSubscriptionUpdateRequest.getSubscription();
    subscription.setHealthPlan(healthPlan);
    subscription.setSubscriberId(subscriberId);
    subscription.setSubscriberSuffix(subscriberSuffix);
    subscription.setRelationship(relationship);

    if (!relationship.isPrimarySubscriber()){
      subscription.setPrimarySubscriberFirstName(subscriberFirstName);
      subscription.setPrimarySubscriberLastName(subscriberLastName);
      // Parsing happens only on this branch, so dob is ignored and never parsed when the consumer
      // is the primary subscriber.
      subscription.setPrimarySubscriberDateOfBirth(SDKLocalDate.valueOf(dob));
    }

    performValidationOperation();
  }

  /**
   * Same as the String-dob overload, except the birth date arrives already as an SDKLocalDate and
   * is stored as given.
   */
  public void validateInsuranceDetailsFromServer(
          Consumer consumer, Relationship relationship, HealthPlan healthPlan,
          String subscriberId, String subscriberSuffix, String subscriberFirstName, String subscriberLastName, SDKLocalDate dob
  ) {
    getMvpView().showLoading();
    mSubscriptionUpdateRequest = mVirtualVisitModel.getAWSDK()
            .getConsumerSubscriptionManager()
            .getNewSubscriptionUpdateRequest(consumer, false);
    Subscription subscription = mSubscriptionUpdateRequest.getSubscription();
    subscription.setHealthPlan(healthPlan);
    subscription.setSubscriberId(subscriberId);
    subscription.setSubscriberSuffix(subscriberSuffix);
    subscription.setRelationship(relationship);

    if (!relationship.isPrimarySubscriber()){
      subscription.setPrimarySubscriberFirstName(subscriberFirstName);
      subscription.setPrimarySubscriberLastName(subscriberLastName);
      subscription.setPrimarySubscriberDateOfBirth(dob);
    }

    performValidationOperation();
  }

  /**
   * Submits the given request through the model; within this class, removeSubscription also calls
   * it with a freshly built request. It does not show loading itself but hides it on every outcome
   * with a view present, and it has no timeout retry.
   */
  void setInsuranceDetails(SubscriptionUpdateRequest subscriptionUpdateRequest) {
    addDisposable(mVirtualVisitModel.updateInsuranceSubscription(subscriptionUpdateRequest)
                                    .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<Void, SDKError>>(
        getMvpView().getAppContextFromView()) {

      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        if (getMvpView() == null) {
          return;
        }
        getMvpView().hideLoading();
      }

      @Override
      public void onNext(SDKValidatedResponse<Void, SDKError> voidSDKError) {
        if (getMvpView() == null) {
          return;
        }
        getMvpView().hideLoading();
        // An SDK error with a suggestion becomes a titled message joined from description and
        // suggestion; without one, the raw error message is shown. Example: description "Plan not
        // found." and suggestion "Check the card." give "Plan not found. Check the card.".
        if (voidSDKError.getError() != null) {
          if (voidSDKError.getError().getSDKResponseSuggestion() != null) {
            getMvpView().sdkResponseError(voidSDKError.getError().getSDKResponseSuggestion().getTitle(),
                voidSDKError.getError().getSDKResponseSuggestion().getDescription() + " " + voidSDKError.getError()
                                                                                  .getSDKResponseSuggestion()
                                                                                  .getSuggestion());
          } else {
            getMvpView().showInsuranceValidationError(voidSDKError.getError().getMessage());
          }
        } else {
          getMvpView().isInsuranceDetailsUpdatedSuccess();
        }
      }
    }));
  }

  /**
   * Unlike the other calls, the view is checked before loading is shown. Any error in the
   * response, whatever its kind, is reported only as an invalid service key.
   */
  void addServerKey(Consumer consumer, String serviceKey) {
    if (getMvpView() == null) {
      return;
    }
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.addServiceKey(consumer, serviceKey)
                      .subscribeWith(
                          new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(getMvpView().getAppContextFromView()) {
                            @Override
                            public void onSocketTimeoutException(Throwable throwable) {
                              showPopup(getMvpView().getAppContextFromView(), () -> addServerKey(consumer, serviceKey));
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
                            public void onNext(SDKResponse<Void, SDKError> serviceKeySDKError) {
                              super.onNext(serviceKeySDKError);
                              if (getMvpView() == null) {
                                return;
                              }
                              getMvpView().hideLoading();
                              if (serviceKeySDKError.getError() != null) {
                                getMvpView().invalidServiceKeyError();
                              } else {
                                getMvpView().serviceKeySuccess();
                              }
                            }
                          }));
  }

  /**
   * Fetches the payment method but never reads it: any onNext asks the view for the cost of the
   * visit, whether or not the response carries an error, and onNext does not hide loading.
   */
  void getPaymentMethod(@NonNull Consumer consumer) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.getPaymentMethod(consumer)
                                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<PaymentMethod, SDKError>>(
                                        getMvpView().getAppContextFromView()) {

                                      @Override
                                      public void onSocketTimeoutException(Throwable throwable) {
                                        showPopup(getMvpView().getAppContextFromView(),
                                                  () -> getPaymentMethod(consumer)
                                        );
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
                                      public void onNext(SDKResponse<PaymentMethod, SDKError> paymentMethodSDKError) {
                                        if (getMvpView() == null) {
                                          return;
                                        }
                                        getMvpView().getCostOfVisit();

                                      }
                                    }));
  }

  /**
   * Creates or updates the visit described by visitContext. On an SDK error with a reason, the
   * reason is mapped to a localized message and both are sent to the view; an error with a null
   * reason ends after hiding loading, with nothing else sent to the view. Without an error, a
   * non-null result Visit is handed to onCreateOrUpdateVisit.
   */
  void createOrUpdateVisit(@NonNull VisitContext visitContext) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.createOrUpdateVisit(visitContext)
                                    .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<Visit, SDKError>>(
                                        getMvpView().getAppContextFromView()) {
                                      @Override
                                      public void onSocketTimeoutException(Throwable throwable) {
                                        showPopup(getMvpView().getAppContextFromView(),
                                                  () -> createOrUpdateVisit(visitContext)
                                        );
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
                                      public void onNext(SDKValidatedResponse<Visit, SDKError> visitSDKError) {
                                        if (getMvpView() == null) {
                                          return;
                                        }
                                        getMvpView().hideLoading();
                                        if (visitSDKError.getError() != null) {
                                          String errorReason = visitSDKError.getError().getSDKErrorReason();
                                          String message;
                                          if (errorReason != null) {
                                            message = getSDKErrorMessage(getMvpView().getAppContextFromView(),errorReason);
                                            getMvpView().setUpdateVisitErrorMessage(message, errorReason);
                                          }
                                        } else if (visitSDKError.getResult() != null) {
                                          Visit visit = visitSDKError.getResult();
                                          if (visit != null) {
                                            getMvpView().onCreateOrUpdateVisit(visit);
                                          }
                                        }
                                      }
                                    }));
  }

  /**
   * Get the detailed error message according to sdk api delivered error reason
   */
  private String getSDKErrorMessage(Context context,String errorReason) {
    // Two-step lookup: the reason string picks an index from 0 to 3, and the index picks a string
    // resource; any other reason gets -1 and the generic message. Example: "PROVIDER_BUSY" gives
    // 2, then error_provider_busy. A null reason would throw in the String switch, and the caller
    // checks for null first.
    int option;
    switch (errorReason) {
      case "PROVIDER_NOT_AVAILABLE":
        option = 0;
        break;
      case "PROVIDER_OFFLINE":
        option = 1;
        break;
      case "PROVIDER_BUSY":
        option = 2;
        break;
      case "PROVIDER_NOT_LICENSED_FOR_MEMBER_STATE":
        option = 3;
        break;
      default:
        option = -1;
    }
    switch (option) {
      case 0:
        return context.getString(R.string.error_provider_not_available);
      case 1:
        return context.getString(R.string.error_provider_offline);
      case 2:
        return context.getString(R.string.error_provider_busy);
      case 3:
        // The licensing reason maps to the video-not-available text.
        return context.getString(R.string.error_provider_video_not_available);
      default:
        return context.getString(R.string.error_something_went_wrong);
    }
  }

  /**
   * Applies couponCode to the visit; any error in the response shows the coupon error, otherwise
   * the view is told of success.
   */
  void applyCouponToVisit(Visit visit, String couponCode) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.applyCouponCode(visit, couponCode)
                                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(
                                        getMvpView().getAppContextFromView()) {
                                      @Override
                                      public void onSocketTimeoutException(Throwable throwable) {
                                        showPopup(getMvpView().getAppContextFromView(),
                                                  () -> applyCouponToVisit(visit, couponCode)
                                        );
                                      }

                                      @Override
                                      public void onError(Throwable throwable) {
                                        // Here the view check comes before super.onError, so the
                                        // base error handling is also skipped when the view is
                                        // gone, unlike the other onError overrides.
                                        if (getMvpView() == null) {
                                          return;
                                        }
                                        super.onError(throwable);
                                        getMvpView().hideLoading();
                                      }

                                      @Override
                                      public void onNext(SDKResponse<Void, SDKError> voidSDKError) {
                                        super.onNext(voidSDKError);
                                        if (getMvpView() == null) {
                                          return;
                                        }
                                        getMvpView().hideLoading();
                                        if (voidSDKError.getError() != null) {
                                          getMvpView().showApplyCouponError();
                                        } else {
                                          getMvpView().couponCodeSuccess();
                                        }
                                      }
                                    }));
  }

  /**
   * Replaces the stored request with a fresh one from the SDK and submits it directly through
   * setInsuranceDetails, skipping performValidationOperation; none of the subscription fields this
   * class sets are filled in. Loading is not shown here.
   */
  void removeSubscription(final Consumer consumer) {
    mSubscriptionUpdateRequest =
        mVirtualVisitModel.getAWSDK().getConsumerSubscriptionManager().getNewSubscriptionUpdateRequest(consumer, false);
    setInsuranceDetails(mSubscriptionUpdateRequest);
  }
}
