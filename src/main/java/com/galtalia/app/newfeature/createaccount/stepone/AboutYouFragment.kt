/*
 * Collects the first step of account creation: first and last name, gender, date of birth, an
 * optional number in inputSsn and an optional referral code. Text watchers and picker results
 * recompute whether the next button is enabled, through shouldEnableNextButton and validation. On
 * next, the values are copied into the signUpData held by the host activity through
 * CreateAccountCallBack. Navigation to ContactInfoFragment then happens either at once or after
 * the presenter confirms the referral code through onReferredCodeSuccess. The host must implement
 * CreateAccountCallBack, checked in onAttach, and the presenter is injected in onCreate before
 * onViewCreated attaches this view to it.
 */
package com.galtalia.app.newfeature.createaccount.stepone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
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
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newfeature.createaccount.CreateAccountCallBack
import com.galtalia.app.newfeature.createaccount.CreateAccountFragmentController
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil

import java.util.regex.Pattern

import javax.inject.Inject

class AboutYouFragment : BaseFragment(), AboutYouView {

    /**
     * True while inputSsn shows its digits as plain text, false while they are masked; it starts
     * false to match the masked state set in onViewCreated.
     */
    var isEyeball = false
    @Inject
    lateinit var mPresenter: AboutYouPresenter

    /**
     * Set in onAttach and cleared in onDestroy; every use goes through a safe call, so calls made
     * after that do nothing.
     */
    private var mCreateAccountCallBack: CreateAccountCallBack? = null
    /**
     * Stays null until onCreateContentView inflates the layout, so listeners and watchers reach
     * views only through safe calls.
     */
    private var mBinding: FragmentAboutYouBinding? = null

    /**
     * The host activity supplies signUpData, the loading indicator and the progress bar; an
     * activity that does not implement CreateAccountCallBack fails here with a message naming it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
        try {
            mCreateAccountCallBack = activity as CreateAccountCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException(
                activity.toString()
                        + " must implement CreateAccountCallBack"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated touches the lateinit mPresenter,
        // which would otherwise throw on first access.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_about_you,
            container,
            false
        )

        return if (mBinding != null) mBinding!!.root else throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets presenter results such as onReferredCodeSuccess or showServerError
        // reach this view once the listeners below fire.
        mPresenter.attachView(this)
        mBinding?.inputSsn?.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding?.eye?.setImageResource(R.drawable.password_show2)
        mBinding?.inputSsn?.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The field starts masked, matching isEyeball being false and the show icon set above.
        mBinding?.inputSsn?.setTransformationMethod(PasswordTransformationMethod.getInstance())
        // Changing the transformation can move the cursor, so it is put back at the end of the
        // current text.
        mBinding?.inputSsn?.let { mBinding?.inputSsn!!.setSelection(it.length()) }
        mBinding?.nestedScroll?.scrollTo(0, 0)
        setProgressBar(false)

        mBinding?.nextButton?.setOnClickListener {
            trackEvent(
                getString(R.string.analytics_screen_about_you),
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_next)
            )
            CreateAccountFragmentController.getController().loadFragment(ContactInfoFragment::class.java.simpleName)
        }
        mBinding?.firstName?.addTextChangedListener(mFirstNameTextWatcher)
        // Lets only ASCII letters through, dropping everything else from the input
        val filter = object : InputFilter {
            override fun filter(
                source: CharSequence, start: Int, end: Int, spanned: Spanned,
                dstart: Int, dend: Int
            ): CharSequence {
                // Deletions arrive as an empty source, and returning it unchanged lets them
                // through.
                if (source.toString() == "") {
                    return source
                }
                // For example, typing "a" passes as "a", while pasting "a1b" fails the
                // letters-only match and is reduced to "ab" by the replace below.
                if (source.toString().matches("[a-zA-Z]+".toRegex())) {
                    val builder = CharArray(end - start)
                    TextUtils.getChars(source, start, end, builder, 0)
                    return String(builder)
                } else {
                    return source.subSequence(start, end).toString().replace("[^a-zA-Z]+".toRegex(), "")
                }
            }
        }

        // The same letters-only filter and 100-character cap apply to both name fields.
        mBinding?.firstName?.filters = arrayOf(InputFilter.LengthFilter(100), filter)
        mBinding?.lastName?.addTextChangedListener(mLastNameTextWatcher)
        mBinding?.inputSsn?.addTextChangedListener(mSSN)
        mBinding?.lastName?.filters = arrayOf(InputFilter.LengthFilter(100), filter)
        mBinding?.inputReferralCode?.addTextChangedListener(mRewardCodeWatcher)

        // When the referral field loses focus with text in it, the presenter checks the code
        // early; the Boolean it returns is not used here.
        mBinding?.inputReferralCode?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                        mPresenter.isUserDataValid(mBinding?.inputReferralCode?.text.toString())
                    }

                }
            }

        val genderList: List<String> = resources.getStringArray(R.array.gender).toList()
        mBinding?.selectGender?.setOnClickListener {
            startActivityForResult(
                SelectionTypeIntent(context, getString(R.string.gender), genderList as ArrayList<String>),
                REQUEST_CODE_GENDER
            )
        }

        mBinding?.selectDob?.setOnClickListener {
            val str: String = mBinding?.selectDob?.getText().toString();
            // The current date-of-birth text is handed to the picker, and the chosen value comes
            // back through onActivityResult with REQUEST_CODE_DOB.
            startActivityForResult(DateOfBirthIntent(context, str), REQUEST_CODE_DOB)
        }

        // Next flow: close the keyboard, stop if a non-empty referral code fails the presenter
        // check, copy every field into signUpData, then either move on directly or wait for the
        // server to check the code.
        mBinding?.nextButton?.setOnClickListener {
            trackEvent(
                getString(R.string.analytics_screen_about_you),
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_next)
            )
            KeyboardUtil.closeKeyboard(mBinding?.nextButton)

            if (!TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                if (!(mPresenter.isUserDataValid(mBinding?.inputReferralCode?.text.toString())))
                    return@setOnClickListener
            }

            // Dashes are stripped before storing, so "123-45-6789" is saved as "123456789"; a
            // space separator accepted by isSSNValid is kept.
            val ssn: String =
                mBinding?.inputSsn?.text.toString().replace("-", "").replace("-", "");

            // signUpData belongs to the host activity, so later steps read these values from
            // there; if the callback is null, every assignment below is skipped.
            val signUpData = mCreateAccountCallBack?.signUpData
            signUpData?.firstName =
                mBinding?.firstName?.text.toString().trim()
            signUpData?.lastName = mBinding?.lastName?.text.toString().trim()
            signUpData?.isGaltaLiaEmployee =
                mBinding?.stLukeEmployee!!.isChecked
            signUpData?.gender = mBinding?.selectGender?.text.toString()
            signUpData?.dateOfBirth =
                mBinding?.selectDob?.text.toString()
            signUpData?.referredCode =
                mBinding?.inputReferralCode?.text.toString().trim()
            signUpData?.ssn =
                ssn

            // Without a referral code there is nothing to check, so the next step loads at once.
            if (TextUtils.isEmpty(mBinding?.inputReferralCode?.text.toString())) {
                CreateAccountFragmentController.getController()
                    .loadFragment(ContactInfoFragment::class.java.simpleName);
            } else {
                // With a code, navigation waits for the presenter to call onReferredCodeSuccess;
                // failures come back through showServerError.
                mPresenter.checkReferredCode(
                    UserVerificationRequest(
                        USER_VALIDATION_NUMBER,
                        mBinding?.inputReferralCode?.text.toString()
                    )
                )
            }
        }

        mBinding?.eye?.setOnClickListener {

            // Each tap flips between masked and plain digits, swapping the icon and restoring the
            // cursor to the end after the transformation changes.
            if (isEyeball) {
                isEyeball = false
                mBinding?.eye?.setImageResource(R.drawable.password_show2)
                mBinding?.inputSsn?.setInputType(InputType.TYPE_CLASS_NUMBER)
                mBinding?.inputSsn?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                mBinding?.inputSsn?.let { mBinding?.inputSsn!!.setSelection(it.length()) }

            } else {
                isEyeball = true
                mBinding?.inputSsn?.setInputType(InputType.TYPE_CLASS_NUMBER)
                mBinding?.eye?.setImageResource(R.drawable.password_hide2)
                mBinding?.inputSsn?.setTransformationMethod(null)
                mBinding?.inputSsn?.let { mBinding?.inputSsn!!.setSelection(it.length()) }
            }
        }

    }

    /**
     * Throws when the fragment is not attached to an activity.
     */
    override fun getAppContextFromView(): Context {
        return activity ?: throw NullPointerException()
    }

    override fun showLoading() {
        mCreateAccountCallBack?.showLoading()
    }

    override fun hideLoading() {
        mCreateAccountCallBack?.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
        mCreateAccountCallBack = null
        mFirstNameTextWatcher = null
        mLastNameTextWatcher = null
        mSSN = null
        mRewardCodeWatcher = null
    }


    /**
     * Each field watcher clears that field's error before an edit; the first name, last name and
     * SSN watchers then recompute the next button after it.
     */
    private var mFirstNameTextWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.firstName?.error = null
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Only clears the referral field's error; editing the code never changes whether next is
     * enabled.
     */
    private var mRewardCodeWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.inputReferralCode?.error = null
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }


    private var mLastNameTextWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.lastName?.error = null
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {

            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }

    }

    private var mSSN: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.inputSsn?.error = null
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }

    }

    /**
     * An empty SSN field leaves only the four required fields to check; otherwise the SSN must
     * also match, so "12345" keeps next disabled even when the other fields are filled.
     */
    fun shouldEnableNextButton(): Boolean {
        var isValidate = false
        val SSN = mBinding?.inputSsn?.text.toString().length

        if (SSN == 0) {
            isValidate = ((
                    validation()
                    ))
        } else {

            isValidate = ((
                    isSSNValid(mBinding?.inputSsn?.text.toString()) &&
                            validation()
                    ))
        }
        return isValidate
    }

    /**
     * Returns true only when first name, last name, date of birth and gender all hold non-empty
     * text.
     */
    fun validation(): Boolean {
        val arr =
            arrayOf(
                mBinding?.firstName?.getText().toString(),
                mBinding?.lastName?.getText().toString(),
                mBinding?.selectDob?.getText().toString(),
                mBinding?.selectGender?.getText().toString()
            )

        val listEmpty: List<String> = arr.filter { modify: String ->
            TextUtils.isEmpty(
                modify
            )
        }
        return listEmpty.isEmpty()
    }

    /**
     * Both pickers return their choice through SelectionTypeIntent; cancelled results leave the
     * fields and button unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val selectionTypeIntent: SelectionTypeIntent = SelectionTypeIntent(data)
            when (requestCode) {
                REQUEST_CODE_GENDER -> {
                    mBinding?.selectGender?.setText(selectionTypeIntent.selectedItem)
                    // Moving focus to the referral field means a later focus loss there runs its
                    // code check.
                    mBinding?.inputReferralCode?.requestFocus()
                }
                REQUEST_CODE_DOB -> {
                    mBinding?.selectDob?.setText(selectionTypeIntent.selectedItem)
                }
            }
            // Runs for any OK result, since a new gender or date can complete the required fields.
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Reached only after checkReferredCode succeeds, finishing the next flow that started with a
     * referral code.
     */
    override fun onReferredCodeSuccess() {
        CreateAccountFragmentController.getController()
            .loadFragment(ContactInfoFragment::class.java.simpleName)
    }

    /**
     * The error callback ignores the type it receives, so showing the error is the only effect.
     */
    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(
            activity ?: throw NullPointerException(), serverError,
            object : ErrorController.Callbacks {
                override fun onCall(type: ErrorController.Type) {}
            })
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_about_you)
    }

    override fun setRewardCodeError(hasError: Boolean) {
    }

    /**
     * Accepts three, two and four digits with an optional dash or space between groups, such as
     * "123-45-6789" or "123456789", and rejects the two all-zero forms written out.
     */
    fun isSSNValid(SSN: String): Boolean {
        return (SSN != "000-00-0000") && (SSN != "000000000") && (((Pattern.compile("^\\d{3}[- ]?\\d{2}[- ]?\\d{4}$")
            .matcher(SSN).matches())))
    }

    /**
     * Reports this step with the reverse flag set, while onViewCreated reports it unset.
     */
    override fun fragmentRefresh() {
        setProgressBar(true)


    }

    /**
     * Reports this as step "1" with the about-you label and a 0 to 250 range; the host decides how
     * the flag is shown.
     */
    private fun setProgressBar(isReverse: Boolean) {
        mCreateAccountCallBack?.toggleProgressBar(
            VALUE_ONE.toString(),
            getString(R.string.label_about_you),
            MIN_PROGRESS_VALUE,
            MAX_PROGRESS_VALUE,
            isReverse
        )
    }

    /**
     * The two request codes tell onActivityResult which picker returned.
     */
    companion object {
        const val REQUEST_CODE_DOB = 114
        const val REQUEST_CODE_GENDER = 112
        const val MIN_PROGRESS_VALUE = 0
        const val MAX_PROGRESS_VALUE = 250
        const val VALUE_ONE = 1
        const val USER_VALIDATION_NUMBER = 3
        const val XYCoordinatesSize = 2
        const val YCoordinate = 1

        /**
         * Each read builds a new fragment with no arguments.
         */
        val newInstance: AboutYouFragment
            get() = AboutYouFragment()
    }
}
