/*
 * Runs the first step of account creation, where the user gives first and last name, date of
 * birth, gender, an employee flag and an optional referral code. The host activity, reached
 * through MRNCreateAccountCallBack, owns the shared sign-up data and the loading and progress UI.
 * The injected presenter is attached when the view is created and detached in onDestroy. Gender
 * and date of birth are picked on separate screens and come back through onActivityResult. On
 * Next, an empty referral code moves straight to the contact-info step; otherwise navigation waits
 * for the presenter to call onReferredCodeSuccess.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentAboutYouBinding
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.mrn.createaccount.MRNCreateAccountCallBack
import com.galtalia.app.newfeature.mrn.createaccount.MRNCreateAccountFragmentController
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil

import javax.inject.Inject

class MRNAboutYouFragment : BaseFragment(), MRNAboutYouView {

    private var mBinding: FragmentAboutYouBinding? = null


    private var mCreateAccountCallBack: MRNCreateAccountCallBack? = null

    @Inject
    lateinit var mPresenterMRN: MRNAboutYouPresenter

    override fun getScreenName(): String
        = getString(R.string.analytics_screen_about_you)

    /**
     * The host activity must implement MRNCreateAccountCallBack. A failed cast is rethrown with
     * the activity named in the message, so a wrong host fails at attach time rather than when the
     * sign-up data is first needed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
        try {
            mCreateAccountCallBack = activity as MRNCreateAccountCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement CreateAccountCallBack")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mPresenterMRN before onViewCreated calls attachView on it; reading the lateinit
        // property before this would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_about_you, container, false)
        return mBinding?.root ?: throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenterMRN.attachView(this)
        // The SSN section is hidden every time the view is created; the call throws if the layout
        // has no ssnLayout.
        mBinding?.ssnLayout ?: throw NullPointerException()
        mBinding!!.ssnLayout.visibility = View.GONE
        mBinding?.let {
            (it.nestedScroll ?: throw NullPointerException()).scrollTo(0, 0)
        }
        // False marks the first display; fragmentRefresh passes true for the same progress update.
        setProgressBar(false)
        mBinding?.let { binding ->
            binding.nextButton?.setOnClickListener {
                trackEvent(getString(R.string.analytics_screen_about_you), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next))
                MRNCreateAccountFragmentController.controller?.loadFragment(MRNContactInfoFragment::class.java.simpleName)
            }
        }
        mBinding?.firstName?.addTextChangedListener(mFirstNameTextWatcher)

        // Lets only ASCII letters through; any other characters are stripped
        val filter: InputFilter = object : InputFilter {
            // Empty source comes from deletions and is returned unchanged so the deletion
            // proceeds. The letters-only test checks the whole source, but only the start..end
            // range is copied into the result.
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                                dstart: Int, dend: Int): CharSequence {

                if (source.toString() == "") {
                    return source

                } else if (source.toString().matches(Regex("[a-zA-Z]+"))) {
                    val chars = CharArray(end - start)
                    TextUtils.getChars(source, start, end, chars, 0)
                    return String(chars)

                } else {
                    // Removes every non-letter from the start..end range, for example "a1b"
                    // becomes "ab".
                    return source.subSequence(start, end).toString().replace("[^a-zA-Z]+".toRegex(), "")
                }

            }

        }
        // LengthFilter runs first and caps each name at 100 characters; the letter filter then
        // handles what is left.
        mBinding?.firstName?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100), filter)
        mBinding?.lastName?.addTextChangedListener(mLastNameTextWatcher)
        mBinding?.lastName?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100), filter)
        mBinding?.let { binding ->
            binding.inputReferralCode?.addTextChangedListener(mRewardCodeWatcher)
            // When the field loses focus (b is false) and holds text, the presenter checks the
            // code.
            binding.inputReferralCode?.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, b: Boolean) {
                    if (!b) {
                        if (!TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                            mPresenterMRN.isUserDataValid(mBinding?.inputReferralCode?.text.toString())
                        }
                    }
                }
            }
        }

        // The options come from the gender string array, and the choice returns with
        // REQUEST_CODE_GENDER.
        val genderList = resources.getStringArray(R.array.gender).toList()
        mBinding?.selectGender?.setOnClickListener {
            startActivityForResult(SelectionTypeIntent(context, getString(R.string.gender), genderList as ArrayList<String>), REQUEST_CODE_GENDER)
        }

        mBinding?.selectDob?.setOnClickListener {
            // The current date text is passed so the picker can start from the value already
            // shown.
            startActivityForResult(DateOfBirthIntent(context, mBinding?.selectDob?.text.toString()), REQUEST_CODE_DOB)
        }

        // Closes the keyboard, then stops the click when a typed referral code fails the
        // presenter's check. An empty code skips that check and goes straight to NetWorkCall.
        mBinding?.nextButton?.setOnClickListener {
            trackEvent(getString(R.string.analytics_screen_about_you), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next))
            KeyboardUtil.closeKeyboard(mBinding?.nextButton)
            if (!TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                if (!mPresenterMRN.isUserDataValid(mBinding?.inputReferralCode?.text.toString())) return@setOnClickListener
            }
            NetWorkCall()
        }

        prefilledUserInfo()
    }


    /**
     * Writes the form into the sign-up object held by the host, so later steps read these values.
     * Names and referral code are trimmed; gender and date are stored as shown. If the host
     * returns null, the writes are skipped but navigation still happens. A missing employee
     * checkbox throws.
     */
    private fun NetWorkCall() {
        var signUpData = mCreateAccountCallBack?.getSignUpData()
        signUpData?.firstName = mBinding?.firstName?.text.toString().trim()
        signUpData?.lastName = mBinding?.lastName?.text.toString().trim()
        signUpData?.isGaltaLiaEmployee = mBinding?.stLukeEmployee?.isChecked ?: throw NullPointerException()
        signUpData?.gender = mBinding?.selectGender?.text.toString()
        signUpData?.dateOfBirth = mBinding?.selectDob?.text.toString()
        signUpData?.referredCode = mBinding?.inputReferralCode?.text.toString().trim()
        if (TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
            MRNCreateAccountFragmentController.controller?.loadFragment(MRNContactInfoFragment::class.java.simpleName)
        } else {
            // Navigation waits for the presenter's response, which leads to onReferredCodeSuccess
            // or showServerError.
            mPresenterMRN.checkReferredCode(UserVerificationRequest(USER_VALIDATION_NUMBER, mBinding?.inputReferralCode?.text.toString()))
        }

    }


    /**
     * Throws when the fragment is not attached to an activity.
     */
    override fun getAppContextFromView(): Context {
        return activity ?: throw NullPointerException()
    }

    /**
     * Loading UI is delegated to the host activity; hideLoading does the same.
     */
    override fun showLoading() {
        mCreateAccountCallBack?.showLoading()
    }

    override fun hideLoading() {
        mCreateAccountCallBack?.hideLoading()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Watchers are nullable vars so onDestroy can drop them. Each name watcher clears that field's
     * error before an edit and recomputes the Next button afterwards.
     */
    private var mFirstNameTextWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            mBinding?.let {
                it.firstName?.error = null
            }
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Only clears the referral error; the code never affects whether Next is enabled.
     */
    private var mRewardCodeWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            mBinding?.inputReferralCode?.error = null
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {


        }
    }

    private var mLastNameTextWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            mBinding?.let {
                it.lastName?.error = null
            }
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }
    }


    /**
     * Detaches the view from the presenter before onDestroyed, then releases the host callback and
     * the watchers.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenterMRN.detachView()
        mPresenterMRN.onDestroyed()
        mCreateAccountCallBack = null
        mFirstNameTextWatcher = null
        mLastNameTextWatcher = null
        mRewardCodeWatcher = null
    }


    /**
     * True only when first name, last name, date of birth and gender all have text. The referral
     * code and employee flag are optional.
     */
    fun shouldEnableNextButton(): Boolean {

        val textList = listOf(mBinding?.firstName?.text.toString(), mBinding?.lastName?.text.toString(), mBinding?.selectDob?.text.toString(), mBinding?.selectGender?.text.toString())
        val emptyTexts = textList.filter { text -> TextUtils.isEmpty(text) }
        if (emptyTexts.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Both request codes read the result through SelectionTypeIntent.selectedItem. Non-OK results
     * change nothing. After a gender pick, focus moves to the referral field, and the Next state
     * is recomputed for any OK result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val intent = SelectionTypeIntent(data)
            when (requestCode) {
                REQUEST_CODE_GENDER -> {
                    mBinding?.selectGender?.setText(intent.selectedItem)
                    mBinding?.inputReferralCode?.requestFocus()
                }
                REQUEST_CODE_DOB -> {
                    mBinding?.selectDob?.setText(intent.selectedItem)
                }
                else -> {
                }
            }
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Reached after the presenter accepts the referral code; it opens the same step as the
     * empty-code path.
     */
    override fun onReferredCodeSuccess() {
        MRNCreateAccountFragmentController.controller?.loadFragment(MRNContactInfoFragment::class.java.simpleName)

    }

    override fun setRewardCodeError(isValidReferalCode: Boolean) {
    }

    /**
     * Throws if detached; the error callback ignores the chosen error type.
     */
    override fun showServerError(serverError: ServerError) {
        activity ?: throw NullPointerException()
        ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
            }
        })
    }

    override fun fragmentRefresh() {
        setProgressBar(true)
    }

    private fun setProgressBar(fromRefresh : Boolean){
        // Shows step "1" (VALUE_ONE) labelled About You, with progress bounds 0 to 500.
        mCreateAccountCallBack?.toggleProgressBar("$VALUE_ONE", getString(R.string.label_about_you), MIN_PROGRESS_VALUE, MAX_PROGRESS_VALUE, fromRefresh)
    }

    /**
     * Prefills from the patient details held by the AppointmentSchedulingFactory singleton, only
     * when they exist. setText goes through the name filters and the watchers, so prefilled names
     * are capped and limited to letters.
     */
    private fun prefilledUserInfo() {

        if(AppointmentSchedulingFactory.getInstance().getmPatientDetails()!=null){
            val profileDetails: ProfileDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            mBinding?.firstName?.setText(profileDetails.firstName)

            mBinding?.lastName?.setText(profileDetails.lastName)

            mBinding?.selectDob?.setText(profileDetails.dateOfBirth)

            mBinding?.selectGender?.setText(profileDetails.gender)

            // A null or empty referral code leaves the field as it is. The employee box is only
            // ever checked here, never cleared.
            if(profileDetails.referralCode!=null && profileDetails.referralCode.length>0) {
                mBinding?.inputReferralCode?.setText(profileDetails.referralCode)
            }

            if(profileDetails.isGaltaLiaEmployee){
                mBinding?.stLukeEmployee?.setChecked(true)
            }
            // The button is enabled only when the required prefilled fields are all non-empty.
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton();
        }
    }

    companion object {

        /**
         * These codes tell onActivityResult which selection screen returned.
         */
        const val REQUEST_CODE_GENDER = 112
        const val REQUEST_CODE_DOB = 114

        /**
         * Passed as the first argument of UserVerificationRequest when checking a referral code.
         */
        const val USER_VALIDATION_NUMBER = 3

        const val MIN_PROGRESS_VALUE = 0
        const val MAX_PROGRESS_VALUE = 500

        const val XYCoordinatesSize = 2
        const val YCoordinate = 1
        const val VALUE_ONE = 1

        /**
         * Each read builds a new fragment rather than returning a shared one.
         */
        val newInstance: MRNAboutYouFragment
            get() {
                return MRNAboutYouFragment()
            }

    }
}
