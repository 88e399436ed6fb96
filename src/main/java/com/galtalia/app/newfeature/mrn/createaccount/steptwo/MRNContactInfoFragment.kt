/*
 * A contact-details step of account creation. It collects address, city, state, zip, phone and
 * email, checks them as the user types, and has a presenter validate them on focus loss and on
 * submit. Valid values go into the sign-up data held by the host activity, and the presenter is
 * then asked whether the user exists in EPIC. The presenter reports back through the view methods
 * here: field errors, loading, server errors and navigation, which is passed on to the host
 * callback. The presenter is injected in onCreate and attached in onViewCreated. The host callback
 * is bound in onAttach, and both must be in place before any button or field listener fires.
 */
package com.galtalia.app.newfeature.mrn.createaccount.steptwo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentContactInfoBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.mrn.createaccount.MRNCreateAccountCallBack
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.TextSpannerFactory

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

/**
 * Implements MRNContactInfoView so the presenter can push field errors, loading state, server
 * errors and navigation requests back into this screen.
 */
class MRNContactInfoFragment : BaseFragment(), MRNContactInfoView {

    /**
     * Injected in onCreate. Reading it earlier throws, because lateinit has no default value.
     */
    @Inject
    lateinit var mPresenterMRN: MRNContactInfoPresenter

    /**
     * Stays null until onCreateContentView runs. Most access uses safe calls, but the non-null
     * assertions in onNext and shouldEnableNextButtonWithExp throw if the view is gone.
     */
    private var mBinding: FragmentContactInfoBinding? = null

    /**
     * The cached states and mStateNameList are parallel lists: name i belongs to state i. onNext
     * relies on this to turn the chosen name back into a state code.
     */
    private var mStatesList: List<States>? = null
    private var mStateNameList: ArrayList<String> = arrayListOf()
    /**
     * The host activity, bound in onAttach. Sign-up data, progress, loading and navigation all go
     * through it.
     */
    private var mCreateAccountCallBack: MRNCreateAccountCallBack? = null

    /**
     * The cast to Activity sits outside the try, so a non-Activity context fails with a plain
     * ClassCastException. Only the second cast is rethrown with a message naming the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
        try {
            this.mCreateAccountCallBack = activity as MRNCreateAccountCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MRNCreateAccountCallBack")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which attaches the view to the presenter.
        GaltaLiaApplication.getAppComponent(this.context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null inflater throws here because of the non-null assertion.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_contact_info, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The view is attached first so that every later presenter call made from listeners can
        // reach back to this fragment.
        this.mPresenterMRN.attachView(this)

        // Prefill runs before any text watcher is added, so its setText calls do not recompute the
        // buttons. That is why prefilledUserInfo enables nextButton itself.
        prefilledUserInfo()

        this.mBinding?.nestedScroll?.scrollTo(0, 0)
        // Passes false here, while fragmentRefresh passes true when the step is shown again.
        setProgressBar(false)
        this.mBinding?.email?.visibility = View.VISIBLE
        this.mBinding?.email?.clearFocus()
        // Each field clears its own error as soon as editing starts, so an error set by the
        // presenter lasts only until the next keystroke. Both buttons are re-evaluated after every
        // change.
        this.mBinding?.phoneNumber?.setTextWatcherCallBacks(object : TextWatcherCallBacks {

            override fun onBeforeTextChanged() {
                mBinding?.phoneNumber?.error = null
            }

            override fun onAfterTextChanged() {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
            }
        })

        // Same pattern as the phone field, applied through a plain TextWatcher.
        mBinding?.zipCode?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.zipCode?.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()

            }
        })

        mBinding?.city?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.city?.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
            }
        })

        mBinding?.address?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.address?.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
            }
        })

        mBinding?.email?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.email?.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()


            }
        })

        // The plain button first asks the server whether the phone number is already registered.
        // onNext only runs once the reply comes back through onPhoneNumberNotExistSuccess or the
        // -213 error.
        mBinding?.nextButton?.setOnClickListener {
            onNextWithPhoneVailidate()
        }

        // This button skips the phone-existence check and submits directly.
        mBinding?.nextButtonWithExp?.setOnClickListener {
            onNext()

        }

        // States load lazily. The first tap asks the presenter, which answers through showStates.
        // Later taps reuse the cached list without a network call.
        mBinding?.state?.setOnClickListener {
            KeyboardUtil.closeKeyboard(mBinding?.state)
            if (CollectionUtils.isEmpty(mStatesList)) {
                mPresenterMRN.getStates()
            } else {
                showStates(mStatesList as List<States>)
            }
        }

        mBinding?.zipCode?.onFocusChangeListener = (View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Zip validation runs only when the field loses focus. A failure comes back
                // through setZipCodeError.
                mPresenterMRN.isZipCodeValid(mBinding?.zipCode?.text.toString(), true)
            }
        })

        mBinding?.phoneNumber?.onFocusChangeListener = (View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The phone number is formatted the same way onNext formats it, so focus-loss
                // validation and submit check the same string.
                val phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
                mPresenterMRN.isPhoneNumberValid(phoneNumber, true)
            }
        })

        // The checkboxes only affect nextButtonWithExp, because shouldEnableNextButton ignores
        // them.
        mBinding?.acceptMychartTnc?.setOnCheckedChangeListener { buttonView, isChecked -> mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp() }

        mBinding?.acceptThiryPartyTnc?.setOnCheckedChangeListener { buttonView, isChecked -> mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp() }

        // Layout visibility depends on the account type reported by the host at this moment.
        // fragmentRefresh and the patient-not-found path run it again.
        checkForExperianLayout()
        initialiseThirdPartyView()
        initialiseTermsAndConditionView()
    }

    private fun onNext() {
        // Trimming the email rewrites the field, which fires its watcher and recomputes both
        // buttons before the values are read.
        mBinding?.email?.setText(mBinding?.email?.text.toString().trim())

        trackEvent(getString(R.string.analytics_screen_contact_info), getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_select_dob))
        KeyboardUtil.closeKeyboard(mBinding?.nextButton)
        val phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
        // Zip, city and address use non-null assertions and throw if the binding is gone. A
        // missing email becomes an empty string.
        val zipCode = mBinding?.zipCode?.text?.toString()!!
        val city = mBinding?.city?.text?.toString()!!
        val address = mBinding?.address?.text?.toString()!!
        val email = mBinding?.email?.text?.toString() ?: ""
        // When the presenter rejects the data, nothing is written to the sign-up data and no EPIC
        // lookup starts.
        if (mPresenterMRN.isUserDataValid(zipCode,
                        phoneNumber,
                        city,
                        address,
                        email)) {
            // If the host returns no sign-up data, the writes below are skipped and an empty
            // SignUpData is sent instead.
            val signUpData: SignUpData? = mCreateAccountCallBack?.getSignUpData()
            // The same trimmed line goes into both address and street, and the second line into
            // both otherAddress and street2. The state name is stored untrimmed.
            signUpData?.address = mBinding?.address?.text.toString().trim()
            signUpData?.street = mBinding?.address?.text.toString().trim()
            signUpData?.otherAddress = mBinding?.addressTwo?.text.toString().trim()
            signUpData?.street2 = mBinding?.addressTwo?.text.toString().trim()
            signUpData?.city = mBinding?.city?.text.toString().trim()
            signUpData?.state = mBinding?.state?.text.toString()
            signUpData?.phoneNumber = phoneNumber
            signUpData?.zipCode = mBinding?.zipCode?.text.toString().trim()
            signUpData?.email = mBinding?.email?.text.toString().trim()
            // Maps the displayed state name to its code by position. For example, with names [A,
            // B, C] and "B" shown, index 1 selects the code of the second state. A state that was
            // only prefilled and never picked from a loaded list gives -1, so the code is an empty
            // string.
            val indexOf = mStateNameList.indexOf(mBinding?.state?.text.toString())
            if (indexOf != -1) {
                signUpData?.stateProvinceCode = mStatesList?.get(indexOf)?.stateCode
            } else {
                signUpData?.stateProvinceCode = ""
            }
            // A fragment built without getNewInstance has no practice id, so an empty string is
            // sent.
            val practiceId = arguments?.getString(PRACTICE_ID) ?: ""
            mPresenterMRN.doesUserExistsInEPIC(practiceId, signUpData ?: SignUpData())
        }
    }

    private fun onNextWithPhoneVailidate() {
        val phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
        // VALUE_TWO is passed through unchanged as the first field of the request.
        val userVerificationRequest = UserVerificationRequest(VALUE_TWO, phoneNumber)
        mPresenterMRN.checkPhoneNumberExistence(userVerificationRequest)

    }

    private fun checkForExperianLayout() {
        // Account types are compared by enum ordinal, so the host must report the ordinal, not
        // another code. In this mode the plain next button is hidden and the connected layout is
        // shown.
        if (mCreateAccountCallBack?.getCreateAccountType() == CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal) {
            mBinding?.layoutExperianConnected?.visibility = View.VISIBLE
            mBinding?.nextButton?.visibility = View.GONE
        } else {
            mBinding?.layoutExperianConnected?.visibility = View.GONE
            mBinding?.nextButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Enables the plain button only if all six fields are non-empty, the zip has at least five
     * characters, the phone matches the pattern and the trimmed email passes
     * Patterns.EMAIL_ADDRESS. An empty email therefore keeps the button disabled.
     */
    fun shouldEnableNextButton(): Boolean {
        // Accepts ten digits in groups of 3-3-4, with optional parentheses around the first group
        // and one optional '-', '.' or whitespace separator between groups. For example, "(555)
        // 123-4567" and "5551234567" both match. The raw field text is checked, not the formatted
        // number.
        val pattern: Pattern = Pattern.compile("^\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})\$")
        val objects = arrayOf(mBinding?.address?.text.toString(),
                mBinding?.city?.text.toString(),
                mBinding?.state?.text.toString(),
                mBinding?.zipCode?.text.toString(),
                mBinding?.phoneNumber?.text.toString(),
                mBinding?.email?.text.toString())
        val list: ArrayList<String> = arrayListOf()
        objects.forEach {
            if (TextUtils.isEmpty(it)) {
                list.add(it)
            }
        }
        val matcher: Matcher = pattern.matcher(mBinding?.phoneNumber?.text.toString())
        return when {
            mBinding?.zipCode?.text.toString().length < 5 -> false
            !matcher.matches() -> false
            !isEmailValid(mBinding?.email?.text.toString().trim()) -> false
            else -> list.isEmpty()
        }
    }

    fun isEmailValid(email: String): Boolean {
        val matcher = Patterns.EMAIL_ADDRESS.matcher(email)
        return matcher.matches()
    }

    /**
     * Unlike shouldEnableNextButton, this does not check email, zip length or phone format. It
     * needs the five address and phone fields non-empty plus both terms checkboxes ticked.
     */
    private fun shouldEnableNextButtonWithExp(): Boolean {
        val objects = arrayOf(mBinding?.address?.text.toString(),
                mBinding?.city?.text.toString(),
                mBinding?.state?.text.toString(),
                mBinding?.zipCode?.text.toString(),
                mBinding?.phoneNumber?.text.toString())
        val list: ArrayList<String> = arrayListOf()
        objects.forEach {
            if (TextUtils.isEmpty(it)) {
                list.add(it)
            }
        }
        val listWithCheckBox: Array<AppCompatCheckBox?> = arrayOf(mBinding?.acceptMychartTnc, mBinding?.acceptThiryPartyTnc)

        return !(list.isNotEmpty() || !mBinding?.acceptMychartTnc?.isChecked!! || !mBinding?.acceptThiryPartyTnc?.isChecked!!)
    }

    override fun getAppContextFromView(): Context {
        // Throws when the fragment is not attached to an activity.
        return this.activity!!
    }

    override fun showLoading() {
        mCreateAccountCallBack?.showLoading()
    }

    override fun hideLoading() {
        mCreateAccountCallBack?.hideLoading()

    }

    /**
     * Codes 1 and 2 both scroll the zip field into view and then show different messages. Any
     * other code clears the error.
     */
    override fun setZipCodeError(errorCode: Int) {
        when (errorCode) {
            1, 2 -> {
                getLocationCoordinate(mBinding?.zipCode)
                if (errorCode == 2) {
                    mBinding?.zipCode?.error = getString(R.string.error_zip_code_validation)
                }
                if (errorCode == 1) {
                    mBinding?.zipCode?.error = getString(R.string.error_zipcode)
                }
            }
            else ->
                this.mBinding?.zipCode?.error = null
        }

    }

    override fun setCityError(showError: Boolean) {
        if (showError) {
            // City and address take focus before scrolling, but the phone error below only
            // scrolls.
            this.mBinding?.city?.requestFocus()
            this.mBinding?.city?.error = this.getString(R.string.validation_valid_city)
            getLocationCoordinate(mBinding?.city)
        } else {
            this.mBinding?.city?.error = null
        }
    }

    override fun setAddressError(showError: Boolean) {
        if (showError) {
            this.mBinding?.address?.requestFocus()
            this.mBinding?.address?.error = this.getString(R.string.validation_valid_address)
            getLocationCoordinate(mBinding?.address)
        } else {
            this.mBinding?.address?.error = null
        }
    }

    override fun setPhoneNumberError(showError: Boolean) {
        if (showError) {
            this.mBinding?.phoneNumber?.error = this.getString(R.string.error_phone_number_valdiation)
            getLocationCoordinate(mBinding?.phoneNumber)
        } else {
            this.mBinding?.phoneNumber?.error = null
        }
    }

    /**
     * Replaces the cache and rebuilds the names in the same order as the states, which keeps the
     * two lists parallel. An empty list opens no picker and leaves the cache empty, so the next
     * tap fetches again.
     */
    override fun showStates(states: List<States>) {

        mStatesList = states
        mStateNameList = arrayListOf()
        if (!CollectionUtils.isEmpty(mStatesList)) {
            mStatesList!!.mapTo(mStateNameList) { it.stateName }
            startActivityForResult(SelectionTypeIntent(context, getString(R.string.state),
                    mStateNameList), REQUEST_CODE_STATES)
        }
    }

    /**
     * Scrolls by the view's Y offset from the scroll view's top, so the field comes to the top of
     * the scroll area.
     */
    private fun getLocationCoordinate(view: View?) {
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val scrollLocation = IntArray(2)
        mBinding?.nestedScroll?.getLocationOnScreen(scrollLocation)

        // The field's distance below the scroll view's top edge. For example, a field at screen y
        // 900 inside a scroll view whose top is at 200 scrolls by 700.
        val y = location[1] - scrollLocation[1]


        mBinding?.nestedScroll?.scrollBy(0, y)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before the presenter is destroyed, so late presenter callbacks do
        // not reach a dead fragment.
        mPresenterMRN.detachView()
        mPresenterMRN.onDestroyed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled, so a cancelled picker leaves the state field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_STATES -> {
                    val intent = SelectionTypeIntent(data)
                    // The state field has no text watcher, so both buttons are recomputed by hand
                    // after setting it.
                    this.mBinding?.state?.setText(intent.selectedItem)
                    mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                    mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()


                    // Focus moves to the zip field 200 ms later, posted on the current thread's
                    // looper.
                    Handler().postDelayed({ mBinding?.zipCode?.requestFocus() }, 200)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_contact_info)
    }
    /**
     * Show server error
     * @param serverError error returned by the server
     */
    override fun showServerError(serverError: ServerError) {
        // -213: the phone number is not registered yet, so continue with the entered data
        if (serverError.getErrorCode() == -213) {
            onPhoneNumberNotExistSuccess()
            return
        }
        // Every error other than -213 goes to the shared error dialog. The chosen action then
        // decides the outcome: restart at sign-in, dial, or fall back to the non-Experian account
        // type.
        ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                when (type) {
                    ErrorController.Type.PHONE_EXIST_NEGATIVE_ACTION -> {
                        // Finishes this activity and all below it in the task, then builds a fresh
                        // stack with sign-in options at the bottom and sign-in, with its parent
                        // stack, on top.
                        activity?.finishAffinity()
                        val intent = SignInIntent(activity, "")
                        val signInOptionsIntent = SignInOptionsIntent(activity)
                        TaskStackBuilder.create(context!!)
                                .addNextIntent(signInOptionsIntent)
                                .addNextIntentWithParentStack(intent)
                                .startActivities()
                    }
                    ErrorController.Type.CALL_GALTALIA -> startActivity(DialIntent(context?.applicationContext, mGeneralPreferenceHelper2.getStLukePhoneNumber()))
                    ErrorController.Type.NEGATIVE_PATIENT_NOT_FOUND -> {
                        if (mCreateAccountCallBack != null) {
                            // Switches the host to the plain create-account type.
                            // checkForExperianLayout then shows nextButton and hides the connected
                            // layout.
                            mCreateAccountCallBack?.setCreateAccountType(CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT.ordinal)
                        }
                        checkForExperianLayout()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun fragmentRefresh() {
        // Runs when the step is shown again. It animates progress in reverse and rechecks the
        // layout, because the account type may have changed.
        setProgressBar(true)
        checkForExperianLayout()
    }

    private fun setProgressBar(isReverse: Boolean) {
        // Reports this as step "2", with a progress range from MIN_PROGRESS_VALUE (500) to
        // MAX_PROGRESS_VALUE (1000).
        mCreateAccountCallBack?.toggleProgressBar("2",
                getString(R.string.label_contact_info), MIN_PROGRESS_VALUE, MAX_PROGRESS_VALUE,
                isReverse)
    }


    private fun onProcessComplete() {
        mCreateAccountCallBack?.getCreateAccountType()
    }

    private fun initialiseThirdPartyView() {
        // Opens the terms screen with false for the third-party terms.
        // initialiseTermsAndConditionView passes true for the MyChart terms.
        val thiryPartyCLikableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(TermsAndConditionsIntent(this@MRNContactInfoFragment.appContextFromView, false), 101)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // Draws the link in the link colour without an underline, so it matches the bold,
                // non-underlined span built below.
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = false
            }
        }
        val thiryPartyFullTxt = getString(R.string.label_third_party_verification_system)
        this.mBinding?.thiryPartyTnc?.text = TextSpannerFactory.spanBoldHyperLinkWithoutUnderline(thiryPartyFullTxt, getString(R.string.label_third_party_terms_and_conditions), thiryPartyCLikableSpan, ContextCompat.getColor(context!!, R.color.black))
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
        mBinding?.thiryPartyTnc?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initialiseTermsAndConditionView() {
        val myChartCLikableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(TermsAndConditionsIntent(this@MRNContactInfoFragment.appContextFromView, true), 101)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = false
            }
        }
        val myChartFullTxt = getString(R.string.label_accept_my_chart_terms_and_conditions)
        mBinding?.mychartTnc?.text = TextSpannerFactory.spanBoldHyperLinkWithoutUnderline(myChartFullTxt, getString(R.string.label_my_chart_terms_and_conditions), myChartCLikableSpan, ContextCompat.getColor(context!!, R.color.black))
        mBinding?.mychartTnc?.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * This method and the four after it forward the presenter's navigation decisions straight to
     * the host activity. If no host is bound, nothing happens.
     */
    override fun showScheduleAnAppointmentScreen() {
        mCreateAccountCallBack?.showScheduleAnAppointmentScreen()
    }

    override fun showReasonForVisitScreen() {
        mCreateAccountCallBack?.showReasonForVisitScreen()
    }

    override fun showDecisionTree() {
        mCreateAccountCallBack?.showDecisionTree()
    }

    override fun showDecisionTreeNotInEpic() {
        mCreateAccountCallBack?.showDecisionTreeNotInEpic()
    }

    override fun doesNotExistInEpic() {
        mCreateAccountCallBack?.doesNotExistInEpic()
    }

    override fun setEmailError(showError: Boolean) {
        if (showError) {
            this.mBinding?.email?.error = this.getString(R.string.validation_valid_email)
        } else {
            this.mBinding?.email?.error = null
        }
    }


    override fun onDoesUserExistsInGaltaLia(response: SeenDrOrAnotherDrAtSamePracticeResponse) {

    }

    /**
     * Reached from the presenter or from showServerError on -213. Either way it leads into the
     * same submit path as the Experian button.
     */
    override fun onPhoneNumberNotExistSuccess() {
        onNext()
    }

    override fun doesExistInEpic(s: DoesUserExistsInEPICResponse) {

    }

    private fun prefilledUserInfo() {
        // Patient details come from the shared AppointmentSchedulingFactory instance. Without
        // them, every field starts empty.
        if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
            val patientDetails: ProfileDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()

            mBinding?.address?.setText(patientDetails.address)
            mBinding?.city?.setText(patientDetails.city)
            // The state is set by name only. Its code is resolved in onNext, and only if the state
            // list was loaded.
            mBinding?.state?.setText(patientDetails.state)
            mBinding?.zipCode?.setText(patientDetails.zipCode)
            mBinding?.phoneNumber?.setText(patientDetails.phoneNumber)
            mBinding?.email?.setText(patientDetails.emailId)

            if (patientDetails.addressTwo != null && patientDetails.addressTwo.isNotEmpty()) {
                mBinding?.addressTwo?.setText(patientDetails.addressTwo)
            }
            // Only nextButton is enabled, and no validation runs here. nextButtonWithExp stays as
            // the layout defined it until a watcher or checkbox fires.
            mBinding?.nextButton?.isEnabled = true
        }
    }

    companion object {
        /**
         * The request code for the state picker, matched in onActivityResult.
         */
        const val REQUEST_CODE_STATES = 113
        const val MIN_PROGRESS_VALUE = 500
        const val MAX_PROGRESS_VALUE = 1000
        const val VALUE_TWO = 2

        private const val CREATE_ACCOUNT_TYPE = "CREATE_ACCOUNT_TYPE"
        private const val PRACTICE_ID = "PRACTICE_ID"


        /**
         * Stores both values in the arguments bundle so they survive fragment recreation. onNext
         * reads PRACTICE_ID from it.
         */
        fun getNewInstance(practiceId: String, createAccountType: Int): MRNContactInfoFragment {
            val mSeenDrFragment = MRNContactInfoFragment()
            val args = Bundle()
            args.putInt(CREATE_ACCOUNT_TYPE, createAccountType)
            args.putString(PRACTICE_ID,practiceId)
            mSeenDrFragment.arguments = args
            return mSeenDrFragment
        }

    }
}
