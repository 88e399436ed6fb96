/*
 * Shows the app-lock screen and decides where the user goes after it. onCreate first calls
 * lockView, which records a soft logout and queues onLogOutCompleted to finish this screen and
 * open the sign-in screens after DELAY_MILLIS. It then binds the layout, attaches the
 * ConfirmPinPresenter and wires the continue and sign-out buttons. Unlocking by PIN, password or
 * fingerprint ends in destroyLockScreen, while repeated failures are counted through the presenter
 * and end in a logout. The fingerprint subscription is created by fingerprintAuthentication and
 * disposed by the dialog dismiss callback and by onDestroy.
 */
package com.galtalia.app.newfeature.more.signinoptions.applock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.galtalia.app.api.RequestCodes
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.databinding.ActivityNewLockBinding
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.newfeature.MainActivity
import com.galtalia.app.newfeature.more.signinoptions.dialogs.FingerprintDialogFragment
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinView
import com.galtalia.app.util.KeyboardUtil

import epic.mychart.android.library.api.authentication.WPAPIAuthentication

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Acts as the presenter's ConfirmPinView, as the fingerprint dialog's dismiss listener and as the
 * MyChart library's login listener.
 */
class NewLockActivity : BaseActivity(), ConfirmPinView, FingerprintDialogFragment.FingerPrintDialogDismissListener,
    WPAPIAuthentication.IWPOnLoginListener {

    @Inject
    lateinit var mPresenter: ConfirmPinPresenter
    /**
     * Fingerprint results change the dialog only while its dialog is showing.
     */
    private var mDialogFragment: FingerprintDialogFragment? = null
    /**
     * The current fingerprint subscription; null or disposed means fingerprintAuthentication may
     * start a new one.
     */
    private var mDisposable: Disposable? = null
    private val mCompositeDisposable = CompositeDisposable()

    private var mBinding: ActivityNewLockBinding? = null

    /**
     * True when the launching intent has the "extras_loggingout" key, whatever its value;
     * destroyLockScreen then routes through MainActivity.
     */
    private var extrasLoggingOut = false

    private var mPasswordWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Animates the error label hiding as soon as the user edits the password again, so a
            // stale error does not stay on screen.
            TransitionManager.beginDelayedTransition(mBinding?.root as ViewGroup)
            mBinding?.viewLockPassword?.errorLabel?.visibility = View.GONE
            mBinding?.viewLockPassword?.password?.error = null
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Continue is enabled only while the field holds at least one character.
        override fun afterTextChanged(s: Editable) {
            mBinding?.viewLockPassword?.continueButton?.isEnabled =
                !TextUtils.isEmpty(mBinding?.viewLockPassword?.password?.getText().toString())
        }
    }

    override fun getContext(): Context =
        this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(this).inject(this)

        // Runs before binding, so the delayed finish and sign-in launch are already queued when
        // the rest of onCreate runs.
        lockView()

        // Binds the view found under the container id rather than inflating a new layout.
        mBinding = DataBindingUtil.bind(findViewById(org.sluhn.Android.R.id.container))
        mPresenter.attachView(this)

        mBinding?.newContinueButton?.text = getString(R.string.continue_title)

        mBinding?.newContinueButton?.setOnClickListener(View.OnClickListener {
            destroyLockScreen()
        })

        // Asks the presenter to log out and then runs onLogOutCompleted directly, without waiting
        // for a presenter callback.
        mBinding?.signOut?.setOnClickListener {
            mPresenter.logout()
            onLogOutCompleted()
        }

        parseIntentData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun parseIntentData(intent: Intent?) {
        if (null != intent) {
            // Only the presence of the key is checked, so an extra holding false still sets the
            // flag.
            if (intent.hasExtra("extras_loggingout")) {
                extrasLoggingOut = true
            }
        }
    }

    private fun enablePasswordView() {
        mBinding?.viewWhitePasscodeView?.root?.visibility = View.GONE
        mBinding?.viewLockPassword?.root?.visibility = View.VISIBLE

        mBinding?.viewLockPassword?.password?.requestFocus()

        mBinding?.signOut?.visibility = View.VISIBLE
    }

    private fun enablePinCodeView() {
        mBinding?.viewWhitePasscodeView?.root?.visibility = View.VISIBLE
        mBinding?.viewWhitePasscodeView?.passcodeView?.visibility = View.VISIBLE
        mBinding?.viewWhitePasscodeView?.pinLabel?.visibility = View.VISIBLE
        mBinding?.signOut?.visibility = View.VISIBLE
        // The keyboard request is posted DELAY_MILLIS (200 ms) after the passcode view is made
        // visible rather than made at once.
        Handler().postDelayed({ mBinding?.viewWhitePasscodeView?.passcodeView?.requestToShowKeyboard() }, DELAY_MILLIS)
    }

    override fun onResume() {
        super.onResume()
        // Each time the activity resumes and the profile has a non-empty MyChart user id, it signs
        // in to the MyChart library with the stored password under LOGIN_REQUEST_CODE.
        if (null != profile) {
            if (!TextUtils.isEmpty(profile?.myChartUserId)) {
                WPAPIAuthentication.login(
                    this, profile?.myChartUserId!!, userPassword, RequestCodes.LOGIN_REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks the typed password against the stored user password and uses the presenter's counter
     * to limit attempts: a match resets the counter to 0, a counter already at 4 logs out, and
     * otherwise the counter goes up and the error label shows the new count.
     */
    private fun submit() {
        val pinCount = mPresenter.pinCounts
        var view: View? = null
        val passWord: CharSequence =
            mBinding?.viewLockPassword?.password?.getText().toString()
        if (TextUtils.equals(passWord, activity!!.userPassword)) {
            mPresenter.setPinCounter(0)
            activity!!.window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            mPresenter.pinUpdated()
            // The keyboard is closed and the screen finished only after DELAY_MILLIS, once the
            // soft-input mode has been set to hidden.
            Handler().postDelayed({
                KeyboardUtil.closeKeyboard(mBinding?.viewLockPassword?.password as View?)
                destroyLockScreen()
            }, DELAY_MILLIS)
        } else if (pinCount == 4) {
            Toast.makeText(activity, R.string.error_invalid_attempts, Toast.LENGTH_SHORT).show()
            view = mBinding?.viewLockPassword?.password
            KeyboardUtil.closeKeyboard(view)
            mPresenter.logout()
        } else {
            // For example, a counter of 2 becomes 3, and 3 is both stored and used as the plural
            // quantity for the message.
            val count = pinCount + 1
            mPresenter.setPinCounter(count)
            TransitionManager.beginDelayedTransition(mBinding?.root as ViewGroup)
            mBinding?.viewLockPassword?.errorLabel?.visibility = View.VISIBLE
            mBinding?.viewLockPassword?.errorLabel?.text = (resources
                .getQuantityString(
                    R.plurals.error_password_validation, count, count
                ))
        }
    }

    private fun fingerprintAuthentication() {
        if (RxFingerprint.isAvailable(appContextFromView)) {
            if (mDisposable == null || mDisposable!!.isDisposed) { //NOTE - we need to check for previously disposed subscription.
                mDisposable = RxFingerprint.authenticate(appContextFromView)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { result: FingerprintAuthenticationResult ->
                            when(result.result ?: FingerprintResult.FAILED) {
                                // Success takes effect only while the dialog is showing; it then
                                // marks the PIN as updated and leaves the lock screen.
                                FingerprintResult.AUTHENTICATED -> if (mDialogFragment?.dialog?.isShowing!!) {
                                    mDialogFragment?.authenticationSuccess()
                                    mPresenter.pinUpdated()
                                    destroyLockScreen()
                                }
                                FingerprintResult.FAILED -> {
                                    Toast.makeText(
                                        appContextFromView,
                                        R.string.error_finger_print_not_valid,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    if (mDialogFragment?.dialog?.isShowing!!) {
                                        mDialogFragment?.authenticationFailure()
                                    }
                                }
                                FingerprintResult.HELP -> Toast.makeText(
                                    appContextFromView,
                                    result.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                else -> {
                                }
                            }
                        }
                    ) { throwable: Throwable ->
                        if (throwable is FingerprintAuthenticationException) {
                            // Only errors whose message contains TOO_MANY_ATTEMPT_STR are shown,
                            // after which the dismiss path disposes the subscription and falls
                            // back to the PIN or password view; other errors are ignored.
                            if (throwable.message?.contains(TOO_MANY_ATTEMPT_STR) == true) {
                                Toast.makeText(
                                    appContextFromView,
                                    throwable.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                onFingerPrintDialogDismiss()
                            }
                        }
                    }
            }
            // Adds the subscription to the composite so that onDestroy clears it with the rest.
            mCompositeDisposable.add(mDisposable!!)
        }
    }

    override fun getAppContextFromView(): Context =
        activity

    /**
     * Shows the presenter's message in white, clears the typed PIN for a fresh try and logs out
     * once the reported count reaches 5 or more.
     */
    override fun onUpdateError(message: String?, pinCount: Int) {
        TransitionManager.beginDelayedTransition(mBinding?.root as ViewGroup)
        mBinding?.viewWhitePasscodeView?.errorLabel?.visibility = View.VISIBLE
        mBinding?.viewWhitePasscodeView?.errorLabel?.text = message
        mBinding?.viewWhitePasscodeView?.errorLabel?.setTextColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        mBinding?.viewWhitePasscodeView?.passcodeView?.clearText()
        mBinding?.viewWhitePasscodeView?.passcodeView?.requestToShowKeyboard()
        if (pinCount >= 5) {
            mPresenter.logout()
        }
    }

    override fun onLogOutCompleted() {
        KeyboardUtil.closeKeyboard(mBinding?.viewLockPassword?.password as View?)
        KeyboardUtil.closeKeyboard(activity)
        // The finish and the new task stack run DELAY_MILLIS after the keyboards are asked to
        // close.
        Handler().postDelayed({
            activity!!.finish()
            val signInIntent = SignInIntent(activity, true)
            val optionsIntent = SignInOptionsIntent(activity)
            // Sign-in options is added first and sign-in with its parent stack after it, so
            // sign-in ends up on top.
            TaskStackBuilder.create(this).addNextIntent(optionsIntent)
                .addNextIntentWithParentStack(signInIntent).startActivities()
        }, DELAY_MILLIS)
    }

    /**
     * A validated PIN resets the failure counter before the presenter is told and the screen
     * closes.
     */
    override fun onPinValidatedSuccess() {
        KeyboardUtil.closeKeyboard(activity)
        mPresenter.setPinCounter(0)
        mPresenter.pinUpdated()
        destroyLockScreen()
    }

    private fun destroyLockScreen() {
        // When the screen was opened while logging out, MainActivity is started with the same flag
        // before this screen finishes.
        if (extrasLoggingOut) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtra("extras_loggingout", extrasLoggingOut)
            startActivity(mainIntent)
        }
        finish()
    }

    override fun onFingerPrintDialogDismiss() {
        // Dismisses the dialog only if it is still attached, then disposes the subscription and
        // nulls it so a later fingerprintAuthentication call can start again.
        if (mDialogFragment?.isAdded!!) {
            mDialogFragment?.dismiss()
        }
        mDisposable?.apply {
            dispose()
            mDisposable = null
        }
        // The fallback input matches the user's setting: PIN entry if a PIN is enabled, otherwise
        // the password field.
        if (isPinEnabled) {
            enablePinCodeView()
        } else if (!isPinEnabled) {
            enablePasswordView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the composite disposes every fingerprint subscription it holds, and the
        // presenter is detached so it no longer calls back into this destroyed view.
        if (mCompositeDisposable.size() > 0) {
            mCompositeDisposable.clear()
        }
        if (null != mDisposable) {
            mDisposable!!.dispose()
            mDisposable = null
        }
        mPresenter.detachView()
        mPresenter.onDestroyed()
        mPasswordWatcher = null
    }

    override fun onBackPressed() {
        // Back sends the task to the background instead of finishing, so the lock screen cannot be
        // dismissed with the back key; with nonRoot false, this only works when the activity is
        // the root of its task.
        moveTaskToBack(false)
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_new_lock

    override fun getScreenName(): String =
        getString(R.string.analytics_screen_lock)

    // Soft-logs the user out and sends them back to sign-in.
    private fun lockView() {
        mGeneralPreferenceHelper.saveSoftLogout("logout")
        mGeneralPreferenceHelper.saveAccessToken("")
        onLogOutCompleted()
    }

    companion object {

        /**
         * Shared delay for keyboard requests, the password unlock and the post-logout navigation.
         */
        const val DELAY_MILLIS: Long = 200
        /**
         * Substring searched for in fingerprint error messages to detect the too-many-attempts
         * case.
         */
        const val TOO_MANY_ATTEMPT_STR = "Too many"
    }
}
