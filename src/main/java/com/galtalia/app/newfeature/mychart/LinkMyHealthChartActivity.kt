/*
 * Offers the user several ways to link a health chart: by code, through the linkExperian option,
 * and by SSN. onCreate injects and attaches the MRN presenter, binds the layout, wires the click
 * handlers and the toolbar, then asks the presenter to run doesUserExistsInEPIC with data built
 * from the stored patient or profile details. The presenter answers through doesExistInEpic. That
 * callback writes the returned IDs back to the same store and shows the SSN option only when the
 * returned SSN passes isSSNValid. Each option starts a child screen for a result, and RESULT_OK
 * from any of them closes this screen.
 */
package com.galtalia.app.newfeature.mychart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityLinkMyHealthChartBinding
import com.galtalia.app.intent.LinkChartSuccessIntent
import com.galtalia.app.intent.LinkChartViaCodeIntent
import com.galtalia.app.intent.LinkViaExperianIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoView
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity

import java.util.regex.Pattern

import javax.inject.Inject

class LinkMyHealthChartActivity : BaseActivity(), MRNContactInfoView {
    /**
     * Injected in onCreate right before attachView; as a lateinit, any earlier access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenterMRN: MRNContactInfoPresenter
    /**
     * Null until onCreate binds it; the !! accesses below rely on onCreate having run.
     */
    private var mViewsBinding: ActivityLinkMyHealthChartBinding? = null
    /**
     * Set by getSignUpdata, taking the patient details held by AppointmentSchedulingFactory first
     * and falling back to getProfile().
     */
    var profileDetails: ProfileDetails? = null
    /**
     * Assigned only when doesExistInEpic accepts the SSN, and sent as the "epicId" extra to the
     * SSN screen; otherwise it stays null.
     */
    var mEpicId: String? = null

    /**
     * Tell the three child screens apart in onActivityResult. 101 is also used for the security
     * questions screen in openHomeScreen, so RESULT_OK from there finishes this screen too.
     */
    companion object {
        const val REQUEST_CODE_ACCESS_CHART_VIA_CODE = 101
        const val REQUEST_CODE_ACCESS_CHART_VIA_EXP = 102
        const val REQUEST_CODE_ACCESS_CHART_VIA_SSN = 103
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView, otherwise mPresenterMRN is still uninitialized.
        GaltaLiaApplication.getAppComponent(getActivity()).inject(this)
        mPresenterMRN.attachView(this)
        mViewsBinding = DataBindingUtil.bind(findViewById(R.id.main_container))

        // Only the presence of the IsFromLoginScreen extra is checked, never its value.
        // setToolbarWithoutLogin later shows the skip link again for logged-out users whatever the
        // extra says.
        if (!intent.hasExtra("IsFromLoginScreen"))
            mViewsBinding!!.myChartSkipText.visibility = View.GONE


        mViewsBinding!!.linkMyChart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The login-screen origin is passed on as a boolean taken from whether the extra
                // exists.
                val intent = LinkChartViaCodeIntent(
                    this@LinkMyHealthChartActivity,
                    this@LinkMyHealthChartActivity.intent.hasExtra("IsFromLoginScreen")
                )
                startActivityForResult(intent, REQUEST_CODE_ACCESS_CHART_VIA_CODE)
            }
        })

        mViewsBinding!!.linkExperian.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Resets the shared factory flag so the next screen knows this path did not start
                // from the SSN flow.
                AppointmentSchedulingFactory.getInstance().setExperianComingFromSSN(false)
                val intent = LinkViaExperianIntent(
                    this@LinkMyHealthChartActivity,
                    this@LinkMyHealthChartActivity.intent.hasExtra("IsFromLoginScreen")
                )
                startActivityForResult(intent, REQUEST_CODE_ACCESS_CHART_VIA_EXP)
            }
        })


        mViewsBinding!!.linkMyChartSsn.setOnClickListener {
            val intent =
                Intent(getActivity(), LinkChartViaSSNActivity::class.java)

            // Null unless doesExistInEpic found a valid SSN.
            intent.putExtra("epicId", mEpicId)
            startActivityForResult(intent, REQUEST_CODE_ACCESS_CHART_VIA_SSN)

        }
        // Skip opens whichever next screen openHomeScreen picks and then closes this one.
        mViewsBinding!!.myChartSkipText.setOnClickListener {
            openHomeScreen()
            finish()
        }
        if (mGeneralPreferenceHelper.isLoggedIn) {
            setToolbar(mViewsBinding!!.root)
        } else {
            setToolbarWithoutLogin(mViewsBinding!!.root)
        }
        // The answer comes back asynchronously through doesExistInEpic or another presenter
        // callback.
        mPresenterMRN.doesUserExistsInEPIC(getSignUpdata())

    }

    /**
     * Every field is copied with a safe call, so a null profileDetails gives a SignUpData whose
     * fields are all null.
     */
    private fun getSignUpdata(): SignUpData {
        val signUpData = SignUpData()
        profileDetails = if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null)
            AppointmentSchedulingFactory.getInstance().getmPatientDetails()
        else
            getProfile()
        signUpData.firstName = profileDetails?.firstName
        signUpData.lastName = profileDetails?.lastName
        signUpData.dateOfBirth = profileDetails?.dateOfBirth
        signUpData.zipCode = profileDetails?.zipCode
        signUpData.state = profileDetails?.state
        signUpData.phoneNumber = profileDetails?.phoneNumber
        signUpData.address = profileDetails?.address
        signUpData.city = profileDetails?.city
        signUpData.gender = profileDetails?.gender
        signUpData.email = profileDetails?.emailId
        return signUpData
    }

    /**
     * Used when logged out: no back action is shown, and the skip link is made visible even if
     * onCreate hid it.
     */
    private fun setToolbarWithoutLogin(theRoot: View?) {
        HeaderViewController(theRoot, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, resources.getString(R.string.title_link_mychart))
            .setBackTextVisibility(View.GONE)
        mViewsBinding!!.myChartSkipText.visibility = View.VISIBLE
    }

    /**
     * When opened from the login screen, no back action is offered. Otherwise a back label with a
     * left arrow finishes this activity.
     */
    private fun setToolbar(v: View?) {
        if (intent.hasExtra("IsFromLoginScreen")) {
            HeaderViewController(v, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, resources.getString(R.string.title_link_mychart))
                .setBackTextVisibility(View.GONE)
            return
        }
        HeaderViewController(v, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, resources.getString(R.string.title_link_mychart))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(this, resources.getString(R.string.lbl_back))
            .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
            .setLeftActionListener(object :
                HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(v: View?) {
                    finish()
                }
            })
    }

    /**
     * Logged-in users go to the main screen. Logged-out users go to the security questions screen
     * if the factory flag asks for it, and to the link-success screen otherwise.
     */
    private fun openHomeScreen() {
        if (mGeneralPreferenceHelper.isLoggedIn)
            startActivity(MainIntent(this, false, false))
        else {
            if (AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen) {
                val intent = Intent(getActivity(), UpdateSecurityQuestionsActivity::class.java)
                // The extras mark the security questions screen as reached from the SSN flow, with
                // LINK_SSN_SUCCESS set to false.
                intent.putExtra("EXTRA_MFROM", "SCREEN_FROM_SSN")
                intent.putExtra("LINK_SSN_SUCCESS", false)
                startActivityForResult(intent, REQUEST_CODE_ACCESS_CHART_VIA_CODE)

            } else {
                // open link chart success screen
                val intent = LinkChartSuccessIntent(
                    this,
                    this.intent.hasExtra("IsFromLoginScreen"),""
                )
                startActivity(intent)
            }
        }
    }

    /**
     * This and the other empty overrides are MRNContactInfoView callbacks that this screen does
     * not act on.
     */
    override fun showReasonForVisitScreen() {

    }

    override fun showScheduleAnAppointmentScreen() {

    }

    override fun setEmailError(showError: Boolean) {

    }

    override fun setPhoneNumberError(showError: Boolean) {

    }

    override fun setZipCodeError(errorCode: Int) {

    }

    override fun setAddressError(showError: Boolean) {

    }

    override fun setCityError(showError: Boolean) {

    }

    override fun showDecisionTree() {

    }

    override fun showDecisionTreeNotInEpic() {

    }

    override fun onDoesUserExistsInGaltaLia(response: SeenDrOrAnotherDrAtSamePracticeResponse) {

    }

    override fun onPhoneNumberNotExistSuccess() {

    }

    /**
     * On RESULT_OK from any of the three request codes, this screen finishes. Any other result
     * keeps it open so another option can be tried, and unknown request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_ACCESS_CHART_VIA_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }

            REQUEST_CODE_ACCESS_CHART_VIA_EXP -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }

            REQUEST_CODE_ACCESS_CHART_VIA_SSN -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }
    }

    /**
     * Name reported to analytics for this screen.
     */
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_link_my_health_chart)
    }

    override fun getLayoutResId(): Int = R.layout.activity_link_my_health_chart

    /**
     * The two all-zero forms are rejected before the pattern runs. The pattern allows an optional
     * dash or space at each break, each chosen on its own. For example, "123-45-6789", "123456789"
     * and "123 45-6789" match, while "12-345-6789" fails because the digit groups must be 3, 2 and
     * 4.
     */
    fun isSSNValid(ssn: String): Boolean {
        return if (ssn != "000-00-0000" && ssn != "000000000") {
            val pattern: Pattern = Pattern.compile("^\\d{3}[- ]?\\d{2}[- ]?\\d{4}$")
            pattern.matcher(ssn).matches()
        } else {
            return false
        }
    }

    /**
     * For logged-out users the source is chosen the same way as in getSignUpdata; logged-in users
     * always get getProfile().
     */
    private fun getUserData(): ProfileDetails {
        if (!mGeneralPreferenceHelper.isLoggedIn)
            return if (
                AppointmentSchedulingFactory.getInstance()
                    .getmPatientDetails() != null
            ) AppointmentSchedulingFactory.getInstance()
                .getmPatientDetails() else getProfile()

        return getProfile()
    }

    override fun doesExistInEpic(s: DoesUserExistsInEPICResponse) {
        // Stops the loading indicator before the result is acted on.
        hideLoading()

        if (s.existance) {

            val userData = getUserData()
            // The IDs from the response are written onto the user data. They are then saved back
            // to the stored profile if the user is logged in, and to the factory's patient details
            // otherwise.
            userData.setUserId(s.profileID)
            userData.setEPID(s.epiIdentifier)

            if (mGeneralPreferenceHelper.isLoggedIn)
                mGeneralPreferenceHelper.saveProfile(userData)
            else
                AppointmentSchedulingFactory.getInstance().setmPatientDetails(userData)

            val ssn: String? = s.ssn
            // A null s.ssn is treated like an invalid one, so the two-option layout is shown.
            if (ssn != null && isSSNValid(ssn)) {
                // Keeps the EPID for the SSN screen's extra and switches the screen to the
                // three-option layout.
                mEpicId = s.epiIdentifier
                mViewsBinding?.linkMyChartSsn?.visibility = View.VISIBLE
                mViewsBinding?.ssnTxt?.visibility = View.VISIBLE
                mViewsBinding?.labelLink?.text = getString(R.string.mychart_three_ways)

            } else {
                mViewsBinding?.labelLink?.text = getString(R.string.mychart_two_ways)
                mViewsBinding?.linkMyChartSsn?.visibility = View.GONE
                mViewsBinding?.ssnTxt?.visibility = View.GONE
            }
        } else {

            // A user who was not found gets the same two-option layout as one with an invalid SSN.
            mViewsBinding?.labelLink?.text = getString(R.string.mychart_two_ways)
            mViewsBinding?.linkMyChartSsn?.visibility = View.GONE
            mViewsBinding?.ssnTxt?.visibility = View.GONE
        }
    }

    override fun doesNotExistInEpic() {

    }

    /**
     * Navigation stays blocked while the loading animation runs; hideLoading reverses both steps.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mViewsBinding!!.genericLoadingScreen.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mViewsBinding!!.genericLoadingScreen.stop()
    }

    /**
     * The presenter gets its Context through this method.
     */
    override fun getAppContextFromView(): Context = getActivity()

    /**
     * When logged out, a back press is ignored, so the user has to pick an option or tap skip to
     * leave.
     */
    override fun onBackPressed() {
        if (mGeneralPreferenceHelper.isLoggedIn)
            super.onBackPressed();
    }

    override fun showServerError(serverError: ServerError) {

    }

    override fun showStates(states: List<States>) {

    }


}
