/*
 * Collects a user's name, date of birth, and either the last four SSN digits or a street address
 * and ZIP, then asks OtpPresenter to send a one-time code. onCreate injects and attaches the
 * presenter, binds the layout, reads the email and a boolean flag from the launching intent, and
 * wires the listeners. Each field's TextWatcher recomputes isSubmitEnable to turn the submit
 * button on or off. The date of birth comes from a picker started with request code 100 and is
 * written back in onActivityResult. The presenter answers through OtpView: OtpSuccess hands the
 * entered values and response data to OTPActivity, while OtpFailure and OtpAttemptOver show
 * dialogs.
 */
package com.galtalia.app.newfeature.unlockaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityConfirmIdentityBinding
import com.galtalia.app.intent.DatePickerIntent
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.otp.OtpRequest
import com.galtalia.app.model.entities.otp.OtpResponse
import com.galtalia.app.util.KeyboardUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class ConfirmIdentityActivity : BaseActivity(), OtpView {
    var mBinding: ActivityConfirmIdentityBinding? = null

    @Inject
    lateinit var mPresenter: OtpPresenter
    var mEmail: String? = null
    var dateOfBirth: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mZip: String? = null
    var mSSN: String? = null
    var mStreet: String? = null
    /**
     * Read from the "is_Mychart_Link" extra; when false, onResume switches the screen to the
     * street and ZIP form.
     */
    var isMyChartLink = false
    var pattern: Pattern? = null
    /**
     * True while the SSN is shown as plain text, false while it is masked; only the eye button
     * flips it.
     */
    var isEyeball = false
    /**
     * Accepts five digits, optionally followed by a hyphen and four more digits, e.g. "12345" or
     * "12345-6789"; onCreate compiles it into pattern.
     */
    val regex = "^[0-9]{5}(?:-[0-9]{4})?$"

    override fun getScreenName(): String =
        getString(R.string.analytics_screen_app_confirm_identity)

    /**
     * Stores every field in a property so that OtpSuccess can forward exactly what was submitted.
     * A hidden field contributes its empty text, and mEmail!! throws if the intent had no
     * "email_id".
     */
    private fun sendOtpCall(isResendOtp: Boolean) {
        dateOfBirth = mBinding?.dob?.text.toString()
        firstName = mBinding?.firstName?.text.toString()
        lastName = mBinding?.lastName?.text.toString()
        mStreet = mBinding?.street?.text.toString()
        mZip = mBinding?.zip?.text.toString()
        mSSN = mBinding?.ssn?.text.toString()
        // isResendOtp is false when called from the submit button; "Android" is sent as a fixed
        // platform value.
        val request = OtpRequest(
            dateOfBirth!!,
            mEmail!!,
            firstName!!,
            isResendOtp,
            mSSN!!,
            lastName!!,
            "Android",
            mStreet!!,
            mZip!!
        )
        mPresenter.sendOtp(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before attachView because mPresenter is lateinit, and reading it before
        // injection throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)
        // Compiled before setTextWatcher runs, because the ZIP watcher dereferences pattern with
        // !!.
        pattern = Pattern.compile(regex)
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view))
        setTextColor()
        getdataIntent()
        // Gaining focus and clicking both open the picker. A tap that moves focus into the field
        // fires this listener, and later taps on the already-focused field fire the click listener
        // below.
        mBinding?.dob?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                try {
                    KeyboardUtil.closeKeyboard(view)
                    val date: String
                    // An empty field opens the picker with only the hint. Otherwise the current
                    // text, e.g. "Jan 05 1990", is parsed with Date(String) and reformatted to
                    // "01/05/1990" to preset the picker.
                    if (mBinding?.dob?.text?.toString().isNullOrEmpty()) {
                        val mHintDate = getString(R.string.label_start_date)
                        startActivityForResult(
                            DatePickerIntent(
                                applicationContext,
                                mHintDate
                            ), 100
                        )
                    } else {
                        date = mBinding?.dob?.text.toString()
                        val dateForOtl = Date(date)
                        val pre = SimpleDateFormat("MM/dd/yyyy")
                        val dateForOld = pre.format(dateForOtl)
                        val mHintDate = getString(R.string.label_start_date)
                        startActivityForResult(
                            DatePickerIntent(
                                applicationContext,
                                mHintDate,
                                "",
                                dateForOld
                            ), 100
                        )
                    }
                } catch (exc: Exception) {
                    // Any parse or launch error is only logged, so the picker simply does not
                    // open.
                    Timber.e(exc.message)
                }
            }
        }
        // Same logic as the focus listener, but without a try/catch, so an exception here is not
        // caught in this method.
        mBinding?.dob?.setOnClickListener { view ->
            KeyboardUtil.closeKeyboard(view)
            val date: String
            if (mBinding?.dob?.text?.toString().isNullOrEmpty()) {
                val mHintDate = getString(R.string.label_start_date)
                startActivityForResult(DatePickerIntent(applicationContext, mHintDate), 100)
            } else {
                date = mBinding?.dob?.text.toString()
                val dateForOtl = Date(date)
                val pre = SimpleDateFormat("MM/dd/yyyy")
                val dateForOld = pre.format(dateForOtl)
                val mHintDate = getString(R.string.label_start_date)
                startActivityForResult(
                    DatePickerIntent(
                        applicationContext,
                        mHintDate,
                        "",
                        dateForOld
                    ), 100
                )
            }
        }
        // The screen starts with the SSN form; street and ZIP appear only after showZipAndStress.
        mBinding?.zip?.visibility = View.GONE
        mBinding?.street?.visibility = View.GONE
        mBinding?.doNotKnowSsn?.setOnClickListener { showZipAndStress() }
        setTextWatcher()
        mBinding?.submitButton?.setOnClickListener {
            if (mBinding?.submitButton!!.isEnabled) {
                sendOtpCall(false)
            }
        }
        // Does nothing while the SSN is empty. Otherwise it swaps between masked input
        // (PasswordTransformationMethod) and plain text (null transformation), and then moves the
        // cursor to the end of the text.
        mBinding?.eye?.setOnClickListener {
            if (!mBinding?.ssn?.text.isNullOrEmpty()) {
                if (isEyeball) {
                    isEyeball = false
                    mBinding?.eye?.setImageResource(R.drawable.password_show2)
                    mBinding?.ssn?.inputType = InputType.TYPE_CLASS_NUMBER
                    mBinding?.ssn?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    mBinding?.ssn?.setSelection(mBinding!!.ssn!!.length())
                } else {
                    isEyeball = true
                    mBinding?.ssn?.inputType = InputType.TYPE_CLASS_NUMBER
                    mBinding?.eye?.setImageResource(R.drawable.password_hide2)
                    mBinding?.ssn?.transformationMethod = null
                    mBinding?.ssn?.setSelection(mBinding!!.ssn!!.length())
                }
            }
        }
    }

    /**
     * Clears the SSN before hiding it. This leaves the SSN empty, which is what the second branch
     * of isSubmitEnable requires along with a filled street and ZIP.
     */
    private fun showZipAndStress() {
        val sb = StringBuffer()
        mBinding?.ssn?.setText(sb.toString())
        mBinding?.zip?.visibility = View.VISIBLE
        mBinding?.street?.visibility = View.VISIBLE
        mBinding?.doNotKnowSsn?.visibility = View.GONE
        mBinding?.ssn?.visibility = View.GONE
        mBinding?.ssnLayout?.visibility = View.GONE
    }

    private fun setTextColor() {
        mBinding?.firstName?.setTextColor(ContextCompat.getColor(this, R.color.color_accent))
        mBinding?.lastName?.setTextColor(ContextCompat.getColor(this, R.color.color_accent))
        mBinding?.dob?.setTextColor(ContextCompat.getColor(this, R.color.color_accent))
        mBinding?.street?.setTextColor(ContextCompat.getColor(this, R.color.color_accent))
        mBinding?.ssn?.setTextColor(ContextCompat.getColor(this, R.color.color_accent))
        mBinding?.zip?.setTextColor(ContextCompat.getColor(this, R.color.color_accent))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar is rebuilt each time; rootView!! requires that
        // onCreate has already bound the layout.
        setToolbar(mBinding?.rootView!!, getString(R.string.label_confirm_identity))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while the flag is false, so any SSN typed before the switch is
        // cleared again.
        if (!isMyChartLink) showZipAndStress()
    }

    private fun setToolbar(view: View, title: String) {
        if (applicationContext != null) {
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(applicationContext, title)
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(applicationContext,
                    applicationContext.getString(R.string.lbl_back), View.OnClickListener {
                        // Closes the keyboard before finishing, so it does not stay open over the
                        // previous screen.
                        KeyboardUtil.closeKeyboard(activity)
                        finish()
                    })
        }
    }

    /**
     * All six fields recompute the button state after every edit; only the ZIP watcher adds its
     * own regex check first.
     */
    private fun setTextWatcher() {
        mBinding?.firstName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding?.submitButton?.isEnabled = isSubmitEnable
            }
        })
        mBinding?.lastName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding?.submitButton?.isEnabled = isSubmitEnable
            }
        })
        mBinding?.dob?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding?.submitButton?.isEnabled = isSubmitEnable
            }
        })
        mBinding?.ssn?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding?.submitButton?.isEnabled = isSubmitEnable
            }
        })
        mBinding?.street?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding?.submitButton?.isEnabled = isSubmitEnable
            }
        })
        mBinding?.zip?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole ZIP text must match. For example, "1234" disables the button at once,
                // while "12345" defers to isSubmitEnable.
                val matcher = pattern!!.matcher(s.toString())
                if (matcher.matches()) {
                    mBinding?.submitButton?.isEnabled = isSubmitEnable
                } else {
                    mBinding?.submitButton?.isEnabled = false
                }
            }
        })
    }

    /**
     * Allows exactly two shapes of input. The first is both names, DOB and SSN with street and ZIP
     * empty, enabled only if the SSN is exactly 4 characters. The second is both names and DOB
     * with SSN empty and street and ZIP filled, enabled only if the ZIP matches the regex. Any
     * mix, such as an SSN plus a ZIP, returns false.
     */
    private val isSubmitEnable: Boolean
        private get() {
            if (!mBinding?.firstName?.text.isNullOrEmpty() && !mBinding?.lastName?.text.isNullOrEmpty() && !mBinding?.dob?.text.isNullOrEmpty() && !mBinding?.ssn?.text.isNullOrEmpty() && mBinding?.street?.text.isNullOrEmpty() && mBinding?.zip?.text.isNullOrEmpty()
            ) {
                return mBinding?.ssn?.length() == 4
            } else if (!mBinding?.firstName?.text.isNullOrEmpty()
                && !mBinding?.lastName?.text.isNullOrEmpty() && !mBinding?.dob?.text.isNullOrEmpty() && mBinding?.ssn?.text.isNullOrEmpty() && !mBinding?.street?.text.isNullOrEmpty() && !mBinding?.zip?.text.isNullOrEmpty()
            ) {
                return pattern?.matcher(mBinding?.zip?.text.toString())?.matches() == true
            }
            return false
        }

    override fun getAppContextFromView(): Context {
        return activity!!
    }

    override fun showLoading() {
        // Blocks navigation while the request runs; hideLoading undoes both steps.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun OtpFailure(serverError: ServerError?) {
        // Shows the server's title, message and positive action in a dialog.
        misMatchAccount(serverError)
    }

    /**
     * The user's values come from the properties set in sendOtpCall, not from the views, so
     * OTPActivity receives what was submitted. ContactEmail, OTPCode and DateTime come from the
     * response.
     */
    override fun OtpSuccess(response: OtpResponse) {
        val intent = Intent(this, OTPActivity::class.java)
        intent.putExtra("dateOfBirth", dateOfBirth)
        intent.putExtra("firstName", firstName)
        intent.putExtra("lastName", lastName)
        intent.putExtra("mZip", mZip)
        intent.putExtra("mSSN", mSSN)
        intent.putExtra("mStreet", mStreet)
        intent.putExtra("emailId", mEmail)
        intent.putExtra("contactEmail", response.ContactEmail)
        intent.putExtra("otp", response.OTPCode)
        intent.putExtra("time", response.DateTime)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 is handled; a cancelled picker leaves the
        // field unchanged.
        if (requestCode == 100 && Activity.RESULT_OK == resultCode) {
            val date = data?.getStringExtra("selected_item")
            // The "selected_item" string is parsed and written as "MMM dd yyyy" in Locale.US, e.g.
            // "Jan 05 1990". The US locale keeps English month abbreviations, which the
            // Date(String) parsing in the dob listeners reads back.
            val dateForOtl = Date(date)
            val pre = SimpleDateFormat("MMM dd yyyy", Locale.US)
            val dateForOld = pre.format(dateForOtl)
            // setText fires the dob TextWatcher, so the submit button state updates right after a
            // date is picked.
            mBinding?.dob?.setText(dateForOld)
            mBinding?.dob?.setSelection(mBinding?.dob?.length()!!)
        }
    }

    override fun OtpAttemptOver(serverError: ServerError?) {
        // A two-button dialog built from the server error's title, message and actions.
        val dialogFragment = BaseDialogFragment.newInstance(
            serverError?.title, serverError?.message,
            serverError?.positiveAction,
            serverError?.negativeAction
        )
        dialogFragment.show(supportFragmentManager)
        // The positive action dials the phone number stored in mGeneralPreferenceHelper; the
        // negative action only dismisses the dialog.
        dialogFragment.setPositiveListener { _fragment, _s ->
            val phoneNumber = mGeneralPreferenceHelper.stLukePhoneNumber
            val intent = DialIntent(
                this@ConfirmIdentityActivity,
                phoneNumber
            )
            startActivity(intent)
        }
        dialogFragment.setNegativeListener { fragment, _s -> fragment.dismiss() }
    }

    private fun misMatchAccount(serverError: ServerError?) {
        // Passes an empty negative action and registers no listeners, unlike OtpAttemptOver.
        val dialogFragment = BaseDialogFragment.newInstance(
            serverError?.title, serverError?.message,
            serverError?.positiveAction,
            ""
        )
        dialogFragment.show(supportFragmentManager)
    }

    private fun getdataIntent() {
        // mEmail stays null if the extra is missing, and sendOtpCall then throws at mEmail!!. The
        // flag defaults to false, which selects the street and ZIP form on resume.
        mEmail = intent.getStringExtra("email_id")
        isMyChartLink = intent.getBooleanExtra("is_Mychart_Link", false)
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_confirm_identity
}
