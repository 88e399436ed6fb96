/*
 * Runs the account step of account creation, where the user enters and confirms an email address
 * and password, accepts the terms and privacy policy and, for the VIA_CODE account type, can add a
 * referral code. Text watchers and focus listeners check each field as the user types or leaves
 * it, and they re-evaluate whether the next button is enabled. Validation results come back from
 * the presenter through the YourAccountView methods. A tap on next fills the host's shared
 * signUpData and asks the presenter whether the email is already registered. If it is not,
 * emailNotExistSuccess loads the security questions step, after a referral code check when a code
 * was entered. onAttach must run before onViewCreated, because the callback it casts drives the
 * progress bar, the layout and the navigation.
 */
package com.galtalia.app.newfeature.createaccount.stepthree

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentYourAccountBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.PrivacyPolicyIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newfeature.createaccount.CreateAccountCallBack
import com.galtalia.app.newfeature.createaccount.CreateAccountFragmentController
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.TextSpannerFactory
import java.util.ArrayList
import javax.inject.Inject

class YourAccountFragment: BaseFragment(), YourAccountView {
    /**
     * Holds the inflated layout from onCreateContentView until the fragment is destroyed. The many
     * !! uses below assume that the view exists.
     */
    private var mBinding: FragmentYourAccountBinding? = null

    /**
     * The host activity, cast in onAttach. It supplies the shared signUpData, the account type,
     * the progress bar and the loading indicator.
     */
    private var mCreateAccountCallBack: CreateAccountCallBack? = null

    @Inject
    lateinit var mPresenter: YourAccountPresenter


    /**
     * Marks the email as invalid only when it is non-blank and badly formed, so leaving an empty
     * field shows no error.
     */
    private val mEmailFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            setEmailError(!StringsUtil.isBlank(mBinding!!.email.text.toString()) && !StringsUtil
                    .isEmailCorrect(mBinding!!.email.text.toString()))
        }
    }

    /**
     * Leaving the confirm field runs the same check that the presenter can trigger, comparing the
     * confirm field with the email field.
     */
    private val mConfirmEmailFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            setMessageOnEmailFields(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an Activity fails this cast before the CreateAccountCallBack check is
        // reached.
        val hostActivity = context as Activity
        // Fails fast with a clear message if the host cannot provide the sign-up callbacks that
        // the rest of the fragment relies on.
        mCreateAccountCallBack = try {
            hostActivity as CreateAccountCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$hostActivity must implement CreateAccountCallBack")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects mPresenter. This must run before onViewCreated, which uses the lateinit field.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_your_account, container, false)
        return mBinding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here lets the presenter's callbacks reach this view. onDestroy detaches it
        // again.
        mPresenter.attachView(this)

        mBinding?.nestedScroll?.scrollTo(0, 0)

        //Shows the progress of this step
        setProgressBar(false)

        mBinding?.email?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit clears a stale email error. The focus listener sets it again when the
                // field loses focus.
                mBinding!!.email.error = null


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every field watcher re-runs shouldEnableNextButton, so the button follows the
                // latest state of all four fields and the checkbox.
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()

            }
        })
        mBinding?.email?.onFocusChangeListener = mEmailFocusChangeListener

        mBinding?.confirmEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding!!.confirmEmail.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
            }
        })
        mBinding?.confirmEmail?.onFocusChangeListener = mConfirmEmailFocusChangeListener

        mBinding?.password?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.password?.error = null
                // Starting an edit puts the password instructions back into their normal style and
                // accent colour, undoing the error look that setPasswordError applies.
                TextViewCompat.setTextAppearance(mBinding!!.passwordValidationInstructions, R.style.style_doctordetails_normal_filter_header)
                mBinding?.passwordValidationInstructions?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_accent, null))
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
                // Shows the password rules once the user has typed something.
                mBinding?.passwordValidationInstructions?.visibility = View.VISIBLE
            }
        })
        mBinding?.confirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.confirmPassword?.error = null
                // Hides the mismatch hint while the user edits. setConfirmPasswordError shows it
                // again if the check still fails.
                mBinding?.confirmPasswordHint?.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
            }
        })
        mBinding?.inputReferralCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBinding?.inputReferralCode?.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // The referral code is checked only when the field loses focus and is not empty. An empty
        // code is allowed.
        mBinding?.inputReferralCode?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                    mPresenter.isReferralCodeValid()
                }
            }
        }

        mBinding?.nextButton?.setOnClickListener {
            trackEvent(getString(R.string.analytics_screen_your_account),
                    getString(R.string.analytics_action_click),
                    getString(R.string.analytics_label_next))

            // Closes the keyboard first so that focus-loss checks and error scrolling work on the
            // laid-out screen.
            KeyboardUtil.closeKeyboard(mBinding?.nextButton)
            val email = mBinding?.email?.text.toString()
            val confirmEmail = mBinding?.confirmEmail?.text.toString()
            val password = mBinding?.password?.text.toString()
            val confirmPassword = mBinding?.confirmPassword?.text.toString()
            if (mPresenter.isUserDataValid(email, confirmEmail, password, confirmPassword)) {
                val signUpData = mCreateAccountCallBack?.signUpData
                signUpData?.email = mBinding?.email?.text.toString().trim()
                signUpData?.password = mBinding?.password?.text.toString().trim()
                signUpData?.confirmPassword = mBinding?.confirmPassword?.text.toString().trim()
                val createAccountType = mCreateAccountCallBack?.getCreateAccountType()

                // The employee checkbox and the referral code are copied only for the VIA_CODE
                // type, which is the only type that shows those inputs.
                if(createAccountType != null && createAccountType ==
                        CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal){
                    signUpData?.isGaltaLiaEmployee = mBinding?.stLukeEmployee?.isChecked ?: false
                    signUpData?.referredCode = mBinding?.inputReferralCode?.text.toString().trim()
                }

                // Starts the server email check. A result of "not registered" comes back through
                // emailNotExistSuccess.
                mPresenter.checkEmailExistence(UserVerificationRequest(USER_VALIDATION_EMAIL_ID_CONSTANT, mBinding?.email?.text.toString()))
            }
        }
        // Shows the employee and referral container only for the VIA_CODE type. The other listed
        // type leaves the layout as it is.
        when (mCreateAccountCallBack?.getCreateAccountType()) {
            CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal -> mBinding?.stEmployeeReferralCodeContainer?.visibility = View.VISIBLE
            CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal -> {
            }
        }
        // The checkbox has no watcher, so a click re-evaluates the next button here.
        mBinding?.acceptTermsAndConditionsPrivacyPolicy?.setOnClickListener {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }

        // Checks the password only when focus leaves a non-empty field, so an untouched field
        // shows no error.
        mBinding?.password?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!TextUtils.isEmpty(mBinding?.password?.text.toString())) {
                if (!hasFocus) {
                    mPresenter.isPasswordValid(mBinding?.password?.text.toString(), true)
                }

            }
        }
        // Sends both fields so that the presenter can compare them. The check is skipped while the
        // confirm field is empty.
        mBinding?.confirmPassword?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!TextUtils.isEmpty(mBinding?.confirmPassword?.text.toString())) {
                if (!hasFocus) {
                    mPresenter.isConfirmPasswordValid(mBinding?.password?.text.toString(), mBinding?.confirmPassword?.text.toString(), true)
                }
            }
        }
    }

                    /**
                     * Builds the agreement sentence, with tappable terms and privacy phrases,
                     * after the activity exists.
                     */
                    override fun onActivityCreated(savedInstanceState: Bundle?) {
                        super.onActivityCreated(savedInstanceState)
                        val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
        trackEvent(getString(R.string.analytics_screen_your_account),
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_terms_and_conditions))
        // Opens the terms screen for a result. RESULT_OK ticks the acceptance checkbox in
        // onActivityResult.
        startActivityForResult(TermsAndConditionsIntent(activity), REQUEST_CODE_TERMS_CONDITIONS)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Draws the link in the paint's link colour with no underline.
        textPaint.color = textPaint.linkColor
        textPaint.isUnderlineText = false
    }
}
val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
        trackEvent(getString(R.string.analytics_screen_your_account),
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_privacy_policy))
        // Opens the privacy policy screen for a result, handled in the same way as the terms
        // screen.
        startActivityForResult(PrivacyPolicyIntent(activity, true), REQUEST_CODE_PRIVACY_POLICY)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = textPaint.linkColor
        textPaint.isUnderlineText = false
    }
}
val multipleHyperLinks = getString(R.string.label_accept_my_chart_terms_and_conditions_privacy_policy)
// Pairs each phrase in the full sentence with the span and colour at the same index: terms goes
// with the first span, privacy with the second.
mBinding?.termsAndConditionsPrivacyPolicy?.text = TextSpannerFactory.spanMultipleHyperLinkWithoutUnderline(
        multipleHyperLinks, arrayOf(
        getString(R.string.title_terms_and_conditions),
        getString(R.string.title_privacy_policy)
), arrayOf(
        termsClickableSpan,
        privacyPolicyClickableSpan),
        intArrayOf(ResourcesCompat.getColor(resources, R.color.black, null),
                ResourcesCompat.getColor(resources, R.color.black, null)))
// Without LinkMovementMethod the spans would draw but taps would not reach onClick.
mBinding?.termsAndConditionsPrivacyPolicy?.movementMethod = LinkMovementMethod.getInstance()
}

override fun getAppContextFromView(): Context {
    // Returns the host activity. The call throws if the fragment is detached.
    return activity!!
}

override fun showLoading() {
    mCreateAccountCallBack?.showLoading()
}

override fun hideLoading() {
    mCreateAccountCallBack?.hideLoading()
}

/**
 * Uses the password instructions text as the error message and only flags the field itself.
 */
override fun setPasswordError(showError: Boolean, errorMessage: Int) {
    if (showError) {
        // A blank but non-null error puts the field in its error state without a message of its
        // own.
        mBinding?.password?.error = " "
        TextViewCompat.setTextAppearance(mBinding!!.passwordValidationInstructions, R.style.style_text_error)
        // Scrolls the failing field into view.
        getLocationCoordinate(mBinding?.password)
    } else {
        mBinding?.password?.error = null
        TextViewCompat.setTextAppearance(mBinding!!.passwordValidationInstructions, R.style.style_doctordetails_normal_filter_header)
        mBinding?.passwordValidationInstructions?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_accent, null))
    }
}

/**
 * Confirm field checks, in order: a malformed non-blank value gives the format error; trimmed
 * equality clears the error, including when both fields are empty; otherwise a non-blank value
 * gives the mismatch error. When the email is filled and the confirm field is blank, the current
 * error is left unchanged.
 */
override fun setMessageOnEmailFields(showError: Boolean) {
    if (!StringsUtil.isBlank(mBinding!!.confirmEmail.text.toString()) && !StringsUtil.isEmailCorrect(mBinding!!.confirmEmail.text.toString())) {
        setConfirmEmailError(true, R.string.validation_valid_email)
    } else if (mBinding!!.email.text.toString().trim { it <= ' ' } ==
                    mBinding!!.confirmEmail.text.toString().trim { it <= ' ' }) {
        setConfirmEmailError(false, 0)
    } else if (!StringsUtil.isBlank(mBinding!!.confirmEmail.text.toString())) {
        setConfirmEmailError(true, R.string.email_must_match)
    }
}

/**
 * message is only read when showError is true, so callers pass 0 when clearing.
 */
private fun setConfirmEmailError(showError: Boolean, message: Int) {
    if (showError) {
        mBinding!!.confirmEmail.error = getString(message)
    } else {
        mBinding!!.confirmEmail.error = null
    }
}

override fun setEmailError(showError: Boolean) {
    if (showError) {
        mBinding!!.email.error = getString(R.string.validation_valid_email)
    } else {
        mBinding!!.email.error = null
    }
}

override fun setConfirmPasswordError(showError: Boolean) {
    if (showError) {
        // Flags the field with a blank error and puts the message in the separate hint view, as is
        // done for the password.
        mBinding?.confirmPassword?.error = " "
        mBinding?.confirmPasswordHint?.visibility = View.VISIBLE
        TextViewCompat.setTextAppearance(mBinding!!.confirmPasswordHint, R.style.style_text_error)
        getLocationCoordinate(mBinding?.confirmPassword)
    } else {
        mBinding?.confirmPassword?.error = null
        mBinding?.confirmPasswordHint?.visibility = View.GONE
    }
}

/**
 * Needs all four fields non-empty and the terms box checked. Whitespace counts as input, so "  "
 * fills a field.
 */
fun shouldEnableNextButton(): Boolean {
    val fields = arrayOf(mBinding?.email?.text.toString(), mBinding?.confirmEmail?.text.toString(), mBinding?.password?.text.toString(), mBinding?.confirmPassword?.text.toString())
    return ArrayList(listOf(*fields)).filter { TextUtils.isEmpty(it) }.isEmpty() && mBinding?.acceptTermsAndConditionsPrivacyPolicy!!.isChecked
}

/**
 * Despite its name, this scrolls instead of returning anything. It scrolls the nested scroll view
 * down by the view's on-screen y position, so a field at y=400 scrolls the content by 400 pixels.
 */
private fun getLocationCoordinate(view: View?) {
    val viewCoordinates = IntArray(2)
    // For a null view the array stays {0, 0}, and the scroll that follows does nothing.
    view?.getLocationOnScreen(viewCoordinates)
    mBinding?.nestedScroll?.scrollBy(0, viewCoordinates[1])
}

/**
 * Returning with RESULT_OK from either linked screen counts as acceptance. Other results leave the
 * checkbox as it is.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
        if (requestCode == REQUEST_CODE_TERMS_CONDITIONS || requestCode == REQUEST_CODE_PRIVACY_POLICY) {
            // Setting the checkbox in code does not fire its click listener, so the button is
            // re-evaluated on the next line.
            mBinding?.acceptTermsAndConditionsPrivacyPolicy?.isChecked = true
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }
    }
}

override fun onDestroy() {
    super.onDestroy()
    // Detaches before onDestroyed so that the presenter stops calling back into this view.
    mPresenter.detachView()
    mPresenter.onDestroyed()
}

/**
 * Called when the email is not yet registered. For VIA_CODE with a code entered, it defers
 * navigation to the referral check, which ends in onReferredCodeSuccess.
 */
override fun emailNotExistSuccess() {
    when (mCreateAccountCallBack?.getCreateAccountType()) {
        CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal -> {
            if (!TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                // Loading is not hidden on this path. The presenter's referral flow handles it.
                mPresenter.checkReferredCode(UserVerificationRequest(3, mBinding?.inputReferralCode?.text.toString()))
            } else {
                hideLoading()
                CreateAccountFragmentController.getController().loadFragment(CreateSecurityQuestionsFragment::class.java.simpleName)
            }

        }
        else -> {
            hideLoading()
            CreateAccountFragmentController.getController().loadFragment(CreateSecurityQuestionsFragment::class.java.simpleName)
        }
    }
}

/**
 * Clears this task and starts a fresh stack, so Back from sign-in leads to the sign-in options
 * screen and not to account creation.
 */
private fun openSignInScreen() {
    activity?.finishAffinity()
    val email = mBinding?.email?.text?.toString()
    // Pre-fills the sign-in screen with the email typed here.
    val signInIntent = SignInIntent(activity, email)
    val signInOptionsIntent = SignInOptionsIntent(activity)
    // addNextIntentWithParentStack also inserts the sign-in activity's declared parent stack
    // between the two screens.
    TaskStackBuilder.create(context!!).addNextIntent(signInOptionsIntent).addNextIntentWithParentStack(signInIntent).startActivities()
}

override fun getScreenName(): String {
    return getString(R.string.analytics_screen_your_account)
}

/**
 * Lets ErrorController show the error. Its sign-in and call actions route back here, and other
 * action types do nothing.
 */
override fun showServerError(serverError: ServerError) {
    ErrorController.showError(
            activity!!,
            serverError,
            object: ErrorController.Callbacks {
                override fun onCall(type: ErrorController.Type) {
                    when (type) {
                        ErrorController.Type.SIGN_IN -> openSignInScreen()
                        ErrorController.Type.CALL_GALTALIA -> startActivity(DialIntent(context, mGeneralPreferenceHelper2.stLukePhoneNumber))
                        else -> {}
                    }

                }
            }
    )
            }

    /**
     * Reached after a successful referral check. It moves on to the security questions step, as
     * happens when no code was entered.
     */
    override fun onReferredCodeSuccess() {
        CreateAccountFragmentController.getController().loadFragment(CreateSecurityQuestionsFragment::class.java.simpleName)

    }

    /**
     * Re-entering this step passes isReverse true to the host's progress bar.
     */
    override fun fragmentRefresh() {
        setProgressBar(true)
    }

    /**
     * Each account type has its own step label and progress range. VIA_CODE shows step "2" and
     * moves between 333 and 666. The other listed type and the default both show step "3", moving
     * between 625 and 750 and between 500 and 750.
     */
    private fun setProgressBar(isReverse: Boolean) {
        if (mCreateAccountCallBack != null && mCreateAccountCallBack!!.getCreateAccountType() == CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal) {
            mCreateAccountCallBack?.toggleProgressBar("3", getString(R.string.label_account), MIN_PROGRESS_VALUE_EXP, MAX_PROGRESS_VALUE_EXP, isReverse)
        } else if (mCreateAccountCallBack != null && mCreateAccountCallBack!!.getCreateAccountType() == CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal) {
            mCreateAccountCallBack?.toggleProgressBar("2", getString(R.string.label_account), MIN_PROGRESS_VALUE_CODE, MAX_PROGRESS_VALUE_CODE, isReverse)
        } else {
            mCreateAccountCallBack?.toggleProgressBar("3", getString(R.string.label_account), MIN_PROGRESS_VALUE_NORMAL, MAX_PROGRESS_VALUE_NORMAL, isReverse)
        }
    }

    /**
     * Re-checks the button on return, since the fields or the checkbox may have changed while the
     * fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.nextButton?.isEnabled = shouldEnableNextButton()


    }


    companion object {
        const val MIN_PROGRESS_VALUE_NORMAL = 500
        const val MAX_PROGRESS_VALUE_NORMAL = 750
        const val MIN_PROGRESS_VALUE_EXP = 625
        const val MAX_PROGRESS_VALUE_EXP = 750
        const val MIN_PROGRESS_VALUE_CODE = 333
        const val MAX_PROGRESS_VALUE_CODE = 666
        const val VALUE_TWO = 2
        const val VALUE_THREE = 3
        /**
         * Request codes for the two agreement screens, matched in onActivityResult.
         */
        const val REQUEST_CODE_TERMS_CONDITIONS = 100
        const val REQUEST_CODE_PRIVACY_POLICY = 101
        /**
         * Passed with the email in the existence check request.
         */
        const val USER_VALIDATION_EMAIL_ID_CONSTANT = 1
        /**
         * A getter, so each access builds a new fragment.
         */
        val newInstance get() = YourAccountFragment()
    }
}
