/*
 * Activity that hosts the Experian linking fragments and decides where the user goes once linking
 * finishes. onCreate registers the activity with LinkViaExperianController, injects dependencies,
 * attaches the SSN presenter and shows the personal-info fragment. When a fragment reports success
 * through startMyChartSuccessActivity, the login state and the AppointmentSchedulingFactory flags
 * pick one path: an SSN link request, the security-questions screen, or the success screen. A
 * successful SSN link comes back through onSucceslinkSSN. Server errors go through
 * ErrorController, and some of its choices lead back into the security-questions path.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.LinkChartSuccessIntent
import com.galtalia.app.model.entities.LinkSSNRequest
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNView
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter
import com.galtalia.app.util.ErrorController

import javax.inject.Inject

class LinkViaExperianActivity : BaseActivity(), LinkViaExperianImpl, LinkViaExperianCallback, LinkChartViaSSNView {

  @Inject lateinit var mPresenter: LinkMyChartViaSSNPresenter

  /**
   * Every fragment pushed by loadFragment(cls) uses this back-stack name, so popAllFragments can
   * clear them as a group.
   */
  private val EXPERIAN_STACK_NAME = "experian_stack_name"
  override fun getLayoutResId(): Int {
    return R.layout.activity_link_via_experian
  }

  override fun getPreviousFragmentName(): String {
    return ""
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    LinkViaExperianController.getController().attach(this)

    GaltaLiaApplication.getAppComponent(this).inject(this)

    mPresenter.attachView(this)
    loadFragment()
  }

  override fun loadFragment() {
    // Uses replace without the back stack, so this first fragment is the base that back navigation
    // and popAllFragments return to.
    supportFragmentManager.beginTransaction().replace(R.id.frame_container_experian, LinkViaExpPersonalInfoFragment.newInstance()).commit()
  }

  override fun loadFragment(cls: BaseFragment?) {
    val ft = supportFragmentManager.beginTransaction()
    ft.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
    ft.add(R.id.frame_container_experian, cls!!)
    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    // Adding rather than replacing keeps the earlier fragment under the new one, and the back
    // stack entry lets back navigation reveal it again.
    ft.addToBackStack(EXPERIAN_STACK_NAME)
    ft.commit()
  }

  override fun popAllFragments() {
    // The inclusive flag pops the named entries themselves too, so the view returns to the
    // fragment set by loadFragment().
    supportFragmentManager.popBackStack(EXPERIAN_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
  }

  override fun finishCurrentFragment(): Boolean {
    supportFragmentManager.popBackStack()
    return true
  }

  override fun getAppContextFromView(): Context {
    return activity.applicationContext!!
  }

  /**
   * A logged-out user who already has patient details in AppointmentSchedulingFactory is linked
   * with those details; in every other case getProfile() supplies them.
   */
  private fun getUserData(): ProfileDetails {
    return if (!mGeneralPreferenceHelper.isLoggedIn() && AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
      AppointmentSchedulingFactory.getInstance().getmPatientDetails()
    } else {
      getProfile()
    }
  }

  /**
   * Example: a logged-out user who did not come from SSN, with the question flag set, goes to the
   * security-questions screen. With the flag clear, that user sees the fixed MRN success message
   * and the passed message is ignored.
   */
  override fun startMyChartSuccessActivity(message: String) {
    if (mGeneralPreferenceHelper.isLoggedIn()) {
      if (AppointmentSchedulingFactory.getInstance().isExperianComingFromSSN) {
        LinkSSNApiCall(message)
      } else {
        landingSuccessScreen(message)
      }
    } else {
      if (AppointmentSchedulingFactory.getInstance().isExperianComingFromSSN) {
        LinkSSNApiCall(message)
      } else {
        if (AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen) {
          upadateQuestionScreen(true)
        } else {
          landingSuccessScreen(getString(R.string.my_chart_link_success_message_mrn))
        }
      }
    }
  }

  override fun onAccessCodeValidated() {

  }

  override fun onCheckUserInEPICViaSSNSuccess() {

  }

  override fun onSucceslinkSSN(msg: String) {
    landingNextFlow(msg)
  }

  /**
   * Runs after the SSN link succeeds and follows the same choice between security questions and
   * success screen that startMyChartSuccessActivity uses.
   */
  fun landingNextFlow(message: String) {
    if (mGeneralPreferenceHelper.isLoggedIn()) {
      landingSuccessScreen(message)
    } else {
      if (AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen) {
        upadateQuestionScreen(true)
      } else {
        landingSuccessScreen(message)
      }
    }
  }

  /**
   * Copies the profile fields one by one into the request, so a field added to LinkSSNRequest
   * stays empty unless it is copied here. The message is passed through the presenter and comes
   * back in onSucceslinkSSN.
   */
  fun LinkSSNApiCall(message: String) {
    val request = LinkSSNRequest()
    val profileData = getUserData()
    request.emailId = profileData.emailId
    request.city = profileData.city
    request.gender = profileData.gender
    request.dateOfBirth = profileData.dateOfBirth
    request.firstName = profileData.firstName
    request.lastName = profileData.lastName
    request.phoneNumber = profileData.phoneNumber
    request.address = profileData.address
    request.zipCode = profileData.zipCode
    request.state = profileData.state
    request.setSSN(profileData.ssn)
    request.setEPID(profileData.getEPID())
    mPresenter.linkMyChartViaSSN(request, message)
  }

  override fun showLoading() {

  }

  override fun hideLoading() {

  }

  //for apply security ques on registration if user not login
  fun upadateQuestionScreen(isMychartLink: Boolean) {
    // Request code 101 and the two extras tell the questions screen it was opened from the SSN
    // flow and whether linking succeeded.
    val questionIntent = Intent(activity, UpdateSecurityQuestionsActivity::class.java)
    questionIntent.putExtra("EXTRA_MFROM", "SCREEN_FROM_SSN")
    questionIntent.putExtra("LINK_SSN_SUCCESS", isMychartLink)
    startActivityForResult(questionIntent, 101)

  }

  fun landingSuccessScreen(message: String) {
    // The OK result is set before finishing so the calling activity sees the link as done. The
    // IsFromLoginScreen extra is forwarded to the success screen as a boolean.
    setResult(Activity.RESULT_OK)
    startActivity(LinkChartSuccessIntent(this, intent.hasExtra("IsFromLoginScreen"), message))
    finish()
  }

  override fun getScreenName(): String {
    return getString(R.string.analytics_screen_link_mychart_via_experian)
  }

  override fun onCheckUserInEPICViaSSNSuccessWithoutLogin() {

  }

  override fun showServerError(serverError: ServerError) {
    ErrorController.showError(this, serverError, object : ErrorController.Callbacks {
      override fun onCall(type: ErrorController.Type) {
        // A confirm or too-many-attempts choice goes to apiError; every other type only closes the
        // dialog.
        when (type) {
          ErrorController.Type.CALL_GALTALIA -> {
            startActivity(DialIntent(activity, mGeneralPreferenceHelper.getStLukePhoneNumber()))
          }
          ErrorController.Type.CONFIRM_OK, ErrorController.Type.SSN_TOO_MANY_ATTEMPT -> apiError()
          else -> {
          }
        }
      }
    })
  }

  /**
   * Only a logged-out user in the question flow is sent on, and the false flag tells the questions
   * screen that linking did not succeed.
   */
  private fun apiError() {
    if (!mGeneralPreferenceHelper.isLoggedIn()) {
      if (AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen) {
        upadateQuestionScreen(false)
      }
    }
  }
}
