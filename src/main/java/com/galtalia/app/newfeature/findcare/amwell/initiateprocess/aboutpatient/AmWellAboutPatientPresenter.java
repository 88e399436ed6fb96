/*
 * Drives the about-the-patient step of a video visit. It loads the visit context and its topics,
 * checks the form the user fills in, and fetches legal text and pharmacy or vitals updates through
 * VirtualVisitModel2. Each network call is added through addDisposable and answered by a
 * BaseNetworkSubscriber2 that toggles the view's loading state and hands results to YourVisitView.
 * getTopics must succeed first, since it stores the VisitContext that validateVisit fills in and
 * that getLegalTextFromProvider falls back on. Most result callbacks check getMvpView() for null
 * before touching the view.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.Vitals;
import com.taldavo.sdk.internal.entity.VisitModalityImpl;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.entities.SDKValidatedResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import java.util.List;

import javax.inject.Inject;

public class AmWellAboutPatientPresenter extends BasePresenter<YourVisitView> {

  VirtualVisitModel2 mVirtualVisitModel;

  GeneralPreferenceHelper mGeneralPreferenceHelper;

  /**
   * Set from the latest getTopics response, even when that response has no result, and null until
   * then. validateVisit and the legal-text fallback both read it.
   */
  private VisitContext mVisitContext;

  private StateUtils mStateUtils;

  public StateUtils getmStateUtils() {
    return mStateUtils;
  }

  public void setmStateUtils(StateUtils mStateUtils) {
    this.mStateUtils = mStateUtils;
  }

  @Inject
  public AmWellAboutPatientPresenter(VirtualVisitModel2 pVirtualVisitModel, GeneralPreferenceHelper generalPreferenceHelper, StateUtils mStateUtils) {
    mVirtualVisitModel = pVirtualVisitModel;
    mGeneralPreferenceHelper = generalPreferenceHelper;
    this.mStateUtils = mStateUtils;
  }

  VisitContext getVisitContext(){
    return mVisitContext;
  }

  /**
   * Shows loading, then maps the response to its topic list. A null result is turned into an
   * error, so onError runs and the view gets showTopics(null) instead of a list.
   */
  void getTopics(Consumer pConsumer, ProviderInfo pProviderInfo) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.getVisitContext(pConsumer, pProviderInfo)
        .map(visitContextSdkValidatedResponse -> {
          mVisitContext = visitContextSdkValidatedResponse.getResult();
          if (visitContextSdkValidatedResponse.getResult() == null) {
            throw new NullPointerException("Topics are null");
          }
          return visitContextSdkValidatedResponse.getResult().getTopics();
        })
        .subscribeWith(new BaseNetworkSubscriber2<List<Topic>>(getMvpView().getAppContextFromView()) {
          @Override
          public void onError(Throwable pThrowable) {
            if (getMvpView() == null) {
              return;
            }
            getMvpView().showTopics(null);
            getMvpView().hideLoading();
          }

          @Override
          public void onNext(List<Topic> topics) {
            if (getMvpView() == null) {
              return;
            }
            getMvpView().hideLoading();
            getMvpView().showTopics(topics);
          }
        }));
  }

  /**
   * Runs every check without stopping at the first failure, so all errors show at once. Example: a
   * valid phone, an unchecked health-summary box and an agreed notice stores the number, shows the
   * health-summary error and never calls showVisitValidated. With no visit context the form is
   * always invalid, but the notice check still updates its error.
   */
  void validateVisit(boolean agreedToNotice, boolean accpetedShareHealthSummary, String topic,
      boolean agreedLegal, String callBackNumber) {
    boolean invalid = false;
    if (mVisitContext != null) {
      // The callback number is written to the context only when it passes the phone check.
      invalid = !isUserDataValid(callBackNumber);
      if (!invalid) {
          mVisitContext.setCallbackNumber(callBackNumber);
      }

      if (!accpetedShareHealthSummary) {
        getMvpView().showHealthAndSummaryError(true);
        invalid = true;
      } else {
        mVisitContext.setShareHealthSummary(accpetedShareHealthSummary);
        getMvpView().hideShareHealthSummaryError();
      }

      // Blank free text leaves any earlier other-topic value untouched.
      if (!StringsUtil.isBlank(topic)) {
        mVisitContext.setOtherTopic(topic);
      }

      // Legal texts are accepted according to agreedLegal
      for (LegalText legalText : mVisitContext.getLegalTexts()) {
        legalText.setAccepted(agreedLegal);
      }

      // The modality is fixed as VIDEO with no localized display name.
      mVisitContext.setModality(new VisitModalityImpl() {
        @Override
        public int describeContents() {
          return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @NonNull
        @Override
        public String getModalityType() {
          return "VIDEO";
        }

        @Nullable
        @Override
        public String getLocalizedDisplayName() {
          return null;
        }
      });

    } else {
      invalid = true;
    }

    if (!agreedToNotice) {
      getMvpView().showNoticeNotAgreeError();
      invalid = true;
    } else {
      getMvpView().hideNoticeNotAgreeError();
    }

    if (!invalid) {
      getMvpView().showVisitValidated();
    }
  }

  /**
   * Sends the vitals without any loading indicator. Each override only delegates to the base
   * subscriber, so errors and results get its default handling.
   */
  void updateVitals(Consumer pConsumer, Vitals pVitals, VisitContext visitContext) {

    addDisposable(mVirtualVisitModel.updateVitals(pConsumer, pVitals, visitContext)
        .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<Void, SDKError>>(getMvpView().getAppContextFromView()) {

          @Override
          public void onError(Throwable pThrowable) {
            super.onError(pThrowable);
          }

          @Override
          public void onSocketTimeoutException(Throwable pThrowable) {
            super.onSocketTimeoutException(pThrowable);
          }

          @Override
          public void onNext(
              SDKValidatedResponse<Void, SDKError> pResponse) {
            super.onNext(pResponse);
          }
        }));
  }

  /**
   * On a socket timeout, the popup's retry action calls this method again, which shows loading
   * afresh. On success the view shows the pharmacy that was sent, not anything read from the
   * response.
   */
  void updatePharmacy(Consumer pConsumer, Pharmacy pPharmacy) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.updatePharmacy(pConsumer, pPharmacy)
      .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(getMvpView().getAppContextFromView()) {
        @Override
        public void onSocketTimeoutException(Throwable pThrowable) {
          showPopup(getMvpView().getAppContextFromView(), () -> updatePharmacy(pConsumer, pPharmacy));
        }

        @Override
        public void onNext(SDKResponse<Void, SDKError> pVoidSDKError) {
          if (getMvpView() == null) {
            return;
          }
          getMvpView().hideLoading();
          getMvpView().showPharmacy(pPharmacy);
        }

        @Override
        public void onError(Throwable pThrowable) {
          super.onError(pThrowable);
          if (getMvpView() == null) {
            return;
          }
          getMvpView().hideLoading();
        }
      }));
  }

  /**
   * Fetches the provider's own text when it has one. Otherwise it fetches each required text in
   * the visit context, each as its own request and dialog. The fallback dereferences
   * mVisitContext, so getTopics must have stored a context first.
   */
  void getLegalTextFromProvider(Provider pProvider) {
    if (pProvider.getLegalText() != null) {
      getLegalText(pProvider.getLegalText());
    } else if (mVisitContext.getLegalTexts() != null && mVisitContext.getLegalTexts().size() > 0){
      for (LegalText text: mVisitContext.getLegalTexts()) {
        if (text.isRequired()){
          getLegalText(text);
        }
      }
    }
  }

  /**
   * Maps the response to its result string and shows it in a dialog. A socket timeout offers a
   * retry that repeats this same request.
   */
  private void getLegalText(LegalText pLegalText) {
    getMvpView().showLoading();
    addDisposable(mVirtualVisitModel.getLegalText(pLegalText)
      .map(SDKResponse::getResult)
      .subscribeWith(new BaseNetworkSubscriber2<String>(getMvpView().getAppContextFromView()) {
        @Override
        public void onSocketTimeoutException(Throwable pThrowable) {
          showPopup(getMvpView().getAppContextFromView(), () -> getLegalText(pLegalText));
        }

        @Override
        public void onError(Throwable pThrowable) {
          super.onError(pThrowable);
          if (getMvpView() == null) {
            return;
          }
          getMvpView().hideLoading();
        }

        @Override
        public void onNext(String pS) {
          if (getMvpView() == null) {
            return;
          }
          getMvpView().hideLoading();
          getMvpView().showLegalTextDialog(pS);
        }
      }));
  }

  /**
   * Reports the outcome to the view either way. It passes true to showPhoneCallBackError when the
   * number fails StringsUtil.isPhoneCorrect and false when it passes.
   */
  private boolean isUserDataValid(String pPhoneNumber) {
    boolean valid = false;
    if (!StringsUtil.isPhoneCorrect(pPhoneNumber)) {
      getMvpView().showPhoneCallBackError(true);
    } else {
      getMvpView().showPhoneCallBackError(false);
      valid = true;
    }

    return valid;
  }
}
