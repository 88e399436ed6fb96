/*
 * Presenter that sends an access code to the model and, once the server confirms it, tells the
 * view the code was accepted. When the user is logged in, a confirmed code first triggers a
 * profile fetch, and the view is told only after the fetched profile has been saved to
 * preferences. attachView must run before any call, because it injects mGeneralPreferenceHelper
 * and touching that lateinit field earlier throws. Each request shows the loading indicator, and a
 * socket timeout opens a retry popup that repeats the same request.
 */
package com.galtalia.app.newfeature.mychart.accesscode

import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener

import javax.inject.Inject

class LinkMyChartViaCodePresenter @Inject constructor(private val mApiManager: LinkChartViaCodeModel) : BasePresenter<LinkChartViaCodeView>() {
  /**
   * Filled in by the inject call in attachView, not by the constructor.
   */
  @Inject lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

  override fun attachView(mvpView: LinkChartViaCodeView?) {
    super.attachView(mvpView)
    GaltaLiaApplication.getAppComponent(mvpView?.getAppContextFromView()).inject(this)
  }

  fun linkMyChartViaCode(accessCode: String) {
    mvpView.showLoading()
    // The login flag is read here for the request and read again in onNext to choose what happens
    // next.
    val observable = mApiManager.linkChartViaCode(accessCode, mGeneralPreferenceHelper.isLoggedIn())
    addDisposable(observable.subscribeWith(
        object : BaseNetworkSubscriber2<MyChartAccessCodeResponse>(mvpView.getAppContextFromView()) {
          override fun onSocketTimeoutException(e: Throwable?) {
            showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
              override fun onRetryButtonClick() {
                // Retry runs the whole step again with the same code, which shows loading again
                // and adds a new subscription.
                linkMyChartViaCode(accessCode)
              }
            })
          }

          override fun onNext(t: MyChartAccessCodeResponse) {
            super.onNext(t)
            mvpView.hideLoading()

            // A logged-in user gets a profile refresh before the view moves on; a logged-out user
            // goes straight to onAccessCodeValidated. In both cases an unvalidated code only hides
            // the loading indicator.
            if (mGeneralPreferenceHelper.isLoggedIn()) {
              // get the profile info
              if (t.isAccessCodeValidated) {
                getUserProfile()
              }
            } else {
              if (t.isAccessCodeValidated) {
                mvpView.onAccessCodeValidated()
              }
            }
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            mvpView.hideLoading()
          }

          override fun onCustomServerError2(serverError: ServerError?) {
            mvpView.hideLoading()
            if (serverError != null) {
              mvpView.showServerError(serverError)
            }
          }

          override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
            mvpView.hideLoading()
          }

        }))
  }

  /**
   * Fetches the profile and saves it before reporting success, so the next screen reads fresh
   * profile data from preferences.
   */
  internal fun getUserProfile() {
    mvpView.showLoading()
    val observable = mApiManager.getUserProfile()
    addDisposable(observable.subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.getAppContextFromView()) {
      override fun onSocketTimeoutException(e: Throwable?) {
        showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
          override fun onRetryButtonClick() {
            getUserProfile()
          }
        })
      }

      override fun onNext(t: ProfileDetails) {
        super.onNext(t)

        mvpView.hideLoading()

        mGeneralPreferenceHelper.saveProfile(t)

        mvpView.onAccessCodeValidated()
      }

      override fun onError(e: Throwable) {
        super.onError(e)
        mvpView.hideLoading()
      }
    }))
  }

}
