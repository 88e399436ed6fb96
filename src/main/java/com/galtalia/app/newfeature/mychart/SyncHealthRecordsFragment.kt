/*
 * Drives a screen that links the patient's health chart, branching on whether the user is logged
 * in. A logged-in user gets an enabled link button that opens the chart-linking screen at once.
 * Otherwise the stored patient details from the AppointmentSchedulingFactory singleton are sent to
 * the contact-info presenter, and onDoesUserExistsInGaltaLia either hides the form or shows email,
 * password and terms fields. From that form, a click starts a chain (password validation, then the
 * setConfirmPasswordError and onPhoneNumberNotExistSuccess callbacks, then account creation) that
 * ends by starting the linking screen. The singleton's patient details and exist-same-practice
 * value are shared with other screens; this class sets the value to 1, 2 or 0.
 */
package com.galtalia.app.newfeature.mychart

import android.content.Context
import android.os.Bundle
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

import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.LayoutSyncHealthRecordsRowBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.LinkMyHealthChartIntent
import com.galtalia.app.intent.PrivacyPolicyIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ForgotPassData
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.MainActivity
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsViews
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoView
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordView
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.TextSpannerFactory
import com.transitionseverywhere.TransitionManager

import javax.inject.Inject

/**
 * Acts as the view for three presenters at once, so every callback of all three interfaces must be
 * overridden here. Many are left empty because this screen does not use them.
 */
class SyncHealthRecordsFragment : BaseFragment(), MRNContactInfoView, CreateSecurityQuestionsViews, SetPasswordView {
    /**
     * Null until onCreateContentView inflates the layout; almost every later access force-unwraps
     * it, so view callbacks must not arrive before inflation.
     */
    var mBinding: LayoutSyncHealthRecordsRowBinding? = null
    /**
     * Holds the host activity cast in onAttach; a host that is not a DashboardCallback throws
     * ClassCastException there.
     */
    private var mCallbacks: DashboardCallback? = null

    /**
     * Injected in onAttach, so it is ready before onViewCreated attaches this fragment to it.
     */
    @Inject
    lateinit var mPreseter: MRNContactInfoPresenter

    @Inject
    lateinit var mCreateSecurityQuestionsPresenter: CreateSecurityQuestionsPresenter

    @Inject
    lateinit var mPasswordPresenter: SetPasswordPresenter
    /**
     * True means the user already has an account, so the link button skips password entry and
     * account creation. It is set by onDoesUserExistsInGaltaLia and by onResume when the patient
     * has a non-zero userId and was not reported as not found.
     */
    var isExistinStLuckes = false
    /**
     * Holds the root view passed to setToolbarNotLogedIn; it stays null on the logged-in path.
     */
    private var mView: View? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onViewCreated, which calls attachView on all three presenters.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        mCallbacks = context as DashboardCallback
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
                inflater!!,
                R.layout.layout_sync_health_records_row,
                container,
                false
        )
        // Returns the binding's root; the binding was just assigned, so the force-unwrap fails
        // only if inflation yields nothing.
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each presenter is attached before any request goes out below, so the answers have a view
        // to report to.
        mPreseter.attachView(this)
        mCreateSecurityQuestionsPresenter.attachView(this)
        mPasswordPresenter.attachView(this)
        mBinding?.linkAccount?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A detached fragment has no context, so the click is ignored instead of building
                // an intent.
                val context: Context = getContext() ?: return

                KeyboardUtil.closeKeyboard(mBinding!!.linkAccount)
                val intent = if (mGeneralPreferenceHelper2.isLoggedIn) {
                    LinkMyHealthChartIntent(
                            context,
                            false, false
                    )
                } else {
                    // A user without an account must set a password first. Validation results come
                    // back through setPasswordError and setConfirmPasswordError, so nothing is
                    // started here.
                    if (!isExistinStLuckes) {
                        mPasswordPresenter.isPasswordValid(mBinding!!.password.text.toString(), mBinding!!.confirmPassword.text.toString())
                        return
                    }
                    // An existing account skips the form and goes straight to linking; this call
                    // differs from the logged-in one only in its third argument.
                    LinkMyHealthChartIntent(
                            context,
                            false, true
                    )
                }
                startActivity(intent)
            }
        })
        // Logged-in users get no form and no text watchers, so the link button is simply enabled.
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            mBinding?.toolArea?.visibility = View.GONE
            mBinding?.linkAccount?.isEnabled = true

            setToolbar(view)
            (activity as? MainActivity)?.setBottomNavStatus(true)
        } else {
            // The toolbar is not drawn yet; onDoesUserExistsInGaltaLia builds it on the stored
            // view once the server answers.
            setToolbarNotLogedIn(view)
            val mPatientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            if (mPatientDetails != null) {
                val signUpData = SignUpData()
                signUpData.email = mPatientDetails.emailId
                signUpData.setGender(mPatientDetails.gender)
                signUpData.address = mPatientDetails.address
                signUpData.zipCode = mPatientDetails.zipCode
                signUpData.firstName = mPatientDetails.firstName
                signUpData.lastName = mPatientDetails.lastName
                signUpData.setDateOfBirth(mPatientDetails.dateOfBirth)
                signUpData.profileId = mPatientDetails.userId
                // The answer arrives in onDoesUserExistsInGaltaLia, which decides whether the
                // password form is shown. With no patient details this is never sent, so the email
                // stays empty and the link button can't be enabled.
                mPreseter.getDoesUserExistsInGaltaLia(signUpData)
                // The email is filled before its TextWatcher is added further down, so this
                // setText does not run checkEnableLinkAccountButton.
                mBinding!!.email.setText(mPatientDetails.emailId)
            }
            // Email stays read-only until the user is reported as not found;
            // onDoesUserExistsInGaltaLia re-enables it.
            mBinding!!.email.isEnabled = false
            mBinding!!.linkAccount.isEnabled = false
            // Each of the four inputs (password, confirm password, terms checkbox, email) re-runs
            // the same check. The button therefore reflects the latest state of all of them after
            // every edit.
            mBinding!!.password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkEnableLinkAccountButton()
                }
            })
            mBinding!!.confirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkEnableLinkAccountButton()
                }
            })
            mBinding!!.acceptTermsAndConditionsPrivacyPolicy.setOnCheckedChangeListener { buttonView, isChecked -> checkEnableLinkAccountButton() }
            mBinding!!.email.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkEnableLinkAccountButton()
                }
            })
            // Starts a delayed transition on the container, so the visibility changes that follow
            // are animated rather than applied abruptly.
            TransitionManager.beginDelayedTransition(view.findViewById<ViewGroup>(org.sluhn.Android.R.id.container))
            mBinding?.toolArea?.visibility = View.VISIBLE
            mBinding!!.viewSuccess.successContainer.visibility = View.VISIBLE
            mBinding?.success?.visibility = View.VISIBLE
            // The sticky header stays hidden until the not-found branch of
            // onDoesUserExistsInGaltaLia makes it visible again.
            mBinding?.layoutHeaderSticky!!.appBarLayout.visibility = View.GONE
            mBinding?.layoutHeaderSticky!!.bigTitle.visibility = View.GONE
            mBinding?.layoutHeaderSticky!!.toolbar.visibility = View.GONE
            mBinding?.layoutHeaderSticky!!.subPart.visibility = View.GONE
            mBinding?.layoutHeaderSticky!!.subArea.visibility = View.GONE
            // The cross closes the success banner with its own animated transition; nothing else
            // on the screen changes.
            mBinding!!.viewSuccess.imageCross.setOnClickListener {
                TransitionManager.beginDelayedTransition(view.findViewById<ViewGroup>(org.sluhn.Android.R.id.container))
                mBinding!!.viewSuccess.successContainer.visibility = View.GONE
            }
            val appointmentFactory = AppointmentSchedulingFactory
                    .getInstance()
            // A value of 1 is what the not-found branch of onDoesUserExistsInGaltaLia stores. When
            // it is still set, the bottom navigation is hidden again as that branch does; any
            // other value shows it.
            if (appointmentFactory.isExistSamePractice() == 1) {
                (activity as? MainActivity)?.onKeyboardShown()
                (activity as? MainActivity)?.setBottomNavStatus(false)
            } else {
                (activity as? MainActivity)?.setBottomNavStatus(true)
            }
        }
        // Opens the terms screen and logs an analytics click first; the result comes back with
        // request code 100.
        val termsListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                trackEvent(getString(R.string.analytics_screen_your_account),
                        getString(R.string.analytics_action_click),
                        getString(R.string.analytics_label_terms_and_conditions))
                startActivityForResult(TermsAndConditionsIntent(activity), 100)
            }

            // Uses the paint's link color and removes the underline, so the span looks like a link
            // without the default decoration.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        // Same pattern for the privacy policy, using request code 101.
        val privacyListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                trackEvent(getString(R.string.analytics_screen_your_account),
                        getString(R.string.analytics_action_click),
                        getString(R.string.analytics_label_privacy_policy))
                startActivityForResult(PrivacyPolicyIntent(activity, true), 101)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        val termsAndConditionsText = getString(R.string.label_accept_my_chart_terms_and_conditions_privacy_policy)
        // The titles, spans and colors are matched by position: the first title gets termsListener
        // and the second gets privacyListener.
        mBinding?.termsAndConditionsPrivacyPolicy?.text = TextSpannerFactory.spanMultipleHyperLinkWithoutUnderline(
                termsAndConditionsText,
                arrayOf<String?>(getString(R.string.title_terms_and_conditions), getString(R.string.title_privacy_policy)),
                arrayOf<ClickableSpan?>(termsListener, privacyListener),
                intArrayOf(
                        ResourcesCompat.getColor(resources, R.color.black, null), ResourcesCompat.getColor(resources, R.color.black, null)
                )
        )
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // neither link would respond.
        mBinding?.termsAndConditionsPrivacyPolicy?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setToolbar(view: View) {
        // Returns early when detached, since setTitle needs a context.
        if (context == null) return
        HeaderViewController(view, HeaderViewController.TOOLBAR_STICKY_COMPLEX)
                .beginSmallToolbarInit().setTitle(
                        context,
                        resources.getString(R.string.button_title_mychart))
                .setBackTextVisibility(View.GONE)
    }

    /**
     * Returns true only when both password fields are non-empty and the terms box is checked.
     * Example: password "abc" with an empty confirm field puts one entry in emptyItems, so the
     * result is false. It does not compare the two passwords; the password presenter does that on
     * click.
     */
    fun shouldEnableNextButton(): Boolean {
        val Fields = arrayOf<String>(
                mBinding?.password?.text.toString(),
                mBinding?.confirmPassword?.text.toString()
        )
        val emptyItems: MutableList<String?> = ArrayList()
        for (field in Fields) {
            if (TextUtils.isEmpty(field)) {
                emptyItems.add(field)
            }
        }
        // The checkbox is force-unwrapped, so this must only run after the layout is inflated.
        return if (emptyItems.isEmpty() && mBinding?.acceptTermsAndConditionsPrivacyPolicy?.isChecked!!) {
            true
        } else false
    }

    /**
     * Only keeps the view so onDoesUserExistsInGaltaLia can build its header on it later; nothing
     * is drawn here.
     */
    private fun setToolbarNotLogedIn(view: View) {
        mView = view
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_sync_health_records)
    }

    private fun getEmailText(): String {
        return mBinding!!.email.text.toString().trim { it <= ' ' }
    }

    /**
     * Runs on every form change. An empty or malformed email always disables the button; otherwise
     * shouldEnableNextButton decides.
     */
    private fun checkEnableLinkAccountButton() {
        val email = getEmailText().trim { it <= ' ' }
        if (StringsUtil.isBlank(email) || !isEmailValid(email)) {
            mBinding!!.linkAccount.isEnabled = false
        } else {
            mBinding!!.linkAccount.isEnabled = shouldEnableNextButton()
        }
    }

    fun isEmailValid(email: String): Boolean {
        // Uses the platform's EMAIL_ADDRESS pattern and requires the whole string to match, not
        // just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Receives the answer to the request sent in onViewCreated and switches the screen into one of
     * two layouts.
     */
    override fun onDoesUserExistsInGaltaLia(response: SeenDrOrAnotherDrAtSamePracticeResponse) {
        // Found: every email, password and terms control is hidden and the link button is enabled
        // without any input. The value 2 is stored so that onResume's != 1 test keeps treating the
        // user as existing.
        if (response.existance) {
            HeaderViewController(mView, HeaderViewController.TOOLBAR_STICKY_COMPLEX)
                    .beginSmallToolbarInit().setBackTextDrawableLeft(activity, 0).setBackText(activity, getString(R.string.label_success))
            val appointmentFactory = AppointmentSchedulingFactory
                    .getInstance()
            appointmentFactory.setExistSamePractice(2)
            mBinding!!.email.visibility = View.GONE
            mBinding!!.mrnCheckbox.visibility = View.GONE
            mBinding!!.mrnPassword.visibility = View.GONE
            mBinding!!.mrnView.visibility = View.GONE
            mBinding!!.confirmPassword.visibility = View.GONE
            mBinding!!.confirmPasswordHint.visibility = View.GONE
            mBinding!!.acceptTermsAndConditionsPrivacyPolicy.visibility = View.GONE
            mBinding!!.password.visibility = View.GONE
            mBinding!!.termsAndConditionsPrivacyPolicy.visibility = View.GONE
            mBinding!!.passwordValidationInstructions.visibility = View.GONE
            mBinding!!.emailPasswordInstructions.visibility = View.GONE
            mBinding!!.linkAccount.isEnabled = true
            isExistinStLuckes = true
            // Stores the server's two addresses in the shared patient details: contactEmail into
            // emailId and email into mainEmailId. CreateAccountRequest later reads them back from
            // those two fields.
            if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
                AppointmentSchedulingFactory.getInstance().getmPatientDetails().setEmailId(response.contactEmail)
                AppointmentSchedulingFactory.getInstance().getmPatientDetails().setMainEmailId(response.email)
            }
        } else {
            // Not found: the sticky header hidden in onViewCreated is shown with the success
            // title, and the full sign-up form is revealed.
            mBinding?.layoutHeaderSticky!!.appBarLayout.visibility = View.VISIBLE
            mBinding?.layoutHeaderSticky!!.bigTitle.visibility = View.VISIBLE
            mBinding?.layoutHeaderSticky!!.toolbar.visibility = View.VISIBLE
            mBinding?.layoutHeaderSticky!!.subPart.visibility = View.VISIBLE
            mBinding?.layoutHeaderSticky!!.subArea.visibility = View.VISIBLE
            mBinding?.toolArea?.visibility = View.GONE
            // The title is set only while attached, because it needs a context.
            if (context != null) {
                HeaderViewController(view, HeaderViewController.TOOLBAR_STICKY_COMPLEX)
                        .beginSmallToolbarInit().setTitle(
                                context,
                                resources.getString(R.string.label_success))
                        .setBackTextVisibility(View.GONE)
            }
            mBinding?.message?.setText(R.string.personalize_your_st_luke_mrn)
            mBinding?.syncHealthRecords?.setText(R.string.sync_your_health_records_text_mrn)
            val appointmentFactory = AppointmentSchedulingFactory
                    .getInstance()
            // Stores 1 so that onResume stops hiding the email and a later onViewCreated hides the
            // bottom navigation.
            appointmentFactory.setExistSamePractice(1)
            mBinding?.linkAccount!!.setText(getString(R.string.link_your_account))
            mBinding!!.mrnCheckbox.visibility = View.VISIBLE
            mBinding!!.mrnPassword.visibility = View.VISIBLE
            mBinding!!.mrnView.visibility = View.VISIBLE
            mBinding!!.email.visibility = View.VISIBLE
            mBinding!!.confirmPassword.visibility = View.VISIBLE
            mBinding!!.acceptTermsAndConditionsPrivacyPolicy.visibility = View.VISIBLE
            mBinding!!.password.visibility = View.VISIBLE
            mBinding!!.termsAndConditionsPrivacyPolicy.visibility = View.VISIBLE
            mBinding!!.passwordValidationInstructions.visibility = View.VISIBLE
            mBinding!!.emailPasswordInstructions.visibility = View.VISIBLE
            // The button starts disabled and email editing is re-enabled; from here the
            // TextWatchers decide when it turns on.
            mBinding!!.linkAccount.isEnabled = false
            mBinding!!.email.isEnabled = true
            isExistinStLuckes = false
            (activity as? MainActivity)?.onKeyboardShown()
            (activity as? MainActivity)?.setBottomNavStatus(false)
        }
    }

    override fun showServerError(serverError: ServerError) {
        // Only three error types have actions; every other type just shows the error. The activity
        // is force-unwrapped, so this must run while attached.
        ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                when (type) {
                    ErrorController.Type.PHONE_EXIST_NEGATIVE_ACTION -> {
                        // Closes this task's activities, then builds a new stack with sign-in
                        // options underneath and sign-in (prefilled with the typed email) on top.
                        activity?.finishAffinity()
                        val signIn = SignInIntent(activity, mBinding!!.email!!.text.toString())
                        val signInOption = SignInOptionsIntent(activity)
                        TaskStackBuilder.create((context)!!).addNextIntent(signInOption).addNextIntentWithParentStack(signIn).startActivities()
                    }
                    // Same stack as above but without closing the current activities first.
                    ErrorController.Type.SIGN_IN -> {
                        val signIn = SignInIntent(activity, mBinding!!.email.text.toString())
                        val signInOption = SignInOptionsIntent(activity)
                        TaskStackBuilder.create((context)!!).addNextIntent(signInOption).addNextIntentWithParentStack(signIn).startActivities()
                    }
                    ErrorController.Type.CALL_GALTALIA -> {
                        // Dials the phone number stored in preferences, using the application
                        // context.
                        startActivity(DialIntent(context?.applicationContext, mGeneralPreferenceHelper2.stLukePhoneNumber))
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun getAppContextFromView(): Context {
        // Throws if called while detached, because the activity is force-unwrapped.
        return activity!!.applicationContext
    }

    override fun onQuestionsListFetched(questionsResponse: QuestionsResponse) {}
    /**
     * For an existing account this goes straight to linking. Otherwise the typed email is copied
     * into the patient details' mainEmailId, which CreateAccountRequest sends as the account
     * email, and the account is then created.
     */
    override fun onPhoneNumberNotExistSuccess() {
        if (isExistinStLuckes) {
            startActivity(LinkMyHealthChartIntent(activity!!.applicationContext, false, true))
        } else {
            val signUpData = ForgotPassData()
            // ForgotPassData only carries the typed email here; its emailId is read back on the
            // next line and used for nothing else.
            signUpData.setEmailId(mBinding!!.email.text.toString())
            if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
                AppointmentSchedulingFactory.getInstance().getmPatientDetails().setMainEmailId(signUpData.emailId)
            }
            mPasswordPresenter.CreateAccount(CreateAccountRequest())
        }
    }

    override fun onAccountCreateSuccess() {}
    override fun showLoading() {
        // Navigation stays blocked for as long as the loading animation runs; hideLoading undoes
        // both together.
        blockScreenNavigation()
        mBinding!!.genericLoadingScreen.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding!!.genericLoadingScreen.stop()
    }

    /**
     * Runs after onViewCreated and on every return. A patient with a non-zero userId is treated as
     * an existing account, unless the user was reported as not found: the email is hidden and a
     * click goes straight to linking.
     */
    override fun onResume() {
        super.onResume()
        if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
            if (!mGeneralPreferenceHelper2.isLoggedIn) {
                val mPatientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
                // A value of 1 means onDoesUserExistsInGaltaLia reported the user as not found,
                // and that overrides the userId check. Example: userId 42 with value 0 or 2 hides
                // the email; the same userId with value 1 leaves the form alone.
                if (mPatientDetails.userId != 0 && AppointmentSchedulingFactory.getInstance().isExistSamePractice() != 1) {
                    mBinding!!.email.visibility = View.GONE
                    mBinding!!.linkAccount.text = getString(R.string.link_your_account)
                    isExistinStLuckes = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val appointmentFactory = AppointmentSchedulingFactory
                .getInstance()
        // Resetting to 0 keeps this screen's value from reaching the next screen that reads it,
        // and the bottom navigation is shown again.
        appointmentFactory.setExistSamePractice(0)
        (activity as? MainActivity)?.setBottomNavStatus(true)
    }

    override fun setEmailError(showError: Boolean) {}
    override fun setAddressError(showError: Boolean) {}
    override fun setCityError(showError: Boolean) {}
    /**
     * True: focuses the field, shows the mismatch message and hides the hint. False: clears the
     * error, shows the hint only when the field is empty, relabels the button, and sends the email
     * for the check whose success arrives in onPhoneNumberNotExistSuccess.
     */
    override fun setConfirmPasswordError(showError: Boolean) {
        if (showError) {
            mBinding!!.confirmPassword.requestFocus()
            mBinding!!.confirmPassword.error = getString(R.string.password_must_match)
            mBinding!!.confirmPasswordHint.visibility = View.GONE
        } else {
            mBinding!!.confirmPassword.error = null
            if (mBinding!!.confirmPassword.text.toString().isEmpty()) {
                mBinding!!.confirmPasswordHint.visibility = View.VISIBLE
            }
            mBinding?.linkAccount!!.setText(getString(R.string.analytics_label_next))
            mPreseter.checkPhoneNumberExistence(UserVerificationRequest(1, mBinding!!.email.text.toString()))
        }
    }

    override fun setZipCodeError(errorCode: Int) {}
    override fun setPhoneNumberError(showError: Boolean) {}
    /**
     * Same error and hint handling as the confirm field, but a valid password does not move the
     * flow forward; only setConfirmPasswordError(false) does that.
     */
    override fun setPasswordError(showError: Boolean, errorMessage: Int) {
        if (showError) {
            mBinding!!.password.requestFocus()
            mBinding!!.password.error = getString(errorMessage)
            mBinding!!.confirmPasswordHint.visibility = View.GONE
        } else {
            mBinding!!.password.error = null
            if (mBinding!!.password.text.toString().isEmpty()) {
                mBinding!!.confirmPasswordHint.visibility = View.VISIBLE
            }
        }
    }

    override fun showStates(states: List<States>) {}
    override fun showScheduleAnAppointmentScreen() {}
    override fun showReasonForVisitScreen() {}
    override fun showDecisionTree() {}
    override fun showDecisionTreeNotInEpic() {}
    override fun doesExistInEpic(doesUserExistsInEPICResponse: DoesUserExistsInEPICResponse) {}
    override fun doesNotExistInEpic() {}
    override fun showPasswordResetSuccess() {}
    /**
     * Ends the account-creation chain: the bottom navigation is shown again and linking starts
     * with both flags false.
     */
    override fun showCreateAccountSuccess() {
        val activity = activity!!
        if (activity is MainActivity) {
            activity.setBottomNavStatus(true)
        }
        startActivity(LinkMyHealthChartIntent(activity, false, false))
    }

    /**
     * Builds the sign-up request from the stored patient details plus the two password fields.
     * contactEmail comes from emailId and email from mainEmailId, both trimmed, as are both
     * passwords.
     */
    private fun CreateAccountRequest(): SignUpData {
        val setPassword = mBinding!!.password.text.toString()
        var confirmPassword = mBinding!!.confirmPassword.text.toString()
        // The confirm password is trimmed here and the password on its own set line, so both are
        // sent with edge whitespace removed.
        confirmPassword = confirmPassword.trim { it <= ' ' }
        val signUpData = SignUpData()
        // Assumes the shared patient details are present; if they are null this throws on the next
        // line.
        val mPatientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
        signUpData.contactEmail = mPatientDetails.emailId.trim { it <= ' ' }
        signUpData.firstName = mPatientDetails.firstName
        signUpData.lastName = mPatientDetails.lastName
        signUpData.dateOfBirth = mPatientDetails.dateOfBirth
        signUpData.setGender(mPatientDetails.gender)
        signUpData.setPhoneNumber(mPatientDetails.phoneNumber)
        signUpData.email = mPatientDetails.mainEmailId.trim { it <= ' ' }
        signUpData.zipCode = mPatientDetails.zipCode
        signUpData.state = mPatientDetails.state
        signUpData.city = mPatientDetails.city
        signUpData.street = mPatientDetails.address
        signUpData.address = mPatientDetails.address
        signUpData.setPassword(setPassword.trim { it <= ' ' })
        signUpData.setConfirmPassword(confirmPassword)
        signUpData.setGaltaLiaEmployee(mPatientDetails.isGaltaLiaEmployee)
        // Both agreements are always sent as true, because the link button can only be enabled
        // after the terms box has been checked.
        signUpData.termsAgreed = true
        signUpData.privacyPolicyAgreed = true
        // The second address line is copied only when present, so otherOutput is left at
        // SignUpData's default otherwise.
        if (mPatientDetails.addressTwo != null) {
            signUpData.otherAddress = mPatientDetails.addressTwo
        }
        return signUpData
    }

    companion object {
        const val TAG = "SyncHealthRecordsFragment"

        @JvmStatic
        fun newInstance(): SyncHealthRecordsFragment {
            return SyncHealthRecordsFragment()
        }
    }
}
