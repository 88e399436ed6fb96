/*
 * Drives the one-time-code step of unlocking an account. Identity details and a first code with
 * its issue time arrive in the launching intent. The user types a six-character code, and submit
 * checks the fifteen-minute window and then a match against the stored code before opening
 * password reset. Resending goes through the injected presenter, and the activity learns the
 * outcome only through its OtpView callbacks; OtpSuccess swaps in the new code, time and contact
 * email. The presenter must be injected and attached in onCreate before any send, and the binding
 * must exist before onStart builds the toolbar.
 */
package com.galtalia.app.newfeature.unlockaccount

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityOtpBinding
import com.galtalia.app.intent.ResetPasswordIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.model.entities.ForgotPassData
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.otp.OtpRequest
import com.galtalia.app.model.entities.otp.OtpResponse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class OTPActivity : BaseActivity(), OtpView {

    @Inject
    lateinit var mPresenter: OtpPresenter
    var mBinding: ActivityOtpBinding? = null
    var mEmail: String? = null
    var mDateOfBith: String? = null
    var mFirstName: String? = null
    var mLastName: String? = null
    var mZip: String? = null
    var mSSN: String? = null
    var mStreet: String? = null
    /**
     * Copied into ForgotPassData.isComingFrom when the typed code matches.
     */
    private val isComingFrom = "UnlockAccountScreens"
    /**
     * Set by the first back press and cleared by a delayed post; while it is set, another press
     * closes the task.
     */
    private var isback = false
    /**
     * Expected code, first taken from the intent and replaced on every successful resend.
     */
    var otp: String? = null
    /**
     * Milliseconds the back-press flag stays armed.
     */
    private val backDuration: Long = 5000
    /**
     * Issue time as a UTC string in the pattern otpexpiry parses; it must be non-null when submit
     * is tapped because of mTime!!.
     */
    var mTime: String? = null
    var mContactEmail: String? = null

    override fun getScreenName(): String = getString(R.string.analytics_label_otp_screen)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView because mPresenter is lateinit and has no value
        // until here.
        GaltaLiaApplication.getAppComponent(applicationContext).inject(this)
        mPresenter.attachView(this)
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view))
        // Extras are read before getEmailEncrpt runs below, since masking needs mContactEmail.
        getdataIntent()
        mBinding?.submitButton?.isEnabled = false
        // AllCaps uppercases what is typed and LengthFilter stops it at six characters, the length
        // afterTextChanged waits for.
        mBinding?.otp?.setFilters(arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(6)))
        mBinding?.otp?.setTextColor(ContextCompat.getColor(this,
            R.color.color_accent))
        mBinding?.resendOtp?.setOnClickListener {
            sendOtpCall()
        }
        mBinding?.emailId?.text=getEmailEncrpt()
        mBinding?.otp?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing here disables the button again once six characters have been reached.
                if (s!!.length == 6) {
                    mBinding?.submitButton?.isEnabled = true
                }
            }

        })
        mBinding?.submitButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Expiry is checked first, so an expired code shows the resend dialog even if it
                // would have matched.
                if (otpexpiry(mTime!!)) {
                    // Case-sensitive comparison of the stored code with the typed text; a null otp
                    // never equals it.
                    if (otp.equals(mBinding?.otp?.text.toString())) {

                        val forgotPasswordData = ForgotPassData()
                        forgotPasswordData.isComingFrom = isComingFrom
                        forgotPasswordData.emailId=mEmail
                        startActivity(ResetPasswordIntent(this@OTPActivity,forgotPasswordData))
                    } else {
                        incorrectOtpAlert()
                    }

                } else {
                    otpExpiryAlert()
                }
            }

        })
    }

    private fun otpExpiryAlert() {
        // Positive button requests a fresh code; negative only dismisses.
        val mDialogFragment = BaseDialogFragment.newInstance(getString(R.string.label_otp_title_txt),
                getString(R.string.label_otp_desc),
                getString(R.string.send_new_otp),
                getString(R.string.cancel))
        mDialogFragment.show(supportFragmentManager)
        mDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, code: String) {
                sendOtpCall()
            }

        })
        mDialogFragment.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, code: String) {
                dialog.dismiss()
            }

        })
    }

    private fun sendOtpCall() {

        // Every identity extra is unwrapped with !!, so each must have been passed in the intent;
        // the result comes back only through the OtpView callbacks.
        val otpRequest=OtpRequest(mDateOfBith!!,mEmail!!,mFirstName!!,true,mSSN!!,mLastName!!,"Android",mStreet!!,mZip!!)
        mPresenter.sendOtp(otpRequest)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar is rebuilt each time the activity returns; the
        // binding set in onCreate must be non-null here.
        val view: View = mBinding?.rootView!!
        setToolbar(view, getString(R.string.label_confirm_identity))
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setToolbar(view: View, title: String) {
        val mContext = applicationContext
        if (mContext != null) {
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(mContext, title)
                    .setBackTextVisibility(View.GONE)
                    .setBackText(mContext, mContext.getString(R.string.lbl_back),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                }

                            })

        }
    }

    override fun getAppContextFromView(): Context = getActivity()!!

    override fun onBackPressed() {
        // First press arms isback and shows a hint; a second press within backDuration calls
        // finishAffinity, finishing this activity and those below it with the same affinity.
        if (!isback) {
            isback = true
            Toast.makeText(getActivity(),
                    getString(R.string.back_exit_text), Toast.LENGTH_LONG).show()
        } else {
            finishAffinity()
        }
        // Posted on every press, so a press at 0 s and another at 6 s each show the hint, because
        // the flag cleared at 5 s.
        Handler().postDelayed(
                {
                    isback = false
                },
                backDuration
        )
    }

    override fun showLoading() {
        // Navigation stays blocked until hideLoading releases it, so the two calls must be paired.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getLayoutResId(): Int = R.layout.activity_otp

    override fun OtpSuccess(response: OtpResponse) {
        // A resend replaces the intent's code, issue time and contact email, which restarts the
        // fifteen-minute window.
        otp = response.OTPCode
        mTime = response.DateTime
        mContactEmail = response.ContactEmail
        resendOtpAlert()
    }

    /**
     * Returns true while the code is valid. Take a code issued at 10:00:00.000Z: at 10:15:59 the
     * diff is 959000 ms, which integer-divides by 60000 to 15, so the code is still valid; at
     * 10:16:00 the result is 16 and the code has expired. A negative diff, when the device clock
     * is behind, also counts as valid.
     */
    fun otpexpiry(dateTime: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        val d = calendar.time
        val currentTime =  d.time
        Log.e("TAG", "" + currentTime)
        // parse throws ParseException if dateTime does not match the pattern, including its
        // literal Z.
        val date = dateFormat.parse(dateTime)
        val timeInMilliseconds = date.time
        Log.e("TAG", "" + timeInMilliseconds)
        val diff = currentTime - timeInMilliseconds
        val day = diff / (1000 * 60)
        Log.e("TAG", "" + day)
        return day <= 15
    }

    override fun OtpAttemptOver(serverError: ServerError?) {
        // Title, message and button text come from the server error; the empty negative label is
        // passed as it is.
        val mDialogFragment = BaseDialogFragment.newInstance(serverError?.title,
                serverError?.message, serverError?.positiveAction,
                "")
        mDialogFragment.show(supportFragmentManager)
        mDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, code: String) {
                // Opens sign-in without finishing this activity.
                startActivity(SignInIntent(applicationContext, true))
            }

        })
    }

    override fun OtpFailure(serverError: ServerError?) {

    }

    private fun incorrectOtpAlert() {
        // The positive listener does nothing, so the typed code stays in place to edit.
        val mDialogFragment = BaseDialogFragment.newInstance(getString(R.string.label_incorrect_code),
                getString(R.string.label_incorrect_code_msg),
                getString(R.string.dialog_try_again),
                "")
        mDialogFragment.show(supportFragmentManager)
        mDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, code: String) {

            }

        })
    }

    private fun resendOtpAlert() {
        // The message carries markup for line breaks and a bold coloured masked address; how
        // BaseDialogFragment renders it decides its look.
        val mDialogFragment = BaseDialogFragment.newInstance(getString(R.string.please_check_your_email),
                getString(R.string.label_check_your_desc)+"<BR><BR>"+"<B><font color=\"#80c342\">"+ getEmailEncrpt()+"</font></B>",
                getString(R.string.ok_caps),
                "")
        mDialogFragment.show(supportFragmentManager)
        mDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, code: String) {

            }

        })
    }

    /**
     * Any extra missing from the intent reads as null.
     */
    fun getdataIntent() {
        mEmail = intent.getStringExtra("emailId")
        mDateOfBith = intent.getStringExtra("dateOfBirth")
        mFirstName = intent.getStringExtra("firstName")
        mLastName = intent.getStringExtra("lastName")
        mZip = intent.getStringExtra("mZip")
        mSSN = intent.getStringExtra("mSSN")
        mStreet = intent.getStringExtra("mStreet")
        otp=intent.getStringExtra("otp")
        mTime=intent.getStringExtra("time")
        mContactEmail=intent.getStringExtra("contactEmail")
        getEmailEncrpt()
    }

   private fun getEmailEncrpt():String{
       val emailSplit = mContactEmail?.split("@")
       val emailId= emailSplit?.get(0)?.substring(0,1)
      return emailId+"*****@"+emailSplit?.get(1)
    }

}
