/*
 * Runs the screen where a user links a chart by entering an SSN and accepting terms and
 * conditions. The link button is enabled only while the SSN passes isSSNValid and the terms
 * checkbox is checked. A tap first asks the presenter to check the user in EPIC, choosing the call
 * by login state. On success, the SSN and epicId are stored on the current profile, and a
 * LinkSSNRequest is sent. onSucceslinkSSN then routes to either the security-questions screen or
 * the success screen. Profile data comes from preferences when logged in, or from the
 * AppointmentSchedulingFactory singleton's patient details when not.
 */
package com.galtalia.app.newfeature.mychart.linkviassn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityLinkChartViaSsnBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.LinkChartSuccessIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.LinkSSNRequest
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.TextSpannerFactory

import java.util.regex.Pattern

import javax.inject.Inject

class LinkChartViaSSNActivity : BaseActivity(), LinkChartViaSSNView {

    /**
     * Injected at the inject call in onCreate, so it must not be read before that line runs;
     * attachView follows right after.
     */
    @Inject
    lateinit var mPresenter : LinkMyChartViaSSNPresenter
    /**
     * Assigned once in onCreate from setContentView. Every view access goes through it, so no
     * method here should run before onCreate.
     */
    var mViewsBinding : ActivityLinkChartViaSsnBinding? = null
    /**
     * Stays null unless the launching intent carries the EpicID extra, and is then sent as null in
     * both the stored profile and the link request.
     */
    var epicId : String? = null

    companion object {
        /**
         * Both codes come back through onActivityResult, which only handles results that arrive
         * with RESULT_OK.
         */
        const val REQUEST_CODE_TERMS_CONDITIONS = 101
        private const val REQUEST_CODE_SECURITY_QUESTIONS = 102
        const val EpicID = "epicId"
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        mViewsBinding = DataBindingUtil.setContentView(this@LinkChartViaSSNActivity, R.layout.activity_link_chart_via_ssn)
        // Injection must happen before attachView on the next line, because the lateinit presenter
        // is not set until then.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)

        /* Epic id passed by the caller */
        if (intent.hasExtra(EpicID))
            epicId = intent.getStringExtra(EpicID)

        // The checkbox listener set below recomputes the link button state on every toggle, so
        // both checking and unchecking take effect at once.
        mViewsBinding?.termsAndConditionsContainer!!.acceptTermsAndConditions.isEnabled = true

        mViewsBinding!!.inputAccessCode.requestFocus()

        /* set terms and conditions click event listener */
        mViewsBinding?.termsAndConditionsContainer?.acceptTermsAndConditions?.setOnCheckedChangeListener { _, _ ->
            mViewsBinding?.linkMyChart?.isEnabled = checkLinkButtonEnAbility()
        }

        initialiseTermsAndConditionView()

        /* set button click event listener */
        mViewsBinding?.linkMyChart?.setOnClickListener {
            // Builds SignUpData from getUserData, meaning the singleton's patient details when
            // logged out and the saved profile otherwise, plus the typed SSN.
            KeyboardUtil.closeKeyboard(this@LinkChartViaSSNActivity)

            val userData = getUserData()

            val signUpData = SignUpData()
            signUpData.city = userData.city
            signUpData.state = userData.state
            signUpData.zipCode = userData.zipCode
            signUpData.gender = userData.gender
            signUpData.dateOfBirth = userData.dateOfBirth
            signUpData.lastName = userData.lastName
            signUpData.firstName = userData.firstName
            signUpData.address = userData.address
            signUpData.profileId = userData.userId
            signUpData.ssn = mViewsBinding?.inputAccessCode?.text.toString()

            // A logged-out user triggers the without-login check. Its callback does the same
            // storing as the logged-in callback.
            if (!mGeneralPreferenceHelper.isLoggedIn()) {
                mPresenter.getfetchCheckUserInEPICViaSSNwithoutLogin(signUpData)
            } else {
                mPresenter.getfetchCheckUserInEPICViaSSN(signUpData)
            }

        }

        // toolbar
        setToolbar(mViewsBinding!!.root)

        // Numeric input with password masking, so typed digits are hidden.
        mViewsBinding?.inputAccessCode?.inputType = InputType.TYPE_CLASS_NUMBER
        mViewsBinding?.inputAccessCode?.transformationMethod = PasswordTransformationMethod.getInstance()

        // Clears any shown error before each edit and recomputes the button state after it.
        mViewsBinding?.inputAccessCode?.setTextWatcherCallBacks(object : TextWatcherCallBacks {
            override fun onBeforeTextChanged() {
                /* Hide Error TextView */
                mViewsBinding?.inputAccessCode?.error = null
            }

            override fun onAfterTextChanged() {
                /* Check the button state and accordingly enable/disable it */
                mViewsBinding?.linkMyChart?.isEnabled = checkLinkButtonEnAbility()
            }

        })
    }

    override fun getLayoutResId() : Int {
        return R.layout.activity_link_chart_via_code
    }

    override fun getAppContextFromView() : Context {
        return applicationContext
    }

    override fun onAccessCodeValidated() {}

    override fun getScreenName() : String {
        return getString(R.string.analytics_screen_link_mychart_via_ssn)
    }

    /**
     * The form and bottom button are hidden while the loader runs and the content wraps its
     * height. hideLoading restores MATCH_PARENT and visibility, so every call here needs a
     * matching hideLoading.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mViewsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mViewsBinding?.contentBelowAppbar?.visibility = View.GONE
        mViewsBinding?.layoutBottomButton?.visibility = View.GONE
        mViewsBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mViewsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mViewsBinding?.contentBelowAppbar?.visibility = View.VISIBLE
        mViewsBinding?.layoutBottomButton?.visibility = View.VISIBLE
        mViewsBinding?.genericLoadingScreen?.stop()
    }

    private fun setToolbar(parent: View) {
        // The cancel text calls BaseActivity's onBackPressed directly.
        HeaderViewController(parent, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit().setTitle(this, resources.getString(R.string.title_link_via_ssn)).setBackTextVisibility(View.VISIBLE).setBackTextDrawableLeft(this, 0).setBackText(this, resources.getString(R.string.cancel)).setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
            override fun onLeftActionClicked(v: View?) {
                super@LinkChartViaSSNActivity.onBackPressed()
            }
        })
    }

    /**
     * The email comes from the singleton's patient details whenever they exist, even when logged
     * in, whereas getUserData uses them only when logged out. When they exist, the typed SSN is
     * also written onto them.
     */
    fun linkChartViaSSN() {
        val linkSSNRequest = LinkSSNRequest()
        if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
            AppointmentSchedulingFactory.getInstance().getmPatientDetails()!!.ssn = mViewsBinding!!.inputAccessCode.text.toString()
            linkSSNRequest.emailId = AppointmentSchedulingFactory.getInstance().getmPatientDetails()!!.getEmailId()
            linkSSNRequest.ssn = mViewsBinding!!.inputAccessCode.text.toString()
            linkSSNRequest.epid = epicId
        } else {
            val profileDetails = getProfile()
            linkSSNRequest.emailId = profileDetails.getEmailId()
            linkSSNRequest.ssn = mViewsBinding!!.inputAccessCode.text.toString()
            linkSSNRequest.epid = epicId
        }
        val userData = getUserData()
        linkSSNRequest.city = userData.city
        linkSSNRequest.gender = userData.gender
        linkSSNRequest.dateOfBirth = userData.dateOfBirth
        linkSSNRequest.firstName = userData.firstName
        linkSSNRequest.lastName = userData.lastName
        linkSSNRequest.phoneNumber = userData.phoneNumber
        linkSSNRequest.address = userData.address
        linkSSNRequest.zipCode = userData.zipCode
        linkSSNRequest.state = userData.state


        mPresenter.linkMyChartViaSSN(linkSSNRequest, "")
    }

    /**
     * Runs before linkChartViaSSN, so that a logged-out user's profile is in the singleton by the
     * time the request is built. If the singleton was empty, getProfile's data is placed there,
     * and linkChartViaSSN then takes its first branch.
     */
    override fun onCheckUserInEPICViaSSNSuccess() {
        val userData = getUserData()
        userData.ssn = mViewsBinding!!.inputAccessCode.text.toString()
        userData.epid = epicId

        if (mGeneralPreferenceHelper.isLoggedIn) {
            mGeneralPreferenceHelper.saveProfile(userData)
        } else {
            AppointmentSchedulingFactory.getInstance().setmPatientDetails(userData)
        }
        linkChartViaSSN()
    }

    /**
     * Stores data the same way as onCheckUserInEPICViaSSNSuccess, choosing preferences or the
     * singleton by the current login state, then sends the link request.
     */
    override fun onCheckUserInEPICViaSSNSuccessWithoutLogin() {
        val userData = getUserData()
        userData.ssn = mViewsBinding!!.inputAccessCode.text.toString()
        userData.epid = epicId

        if (mGeneralPreferenceHelper.isLoggedIn) {
            mGeneralPreferenceHelper.saveProfile(userData)
        } else {
            AppointmentSchedulingFactory.getInstance().setmPatientDetails(userData)
        }
        linkChartViaSSN()
    }


    override fun showServerError(serverError : ServerError) {
        ErrorController.showError(this@LinkChartViaSSNActivity, serverError, object : ErrorController.Callbacks {
            override fun onCall(type : ErrorController.Type) {
                // Only CALL_GALTALIA is handled. The main screen starts and this activity finishes
                // before the dialer launches, so returning from the call lands on the main screen.
                if (type === ErrorController.Type.CALL_GALTALIA) {
                    startActivity(MainIntent(this@LinkChartViaSSNActivity, false, false))
                    finish()

                    // call to st luke's number
                    startActivity(DialIntent(activity, mGeneralPreferenceHelper.getStLukePhoneNumber()))
                }
            }
        })
    }

    /**
     * Utility method to initialize & spanning the terms and conditions
     */
    private fun initialiseTermsAndConditionView() {
        // The terms screen is opened for a result, and on return onActivityResult refreshes the
        // link button.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget : View) {
                startActivityForResult(TermsAndConditionsIntent(this@LinkChartViaSSNActivity.getAppContextFromView(), true), REQUEST_CODE_TERMS_CONDITIONS)
            }
        }
        val overView : String = getString(R.string.label_agree_terms_n_conditions)
        mViewsBinding?.termsAndConditionsContainer?.termsAndConditions?.text = TextSpannerFactory.spanHyperLink(overView, getString(R.string.title_term_and_conditions), clickableSpan, ContextCompat.getColor(this@LinkChartViaSSNActivity, R.color.color_accent))
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan; without
        // it the link text is inert.
        mViewsBinding?.termsAndConditionsContainer?.termsAndConditions?.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * The singleton's patient details are used only when logged out and non-null; every other case
     * falls back to getProfile().
     */
    private fun getUserData() : ProfileDetails {
        val data : ProfileDetails
        if (!mGeneralPreferenceHelper.isLoggedIn && AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null)
            data = AppointmentSchedulingFactory.getInstance().getmPatientDetails()!!
        else data = getProfile()
        return data
    }

    /**
     * Logged in: refreshes the profile and opens the success screen with an empty message. Logged
     * out: the factory flag chooses between the security-questions screen and the success screen
     * with the MRN message.
     */
    override fun onSucceslinkSSN(msg : String) {
        if (mGeneralPreferenceHelper.isLoggedIn) {
            mPresenter.getUserProfile()
            openSuccess("")
        } else {
            if (AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen)
                openQuestionAnswer(true)
            else {
                val msgSuccess = getString(R.string.my_chart_link_success_message_mrn)
                openSuccess(msgSuccess)
            }
        }
    }

    /**
     * The security-questions screen is started for a result under REQUEST_CODE_SECURITY_QUESTIONS.
     * Its RESULT_OK opens the success screen from onActivityResult.
     */
    fun openQuestionAnswer(isSucces : Boolean) {
        val intent = Intent(activity, UpdateSecurityQuestionsActivity::class.java)
        intent.putExtra("EXTRA_MFROM", "SCREEN_FROM_SSN")
        intent.putExtra("LINK_SSN_SUCCESS", isSucces)
        startActivityForResult(intent, REQUEST_CODE_SECURITY_QUESTIONS)
    }


    fun openSuccess(msg : String) {
        // Only the presence of the IsFromLoginScreen extra on this activity's launch intent is
        // passed on, not its value. This activity then finishes.
        startActivity(LinkChartSuccessIntent(this@LinkChartViaSSNActivity, intent.hasExtra("IsFromLoginScreen"), msg))
        finish()
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and unknown request codes, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The security questions screen reports with its own request code. With RESULT_OK,
                // this branch starts the success screen.
                REQUEST_CODE_SECURITY_QUESTIONS -> {
                    /* Start new Activity */
                    startActivity(LinkChartSuccessIntent(this@LinkChartViaSSNActivity, intent.hasExtra("IsFromLoginScreen"), ""))
                }
                REQUEST_CODE_TERMS_CONDITIONS -> {
                    /* Refresh the link button state */
                    val accessCode = mViewsBinding?.inputAccessCode!!.text.toString()
                    // A blank or whitespace-only SSN skips the refresh and leaves the button as it
                    // was. Because isSSNValid would reject blank input anyway, the button stays
                    // disabled in that case.
                    if (!TextUtils.isEmpty(accessCode.trim())) {
                        mViewsBinding?.linkMyChart!!.isEnabled = checkLinkButtonEnAbility()
                    }
                }
            }
        }
    }

    fun isSSNValid(ssn : String) : Boolean {

        // Three, two and four digits, each group optionally followed by one dash or space. For
        // example, "123-45-6789" and "123456789" match, but "12-345-6789" fails.
        val ssnPattern = "^\\d{3}[- ]?\\d{2}[- ]?\\d{4}$"

        val ssnMatcher = Pattern.compile(ssnPattern)

        // The two all-zero forms are rejected before the pattern is tried.
        return ssn != "000-00-0000" && ssn != "000000000" && ssnMatcher.matcher(ssn).matches()
    }

    /**
     * Utility method to check if the SSN is valid and terms and conditions are accepted
     */
    fun checkLinkButtonEnAbility() : Boolean {
        // The variable named insurance holds the SSN field text. The result is true only when that
        // text passes isSSNValid and the terms checkbox is checked.
        var status = false

        val insurance : String = mViewsBinding?.inputAccessCode!!.getText().toString()

        if (isSSNValid(insurance) && mViewsBinding?.termsAndConditionsContainer?.acceptTermsAndConditions!!.isChecked()) {
            status = true
        } else {
            status = false
        }
        return status
    }

}
