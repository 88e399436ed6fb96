/*
 * Runs the sign-in screen: it collects an email and password, validates them locally and passes
 * them to the injected LoginPresenter, which reports back through the LoginView overrides to show
 * errors or loading or to route to follow-up screens. When a user email is already stored, the
 * email field shows a masked copy and is disabled, and emailText reads the stored address instead
 * of the field. Fingerprint sign-in shows a FingerprintDialogFragment in onCreate and starts
 * RxFingerprint authentication in onResume. On success it fills in the stored password and runs
 * the same logIn path as the button. Injection and attachView in onCreate must happen before any
 * listener reaches mPresenter.
 */
package com.galtalia.app.newfeature.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityLoginBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.ForgotPasswordIntent
import com.galtalia.app.intent.HomeIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.MissingDobIntent
import com.galtalia.app.intent.MissingInfoIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.UpdatePasswordIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.home.HomeEnum
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.newfeature.more.signinoptions.dialogs.FingerprintDialogFragment
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import epic.mychart.android.library.api.authentication.WPAPIAuthentication
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's LoginView, as the fingerprint dialog's dismiss listener and as a
 * WPAPIAuthentication login listener.
 */
class LoginActivity : BaseActivity(), LoginView, FingerprintDialogFragment.FingerPrintDialogDismissListener, WPAPIAuthentication.IWPOnLoginListener  {

    /**
     * Bound in onCreate and set to null in onDestroy; most members dereference it with !!, so they
     * must run between those two calls.
     */
    var mBinding: ActivityLoginBinding? = null
    /**
     * Created only when fingerprint sign-in is enabled at onCreate; otherwise it stays null.
     */
    private var mDialogFragment: FingerprintDialogFragment? = null
    /**
     * Holds the fingerprint subscription so onDestroy can clear it.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * The live fingerprint subscription; fingerprintAuthentication starts a new one only when this
     * is null or disposed.
     */
    private var mDisposable: Disposable? = null

    /**
     * Set by the app component's inject call in onCreate; any use before that throws.
     */
    @Inject
    lateinit var mPresenter: LoginPresenter

    /**
     * Clears the email error as soon as an edit begins and re-evaluates the sign-in button on
     * every change. It is nullable so onDestroy can drop the reference.
     */
    private var mEmailWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.email!!.error = null
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkEnableSignInButton()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Mirrors the email watcher for the password field.
     */
    private var mPasswordWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.password!!.error = null
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkEnableSignInButton()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the activity intent so that preFillEmailAndRemember reads the new "email_extra"
        // instead of the one from the first launch.
        setIntent(intent)
        preFillEmailAndRemember()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)

        // Binds the existing view tree found by R.id.root_view rather than inflating a new one.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view))
        val root = mBinding?.root!!
        setToolbar(root)
        mBinding?.notYou?.setOnClickListener { v -> showClearDataAlert() }
        mBinding!!.signIn.setOnClickListener { v -> logIn() }

        mBinding!!.email.addTextChangedListener(mEmailWatcher)
        mBinding!!.password.addTextChangedListener(mPasswordWatcher)
        // Every editor action on the password field, whatever its actionId, starts logIn and
        // consumes the event.
        mBinding!!.password.setOnEditorActionListener { v, actionId, event ->
            logIn()
            true
        }

        mBinding!!.forgotPassword.setOnClickListener { v -> startActivity(ForgotPasswordIntent(this, null)) }

        // The email field is set up first so the button state reflects a pre-filled, disabled
        // email.
        checkAndSetEmail()
        checkEnableSignInButton()

        // Only the dialog is shown here; onResume decides whether authentication actually starts.
        if (isFingerPrintEnabled) {
            mDialogFragment = FingerprintDialogFragment.newInstance()
            mDialogFragment?.show(supportFragmentManager!!, FingerprintDialogFragment::class.java.simpleName)
            mDialogFragment?.setFingerPrintDialogDismissListener(this)
        }
    }

    /**
     * With a stored email the field is masked and locked; otherwise it is emptied and made
     * editable. Afterwards an "email_extra" in the intent can override either state.
     */
    private fun checkAndSetEmail() {
        val email = mGeneralPreferenceHelper.currentUserEmail
        if (!TextUtils.isEmpty(email)) {
            setEmailForLogin(email)
        } else {
            clearFieldsOnHardLogout()
        }
        preFillEmailAndRemember()
    }

    private fun clearFieldsOnHardLogout() {
        mBinding!!.email.setText("")
        mBinding!!.email.requestFocus()
        mBinding!!.email.isEnabled = true
        // Right padding goes back to 0 because the "not you" control beside the field is hidden.
        mBinding!!.email.setPadding(mBinding!!.email.paddingLeft, mBinding!!.email.paddingTop, 0, mBinding!!.email.paddingBottom)

        mBinding!!.notYou.visibility = View.GONE

    }

    private fun setEmailForLogin(email: String?) {
        // The address must contain "@"; otherwise indexOf gives -1 and substring throws.
        val maxCommaIndex = email!!.indexOf("@")

        val emailFirstPart = email.substring(0, maxCommaIndex)
        val userNameLength = emailFirstPart.length
        // Keep the first characters of the user name (at most 4) and mask everything after them
        val emailMasked = if (userNameLength >= 4) email.replace("(?<=.{4}).(?=.*)".toRegex(), "*")
        else email.replace("(?<=.{$userNameLength}).(?=.*)".toRegex(), "*")

        mBinding!!.email.setText(emailMasked)
        // The extra right padding leaves room for the visible "not you" control. Disabling the
        // field keeps the masked text from being edited; emailText supplies the real address.
        val paddingRight = resources.getDimension(R.dimen.spacing_xxhuge).toInt()
        mBinding!!.email.setPadding(mBinding!!.email.paddingLeft, mBinding!!.email.paddingTop, paddingRight, mBinding!!.email.paddingBottom)
        mBinding!!.notYou.visibility = View.VISIBLE
        mBinding!!.email.isEnabled = false
        mBinding!!.password.requestFocus()
        try {
            // Posted so the selection is reset after setText is laid out, which keeps the start of
            // the masked text in view.
            mBinding!!.email.post { mBinding!!.email.setSelection(0)  }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

    }

    /**
     * Confirming runs the presenter's hardLogout, empties the password and reruns
     * checkAndSetEmail, which rebuilds the email field from whatever stored email remains.
     */
    private fun showClearDataAlert() {
        val dialogFragment = BaseDialogFragment.newInstance(getString(R.string.clear_user_data), getString(R.string.clear_user_alert),
                getString(R.string.general_ok), getString(R.string.cancel))
        dialogFragment.setPositiveListener { dialog, which ->
            mPresenter.hardLogout(mGeneralPreferenceHelper)
            mBinding!!.password.setText("")
            checkAndSetEmail()
        }
        dialogFragment.show(supportFragmentManager)
    }

    /**
     * Presenter callback after a successful sign-in. The trimmed password is stored only when one
     * was typed, then the presenter is asked for the profile. The trim drops leading and trailing
     * characters at or below a space, which includes control characters.
     */
    override fun showSignInSuccess() {
        if (mBinding!!.password.text.toString().isNotEmpty()) {
            mGeneralPreferenceHelper.setCurrentPassword(mBinding!!.password.text.toString().trim { it <= ' ' })
        }
        mPresenter.getUserProfile()
    }

    /**
     * Credentials are saved only when a password was typed. If the launching intent has extras,
     * soft logout is cleared and the screen closes with RESULT_OK, opening home first only when
     * "isReloadScreen" is true. Without extras it goes straight to home.
     */
    override fun showSignInCompleted() {
        if (mBinding!!.password.text.toString().isNotEmpty()) {
            mGeneralPreferenceHelper.setCurrentPassword(mBinding!!.password.text.toString().trim { it <= ' ' })
            mGeneralPreferenceHelper.setCurrentUserEmail(emailText)
        }
        val intent = getActivity().intent
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.containsKey("isReloadScreen")) {
                if (bundle.getBoolean("isReloadScreen")) {
                    openHomeScreen()
                }
            }
            mGeneralPreferenceHelper.saveSoftLogout(null)
            setResult(RESULT_OK)
            finish()
        } else {
            openHomeScreen()
        }

    }

    private fun openHomeScreen() {
        // Resets the shared appointment-scheduling state and clears soft logout before leaving for
        // home.
        AppointmentSchedulingFactory.getInstance().reset()
        mGeneralPreferenceHelper.saveSoftLogout(null)
        if (getActivity()!!.intent != null) {
            openHomeIntent()
        } else {
            openHomeIntent()
        }
    }

    /**
     * Three routes. A pending doctor-location favorite opens MainIntent with HomeEnum.NONE and
     * keeps the task. The IS_COMING_FROM_MRN extra opens home with "Navigate_More" set and
     * "Navigate_Settings" removed. Anything else opens plain home. The last two call
     * finishAffinity so back cannot return to sign-in, and any exception is only logged.
     */
    private fun openHomeIntent() {
        try {
            val intent = getActivity()!!.intent
            if (RequestCodes.isDoctorLocationFavoriteInitiate()) {
                startActivity(MainIntent(getActivity(), HomeEnum.NONE))
            } else if (intent?.extras?.getBoolean(SignInIntent.IS_COMING_FROM_MRN, false) == true) {
                // This local shadows the activity intent read above.
                val intent = HomeIntent(getActivity(), true)
                if (intent.hasExtra("Navigate_Settings")) {
                    intent.removeExtra("Navigate_Settings")
                }
                intent.putExtra("Navigate_More", true)
                startActivity(intent)
                finishAffinity()
            } else {
                startActivity(HomeIntent(getActivity(), true))
                finishAffinity()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun showEmailError(@StringRes errorMessage: Int) {
        mBinding!!.email.requestFocus()
        mBinding!!.email.error = getString(errorMessage)
    }

    override fun showPasswordError(@StringRes errorMessage: Int) {
        mBinding!!.password.requestFocus()
        mBinding!!.password.error = getString(errorMessage)
    }

    override
    /**
     * Gives the presenter the password with the same whitespace trim used elsewhere.
     */
    fun getPassword(): String
        = mBinding!!.password.text.toString().trim { it <= ' ' }

    /**
     * The positive button puts focus back on the email field; callers pass an empty negative
     * label.
     */
    private fun showDialog(title: String, messsage: String, positiveMsg: String, negativeMsg: String) {
        val fragment = BaseDialogFragment.newInstance(title, messsage, positiveMsg, negativeMsg)
        fragment.setPositiveListener { dialog, which -> mBinding!!.email.requestFocus() }
        fragment.show(supportFragmentManager)
    }


    override fun resendEmailSuccess() {
        showDialog(getString(R.string.title_email_resent), getString(R.string.email_resent_success_message), getString(R.string.general_ok), "")
    }

    override fun resendEmailFailure() {
        showDialog(getString(R.string.error_title_string), getString(R.string.error_resend_email_failure), getString(R.string.general_ok), "")

    }

    override fun openMissingDobsScreen() {
        // Clears the task stack before launching, then passes emailText and the trimmed password
        // along.
        getActivity()!!.finishAffinity()
        startActivity(MissingDobIntent(getAppContextFromView(), emailText, password, true))
    }

    /**
     * Both fields are checked before returning, so both errors can show together, and focus ends
     * on the password when both are empty. The email is trimmed but the password goes to the
     * presenter exactly as typed.
     */
    private fun logIn() {
        trackEvent(getString(R.string.analytics_screen_login), getString(R.string.analytics_action_click), getString(R.string.analytics_label_sign_in))

        KeyboardUtil.closeKeyboard(getActivity())
        val email = emailText
        val password = mBinding!!.password.text.toString()
        var proceed = true

        if (TextUtils.isEmpty(email)) {
            mBinding!!.email.requestFocus()
            mBinding!!.email.error = getString(R.string.validation_required_field)
            proceed = false
        }

        if (TextUtils.isEmpty(password)) {
            mBinding!!.password.requestFocus()
            mBinding!!.password.error = getString(R.string.validation_required_field)
            proceed = false
        }

        if (proceed) {
            mPresenter.login(email.trim { it <= ' ' }, password)
        }

    }

    private fun checkEnableSignInButton() {
        val email = emailText
        val password = mBinding!!.password.text.toString()
        // While a stored email is shown, emailText is never blank, so only the password decides
        // whether the button is enabled.
        val enabled = !StringsUtil.isBlank(email) && !StringsUtil.isBlank(password)
        mBinding!!.signIn.setEnabled(enabled)
    }

    override
    fun getAppContextFromView(): Context {
        return getActivity()
    }

    /**
     * Shrinks the content to wrap its height and hides the form and button while the loading
     * animation runs; hideLoading reverses each of these changes.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding?.contentBelowAppbar?.visibility = View.GONE
        mBinding?.signIn?.visibility = View.GONE
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding?.contentBelowAppbar?.visibility = View.VISIBLE
        mBinding?.signIn?.visibility = View.VISIBLE
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Watchers and the binding are dropped before super. The fingerprint subscription is then
     * released both through the composite and directly.
     */
    public override fun onDestroy() {
        mPasswordWatcher = null
        mEmailWatcher = null
        mBinding = null
        super.onDestroy()
        if (mCompositeDisposable.size() > 0) {
            mCompositeDisposable.clear()
        }
        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }

    override fun showUpdatePasswordScreen(isTempPassword: Boolean) {
        // Request code 111; onActivityResult takes no action for it. The password is passed
        // untrimmed.
        startActivityForResult(UpdatePasswordIntent(getActivity(), emailText, mBinding?.password?.text.toString(), isTempPassword, true), 111)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request 100, which comes from showInstantActivated, leads to home;
        // 111 and every other code are ignored.
        if (resultCode == RESULT_OK) {

            if (requestCode != 111) {
                if (requestCode == 100) {
                    openHomeScreen()
                }
            }
        }
    }

    override fun showMissingInfoScreen() {
        // Tagged "SCREEN_SIGNIN" so the next screen knows it was opened from sign-in.
        val intent = MissingInfoIntent(this, emailText, mBinding!!.password.text.toString().trim { it <= ' ' }, true)
        intent.putExtra("EXTRA_MFROM", "SCREEN_SIGNIN")
        startActivity(intent)
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_login)
    }

    /**
     * The extra is removed once it is read, so later calls ignore it. An email that differs from
     * the stored one triggers hardLogout before it is saved. An empty value logs out and leaves
     * the field editable.
     */
    private fun preFillEmailAndRemember() {
        if (intent != null && intent.hasExtra("email_extra")) {
            val email = intent.getStringExtra("email_extra")
            intent.removeExtra("email_extra")
            if (mGeneralPreferenceHelper.currentUserEmail != email) {
                mPresenter.hardLogout(mGeneralPreferenceHelper)
            }
            mGeneralPreferenceHelper.currentUserEmail = email
            if (!TextUtils.isEmpty(email)) {
                setEmailForLogin(email)
            } else {
                mPresenter.hardLogout(mGeneralPreferenceHelper)
                clearFieldsOnHardLogout()
            }
        }
    }

    private fun setToolbar(view: View) {
        // The back action finishes this activity.
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, getString(R.string.title_sign_in))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getActivity().getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener { getActivity()!!.finish() }
    }


    /**
     * Maps the action chosen in the error dialog to a screen response; unlisted types do nothing.
     */
    override fun showServerError(serverError: ServerError?) {
        ErrorController.showError(this, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                when (type) {
                    ErrorController.Type.TEMP_PASSWORD -> {
                        showUpdatePasswordScreen(true)
                    }
                    ErrorController.Type.EMAIL_FOCUS -> {
                        mBinding!!.email.requestFocus()
                    }
                    ErrorController.Type.CALL_GALTALIA -> {
                        startActivity(DialIntent(this@LoginActivity, mGeneralPreferenceHelper.stLukePhoneNumber))
                    }
                    ErrorController.Type.RESEND_CONFIRM_EMAIL -> {
                        mPresenter.resendConfirmationEmail(emailText)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * While "not you" is visible the field holds masked text, so the trimmed stored address is
     * returned instead. Otherwise it returns the trimmed field text.
     */
    private val emailText: String
        get() {
            return if (mBinding!!.notYou.visibility == View.VISIBLE) {
                mGeneralPreferenceHelper.currentUserEmail!!.trim { it <= ' ' }
            } else mBinding!!.email.text.toString().trim { it <= ' ' }

        }

    /**
     * The dialog's positive button opens ConfirmIdentityActivity with emailText and the link flag.
     * The listener is attached after show.
     */
    private fun openLockAccount(isLinkMychart: Boolean, serverError: ServerError) {
        val alertFragment = BaseDialogFragment.newInstance(serverError.title,
                serverError.message,
                serverError.positiveAction, "")
        alertFragment.show(supportFragmentManager)
        alertFragment.setPositiveListener { p0, p1 ->
            val intent = Intent(this, ConfirmIdentityActivity::class.java)
            intent.putExtra("email_id", emailText)
            intent.putExtra("is_Mychart_Link", isLinkMychart)
            startActivity(intent)
        }

    }

    /**
     * Dismisses the fingerprint dialog and disposes the fingerprint subscription.
     */
    override fun onFingerPrintDialogDismiss() {
        // mDialogFragment must not be null here, because a null isAdded makes the !! throw;
        // onResume checks this before calling.
        if (mDialogFragment?.isAdded!!) {
            mDialogFragment!!.dismiss()
        }
        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }

    override fun getContext(): Context {
        return getActivity()
    }

    /**
     * Starts the fingerprint authentication and handles its result.
     */
    private fun fingerprintAuthentication() {
        if (RxFingerprint.isAvailable(getAppContextFromView())) {
            // A new subscription starts only when none is live, so repeated onResume calls do not
            // stack authentications.
            if (mDisposable == null || mDisposable!!.isDisposed) {
                mDisposable = RxFingerprint.authenticate(getAppContextFromView())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { result ->
                                    val fingerprintResult = if (result.result == null) FingerprintResult.FAILED else result.result
                                    when (fingerprintResult) {
                                        FingerprintResult.AUTHENTICATED -> {
                                            // Acts only while the dialog is still showing. It
                                            // dismisses the dialog, fills in the stored password
                                            // and runs logIn, the same path as the button.
                                            if (mDialogFragment?.dialog?.isShowing!!) {
                                                mDialogFragment?.authenticationSuccess()
                                                onFingerPrintDialogDismiss()
                                                mBinding!!.password.setText(mGeneralPreferenceHelper.currentPassword)
                                                logIn()
                                            }
                                        }
                                        FingerprintResult.FAILED -> {
                                            Toast.makeText(getAppContextFromView(), R.string.error_finger_print_not_valid, Toast.LENGTH_SHORT).show()
                                            if (mDialogFragment?.dialog?.isShowing!!) {
                                                mDialogFragment?.authenticationFailure()
                                            }
                                        }
                                        // HELP shows the message supplied with the result.
                                        FingerprintResult.HELP -> Toast.makeText(getAppContextFromView(), result.message, Toast.LENGTH_SHORT).show()

                                    }
                                },
                                { throwable ->
                                    if (throwable is FingerprintAuthenticationException) {
                                        // Only a FingerprintAuthenticationException whose message
                                        // contains "Too many" closes the dialog; every other error
                                        // is ignored.
                                        if (throwable.message != null && throwable.message!!.contains("Too many")) {
                                            Toast.makeText(getAppContextFromView(), throwable.message, Toast.LENGTH_SHORT).show()
                                            onFingerPrintDialogDismiss()
                                        }
                                    }
                                }

                        )
            }
            mCompositeDisposable.add(mDisposable!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Authentication starts only when fingerprint sign-in is enabled and the stored profile
        // reports isProfileLinkedToMyChart. In every other case an existing dialog is dismissed.
        if (isFingerPrintEnabled) {
            if (mGeneralPreferenceHelper.userProfile != null && mGeneralPreferenceHelper.userProfile.isProfileLinkedToMyChart) {
                fingerprintAuthentication()
                return
            }
        }
        if (mDialogFragment != null) {
            onFingerPrintDialogDismiss()
        }
    }

    override fun showLockAccount(serverError: ServerError) {
        // A lockout turns fingerprint sign-in off before the dialog appears; the two lockout
        // methods differ only in the link flag.
        mGeneralPreferenceHelper.setFingerPrintEnabled(false)
        openLockAccount(true, serverError)
    }

    override fun showNonMychartLockAccount(serverError: ServerError) {
        mGeneralPreferenceHelper.setFingerPrintEnabled(false)
        openLockAccount(false, serverError)
    }

    override fun showInstantActivated() {
        // Saves both credentials first. Security questions open with request code 100, and their
        // RESULT_OK then leads to home through onActivityResult.
        mGeneralPreferenceHelper.setCurrentPassword(mBinding!!.password.text.toString().trim { it <= ' ' })
        mGeneralPreferenceHelper.setCurrentUserEmail(emailText)
        val intent = Intent(getActivity(), UpdateSecurityQuestionsActivity::class.java)
        intent.putExtra("EXTRA_MFROM", "INSTANT_ACTIVATED")
        startActivityForResult(intent, 100)
    }
}
