/*
 * Collects a new dependent's profile on one form and passes it to AddNewDependentPresenter for
 * validation and creation. Every text watcher, focus listener and picker result leads back to
 * shouldEnableNextButton, so the create button stays enabled only while the required fields are
 * filled. The extra-info toggle decides whether the address block must be typed in or is copied
 * from profile. Gender, date of birth and state come back from picker activities through
 * onActivityResult under request codes 112, 114 and 113. The presenter answers through the
 * AddNewDependentView methods, and a successful creation may chain into the AmWell dependent flow
 * before the success popup closes the screen with RESULT_OK.
 */
package com.galtalia.app.newfeature.profiles.newdependents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityAddNewDependentBinding
import com.galtalia.app.intent.AmwellDependentIntent
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils
import org.sluhn.Android.R

/**
 * Acts as the view for mPresenter, which is attached in onCreate and detached in onDestroy. The
 * binding field is set at the start of onCreate, and most methods below dereference it, some with
 * !!.
 */
class AddNewDependentActivity : BaseActivity(), AddNewDependentView {

    /**
     * The picker request codes are plain literals in the code (112 gender, 113 state, 114 date of
     * birth); only the AmWell request code is named here.
     */
    companion object {
        /**
         * Default Date of birth value
         */
        const val DEFAULT_DOB = "01/01/2005"

        /**
         * Request code used when creating the AmWell dependent.
         */
        const val REQUEST_CREATE_NEW_AM_WELL_DEPENDENT = 423
    }

    /**
     * Set by the inject call in onCreate, so nothing may read it before that call runs.
     */
    @Inject
    lateinit var mPresenter: AddNewDependentPresenter

    // Binding
    private var mActivityAddNewDependentBinding: ActivityAddNewDependentBinding? = null

    /**
     * List of states shown in the state picker.
     */
    private var mStatesList: List<States>? = null

     /**
      * Each field watcher follows the same pattern: it clears the field's error before an edit and
      * recomputes the create button's enabled state after it. This keeps the button in step with
      * the form on every keystroke, including text set in code.
      */
     private var mFirstNameTextWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
               mActivityAddNewDependentBinding?.firstName?.setError(null)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
           mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }
    private var mRewardCodeWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mActivityAddNewDependentBinding?.firstName?.setError(null)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Same pattern as the first-name watcher, applied to the last-name field's error.
     */
    private var mLastNameTextWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mActivityAddNewDependentBinding?.lastName?.setError(null)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Text Watcher to be attached with city edittext.
     */
    private var mCityWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mActivityAddNewDependentBinding?.city?.setError(null)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
           mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Text Watcher to be attached with address edittext.
     */
    private var mAddressWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mActivityAddNewDependentBinding?.address?.setError(null)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
           mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Text Watcher to be attached with zip code edittext.
     */
    private var mZipCodeWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mActivityAddNewDependentBinding?.zipCode?.setError(null)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }

    /**
     * Text Watcher to be attached with email edittext.
     */
    private var mEmailWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mActivityAddNewDependentBinding!!.email.setError(null)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            mActivityAddNewDependentBinding?.createAccountButton?.isEnabled = shouldEnableNextButton()
        }
    }


    /**
     * Focus change listener used for the email edit text.
     */
    private val mEmailFocusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        // Validates the email only when the field loses focus, so no error appears while the user
        // is still typing.
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                // A blank email skips the format check and falls through to clear the error; the
                // empty case is handled only by shouldEnableNextButton.
                if (!StringsUtil.isBlank(mActivityAddNewDependentBinding?.email?.getText()?.toString())
                ) {
                    val emailId: String? = mActivityAddNewDependentBinding?.email?.getText()?.toString()
                    // For example, "ann@" loses focus, fails StringsUtil.isEmailCorrect, and shows
                    // the error; the early return keeps the error from being cleared again right
                    // after.
                    if (!StringsUtil.isEmailCorrect(emailId)) {
                        setEmailError(true)
                        return
                    }
                }
                setEmailError(false)
            }
        }

    }


     /**
      * The order matters here: the binding comes first because setToolbar and every listener read
      * it, then injection, then attachView so presenter callbacks have a view.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //initialize binding

        mActivityAddNewDependentBinding = DataBindingUtil.bind(findViewById(R.id.container))
        GaltaLiaApplication.getAppComponent(this)
            .inject(this)

        mPresenter.attachView(this)

        // Uses !!, so the container view must have been found and bound by this point.
        setToolbar(mActivityAddNewDependentBinding!!.root)

        mActivityAddNewDependentBinding?.createAccountButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // This ProfileDetails is built only for the
                // DateUtil.checkProfileUnLinkedAndUnder18 call below; createNewDependent reads the
                // same fields again into a SignUpData.
                val profileDetails = ProfileDetails()
                profileDetails.setAmWellLinked(false)
                profileDetails.firstName = mActivityAddNewDependentBinding?.firstName?.getText().toString()
                    .trim()
                profileDetails.lastName = mActivityAddNewDependentBinding?.lastName?.getText().toString()
                    .trim()
                profileDetails.gender = mActivityAddNewDependentBinding?.selectGender?.getText().toString()
                    .trim()
                profileDetails.dateOfBirth = mActivityAddNewDependentBinding?.selectDob?.getText().toString()
                    .trim()


                // The confirmation appears only when the launching intent has KEY_IS_FROM_AMWELL
                // set to true and the check returns false. Any other case goes straight to
                // createNewDependent, for example when the screen was not opened from AmWell.
                if (getIntent().getBooleanExtra("KEY_IS_FROM_AMWELL", false) &&
                    !DateUtil.checkProfileUnLinkedAndUnder18(profileDetails)
                ) {
                    // show confirmation pop up before creating the profile
                    val videoVisitConfirmationDialog = BaseDialogFragment.newInstance(
                        getString(com.galtalia.app.R.string.sorry),
                        getString(com.galtalia.app.R.string.video_visit_new_dependent_confirmation),
                        getString(com.galtalia.app.R.string.cancel),
                        getString(com.galtalia.app.R.string.label_create_profile)
                    )

                    // The positive button closes the screen with RESULT_OK without creating any
                    // profile.
                    videoVisitConfirmationDialog.setPositiveListener(object :BaseDialogFragment.DialogButtonsListener{
                        override fun onDialogButtonClick(
                            dialogFragment: AppCompatDialogFragment,
                            buttonText: String
                        ) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                    })
                    // The negative button dismisses the dialog and then runs the normal creation
                    // path.
                    videoVisitConfirmationDialog.setNegativeListener(object :BaseDialogFragment.DialogButtonsListener{
                        override fun onDialogButtonClick(
                            dialogFragment: AppCompatDialogFragment,
                            buttonText: String
                        ) {
                            videoVisitConfirmationDialog.dismiss()
                            createNewDependent()
                        }

                    })
                    videoVisitConfirmationDialog.show(supportFragmentManager)

                } else {
                    createNewDependent()
                }


            }
        })
        // The toggle switches between using the main profile's contact details (checked) and
        // typing them in (unchecked), as createNewDependent reads it.
        mActivityAddNewDependentBinding?.addExtraInfoToggle?.
        setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Recomputed first because the toggle changes which fields are required; when
                // checked, only the four top fields count.
                mActivityAddNewDependentBinding?.createAccountButton
                    ?.isEnabled = shouldEnableNextButton()
                // Animates the container's visibility change below.
                TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.container))
                if(mActivityAddNewDependentBinding?.dependentInfoContainer != null) {
                    // When checked, last name becomes the last visible field, so its IME action
                    // becomes Done. resetOptionalFilters then empties the hidden fields, so they
                    // come back blank if the toggle is unchecked later.
                    if (isChecked) {
                        mActivityAddNewDependentBinding?.lastName
                            ?.setImeOptions(EditorInfo.IME_ACTION_DONE)
                        resetOptionalFilters()
                    } else {
                        mActivityAddNewDependentBinding?.lastName
                            ?.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    }
                    mActivityAddNewDependentBinding?.dependentInfoContainer
                        ?.setVisibility(if (isChecked) View.GONE else View.VISIBLE)
                }

            }

        } )



        mActivityAddNewDependentBinding?.firstName?.addTextChangedListener(mFirstNameTextWatcher)
        // Keeps only ASCII letters in name input. Typing "a" passes through as "a", while pasting
        // "Ann-Marie 2" is reduced to "AnnMarie".
        val filter: InputFilter = object : InputFilter {
            public override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                if (source.toString()
                        .equals("")
                ) { // for backspace
                    return source
                }
                // The match is tested on the whole source, but only the start..end slice is copied
                // out and returned as a String.
                if (source.toString()
                        .matches("[a-zA-Z]+".toRegex())
                ) { // when typing regular character
                    val chars =
                        CharArray(end - start)
                    TextUtils.getChars(
                        source,
                        start,
                        end,
                        chars,
                        0
                    )
                    return String(chars)
                }
                // deleting all character other than regular character
                return source.subSequence(start, end).toString().replace("[^a-zA-Z]+".toRegex(), "")
            }
        }

        // Filters run in array order, so the 100-character LengthFilter applies before the letter
        // filter.
        mActivityAddNewDependentBinding?.firstName?.setFilters(
            arrayOf        <InputFilter> (
            InputFilter.LengthFilter(100),
            filter
        ))
        mActivityAddNewDependentBinding?.lastName?.addTextChangedListener(mLastNameTextWatcher)
        // The filter object holds no state, so the same instance serves the last-name field as
        // well.
        mActivityAddNewDependentBinding?.lastName?.setFilters(
            arrayOf<InputFilter> (
            InputFilter.LengthFilter(100),
            filter
        ))

        val genderList: List<String> = getResources().getStringArray(com.galtalia.app.R.array.gender).toList()
        mActivityAddNewDependentBinding?.selectGender?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                // Launches the gender picker with request code 112; its result is set on
                // selectGender in onActivityResult.
                startActivityForResult(
                    SelectionTypeIntent(
                        this@AddNewDependentActivity,
                        getString(com.galtalia.app.R.string.gender), genderList as ArrayList<String>
                    ),
                    112
                )
            }
        })
        mActivityAddNewDependentBinding?.selectDob?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                // Seeds the date picker with the current value, or DEFAULT_DOB when the field is
                // still empty.
                var dob: String = mActivityAddNewDependentBinding?.selectDob?.getText().toString()
                if (TextUtils.isEmpty(dob)) {
                    dob = DEFAULT_DOB
                }
                // Request code 114; the chosen date is read back through SelectionTypeIntent in
                // onActivityResult.
                startActivityForResult(
                    DateOfBirthIntent(
                        this@AddNewDependentActivity,
                        dob
                    ), 114
                )
            }
        })



        mActivityAddNewDependentBinding?.zipCode?.addTextChangedListener(mZipCodeWatcher)
        mActivityAddNewDependentBinding?.city?.addTextChangedListener(mCityWatcher)
        mActivityAddNewDependentBinding?.address?.addTextChangedListener(mAddressWatcher)
        mActivityAddNewDependentBinding?.email?.addTextChangedListener(mEmailWatcher)

        // The phone field takes the library's TextWatcherCallBacks instead of a TextWatcher, but
        // it follows the same clear-error and re-enable pattern.
        mActivityAddNewDependentBinding?.phoneNumber?.setTextWatcherCallBacks(object : TextWatcherCallBacks {
            override fun onBeforeTextChanged() {
                mActivityAddNewDependentBinding?.phoneNumber?.setError(null)
            }

            override fun onAfterTextChanged() {
                mActivityAddNewDependentBinding?.createAccountButton
                    ?.isEnabled = shouldEnableNextButton()
            }

        })

        mActivityAddNewDependentBinding?.email?.setOnFocusChangeListener(mEmailFocusChangeListener)
        // Closes the keyboard before opening the state picker so it does not cover the next
        // screen.
        mActivityAddNewDependentBinding?.state?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                KeyboardUtil.closeKeyboard(mActivityAddNewDependentBinding?.state)
                // With no cached list, it asks the presenter to fetch states. showStates stores
                // the list in mStatesList, so later taps open the picker directly without fetching
                // again.
                if (CollectionUtils.isEmpty(mStatesList)) {
                    mPresenter.getStates()
                } else {
                    showStates(mStatesList!!)
                }
            }
        })
        // Zip code is validated with the presenter only when the field loses focus; the result
        // comes back through setZipCodeError.
        mActivityAddNewDependentBinding?.zipCode?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            public override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    mPresenter.isZipCodeValid(
                        mActivityAddNewDependentBinding?.zipCode?.getText().toString(),
                        true
                    )
                }
            }
        })
        // The phone number is formatted with StringsUtil.formatPhoneNumber before validation, the
        // same formatting createNewDependent applies before sending.
        mActivityAddNewDependentBinding?.phoneNumber
            ?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                public override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        val phoneString = StringsUtil.formatPhoneNumber(
                            mActivityAddNewDependentBinding?.phoneNumber?.getText().toString()
                        )
                        mPresenter.isPhoneNumberValid(phoneString, true)
                    }
                }
            })

    }

    /**
     * Routes picker and AmWell results back into the form by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves its field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The result is wrapped only when data is non-null; with null data, the 112 and 114
            // branches set null text.
            var request: SelectionTypeIntent? = null
            if (data != null) {
                request = SelectionTypeIntent(data)
            }
            when (requestCode) {
                // After a gender is picked, focus moves to the create button.
                112 -> {
                    mActivityAddNewDependentBinding?.selectGender?.setText(request?.selectedItem)
                    mActivityAddNewDependentBinding?.createAccountButton
                        ?.requestFocus()
                }
                114 -> mActivityAddNewDependentBinding?.selectDob?.setText(request?.selectedItem)
                113 -> mActivityAddNewDependentBinding?.state
                    ?.setText(SelectionTypeIntent(data).selectedItem)
                // The AmWell dependent flow finished with RESULT_OK, so the success popup is shown
                // now instead of in addNewDependentSuccess.
                REQUEST_CREATE_NEW_AM_WELL_DEPENDENT -> {
                    showSuccessPopUp()
                }
                else -> {
                }
            }
            // Any OK result may have filled a required field, so the button state is recomputed
            // after every branch.
            mActivityAddNewDependentBinding?.createAccountButton
                ?.isEnabled = shouldEnableNextButton()
        }
    }


    /**
     * Drops the activity's references to its watchers, then detaches the presenter before calling
     * onDestroyed on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFirstNameTextWatcher = null
        mLastNameTextWatcher = null
        mRewardCodeWatcher = null
        mCityWatcher = null
        mAddressWatcher = null
        mZipCodeWatcher = null
        mEmailWatcher = null

        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * Returns true only when every required field is non-empty. The four top fields are always
     * required; address, city, state, zip code, phone and email are required only while the toggle
     * is unchecked. For example, with the toggle unchecked and only email empty, the result is
     * false.
     */
    fun shouldEnableNextButton(): Boolean {
        // Called from watchers and listeners that exist only after the binding is set, so !! is
        // expected to hold.
        val binding = mActivityAddNewDependentBinding!!
        val isFirstTabComplete: Boolean = !arrayOf(
            binding.firstName.getText().toString(),
            binding.lastName.getText().toString(),
            binding.selectDob.getText().toString(),
            binding.selectGender.getText().toString()
        ).any { s: String? ->
            TextUtils.isEmpty(
                s
            )
        }
        // addressTwo is never part of this check, so it stays optional in both modes.
        return if (binding.addExtraInfoToggle.isChecked()) {
            isFirstTabComplete
        } else {
            val isSecondTabComplete: Boolean = !arrayOf(
                binding.address.getText().toString(),
                binding.city.getText().toString(),
                binding.state.getText().toString(),
                binding.zipCode.getText().toString(),
                binding.phoneNumber.getText().toString(),
                binding.email.getText().toString()
            ).any { s: String? ->
                TextUtils.isEmpty(
                    s
                )
            }
            isFirstTabComplete && isSecondTabComplete
        }
    }

    /**
     * Error code 1 shows error_zipcode, and code 2 shows error_zip_code_validation. Any other
     * value clears the error.
     */
    override fun setZipCodeError(errorCode: Int) {
        if (errorCode == 1 ||
            errorCode == 2
        ) {
            // Scrolls the zip field into view before the error is set.
            getLocationCoordinate(mActivityAddNewDependentBinding?.zipCode)
            if (errorCode == 2) {
                mActivityAddNewDependentBinding?.zipCode
                    ?.setError(getString(com.galtalia.app.R.string.error_zip_code_validation))
            }
            if (errorCode == 1) {
                mActivityAddNewDependentBinding?.zipCode?.setError(getString(com.galtalia.app.R.string.error_zipcode))
            }
        } else {
            mActivityAddNewDependentBinding?.zipCode?.setError(null)
        }
    }

    /**
     * On a bad city, the field takes focus, shows the error and is scrolled into view; otherwise
     * only the error is cleared.
     */
    override fun setCityError(incorrectCity: Boolean) {
        if (incorrectCity) {
            mActivityAddNewDependentBinding?.city?.requestFocus()
            mActivityAddNewDependentBinding?.city?.setError(getString(com.galtalia.app.R.string.validation_valid_city))
            getLocationCoordinate(mActivityAddNewDependentBinding?.city)
        } else {
            mActivityAddNewDependentBinding?.city?.setError(null)
        }
    }

    /**
     * Same handling as the city error, applied to the address field.
     */
    override fun setAddressError(incorrectAddress: Boolean) {
        if (incorrectAddress) {
            mActivityAddNewDependentBinding?.address?.requestFocus()
            mActivityAddNewDependentBinding?.address?.setError(getString(com.galtalia.app.R.string.validation_valid_address))
            getLocationCoordinate(mActivityAddNewDependentBinding?.address)
        } else {
            mActivityAddNewDependentBinding?.address?.setError(null)
        }
    }

    /**
     * Unlike city and address, the phone field does not take focus here; it is only marked and
     * scrolled into view.
     */
    override fun setPhoneNumberError(incorrectPhoneNumber: Boolean) {
        if (incorrectPhoneNumber) {
            mActivityAddNewDependentBinding?.phoneNumber
                ?.setError(getString(com.galtalia.app.R.string.error_phone_number_valdiation))
            getLocationCoordinate(mActivityAddNewDependentBinding?.phoneNumber)
        } else {
            mActivityAddNewDependentBinding?.phoneNumber?.setError(null)
        }
    }

    /**
     * The email error is only set or cleared; there is no focus change or scrolling.
     */
    override fun setEmailError(incorrectEmail: Boolean) {
        if (incorrectEmail) {
            mActivityAddNewDependentBinding?.email?.setError(getString(com.galtalia.app.R.string.validation_valid_email))
        } else {
            mActivityAddNewDependentBinding?.email?.setError(null)
        }
    }

    /**
     * Caches the list for later taps on the state field, then opens the picker with request code
     * 113 using the state names in list order.
     */
    override fun showStates(stateList: List<States>) {
        mStatesList = stateList
        val states = ArrayList<String>()
        // An empty list stores the cache but opens no picker.
        if (!CollectionUtils.isEmpty(mStatesList)) {
            for (stateTemp in mStatesList!!) {
                states.add(stateTemp.stateName)
            }
            startActivityForResult(
                SelectionTypeIntent(
                    this,
                    getString(com.galtalia.app.R.string.state), states
                ), 113
            )
        }
    }

    /**
     * Gives the presenter the application context rather than this activity.
     */
    override fun getAppContextFromView(): Context {
        return this.applicationContext
    }

    /**
     * Blocks navigation while the loading screen runs; hideLoading undoes both steps.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mActivityAddNewDependentBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mActivityAddNewDependentBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Called after the presenter has created the profile; the profile must be non-null because of
     * the !! below.
     */
    override fun addNewDependentSuccess(profileDetails: ProfileDetails?) {
        val isUnLinkedAndUnder18: Boolean = DateUtil.checkProfileUnLinkedAndUnder18(profileDetails!!)
        // An unlinked profile under 18 goes on to the AmWell dependent flow with its userId. When
        // that flow returns RESULT_OK, onActivityResult shows the success popup.
        if (isUnLinkedAndUnder18) {
            startActivityForResult(
                AmwellDependentIntent(
                    this@AddNewDependentActivity,
                    profileDetails.userId
                ),
                REQUEST_CREATE_NEW_AM_WELL_DEPENDENT
            )
        } else {
            showSuccessPopUp()
        }
    }

    /**
     * Builds the message from the first-name field as currently typed, not from the created
     * profile.
     */
    private fun showSuccessPopUp() {

        val alertTitle: String = getString(com.galtalia.app.R.string.success_alert_title)
        val firstName: String = mActivityAddNewDependentBinding?.firstName?.getText().toString()
            .trim()
        val message: String = getString(com.galtalia.app.R.string.profile_created_success, firstName)
        val buttonTitle: String = getString(com.galtalia.app.R.string.ok_caps)

        // An empty fourth argument is passed where the other dialogs in this file pass a second
        // button label.
        val alertFragment =
            BaseDialogFragment.newInstance(alertTitle, message, buttonTitle, "")

        // Tapping OK returns RESULT_OK to the caller and closes the screen.
        alertFragment.setPositiveListener(object: BaseDialogFragment.DialogButtonsListener{
            override fun onDialogButtonClick(
                dialogFragment: AppCompatDialogFragment,
                buttonText: String
            ) {
                setResult(Activity.RESULT_OK)
                finish()
            }

        })
        alertFragment.show(supportFragmentManager)
    }


    /**
     * Hands the error to ErrorController with a callback that ignores every type.
     */
    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(this, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                // no callback needed.
            }
        })
    }
    /**
     * Scrolls the scrollview to a point where the field which is cause of
     * error is visible to user
     *
     * @param view field to scroll to
     */
    private fun getLocationCoordinate(view: View?) {
        // Scrolls by the vertical gap between the view and the scroll container. For example, a
        // field at screen y=900 inside a scroll view at y=200 gives scrollBy(0, 700), which brings
        // the field to the top of the scroll area.
        val locations =  IntArray(2)
        view?.getLocationOnScreen(locations)
        val scrollLocations = IntArray(2)
        mActivityAddNewDependentBinding?.nestedScroll?.getLocationOnScreen(scrollLocations)
        val yValue = locations[1] - scrollLocations[1]
        mActivityAddNewDependentBinding?.nestedScroll?.scrollBy(0, yValue)
    }

    /**
     * Used to clear the optional fields when the extra info toggle
     * is checked.
     */
    private fun resetOptionalFilters() {
        // Includes addressTwo, which shouldEnableNextButton never checks, so it is cleared too.
        val views = arrayOf<AppCompatEditText>(
            mActivityAddNewDependentBinding!!.email,
            mActivityAddNewDependentBinding!!.address,
            mActivityAddNewDependentBinding!!.city,
            mActivityAddNewDependentBinding!!.state,
            mActivityAddNewDependentBinding!!.zipCode,
            mActivityAddNewDependentBinding!!.phoneNumber,
            mActivityAddNewDependentBinding!!.addressTwo
        )
        for (view in views) {
            clear(view)
        }
    }

    /**
     * Clear method used to clear everything in the fields. It clears the input text, focus and errors
     *
     * @param view field to clear
     */
    private fun clear(view: AppCompatEditText) {
        // setText("") fires each field's text watcher, so the create button is recomputed once per
        // cleared field.
        view.setError(null)
        view.setText("")
        view.clearFocus()
    }

    /**
     * to set tool bar
     *
     * @param view add new dependent layout
     */
    private fun setToolbar(view: View) {
        // Sets up the collapsing toolbar with a "cancel" back label and no left drawable.
        val headerView: HeaderViewInterface =
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
        headerView.setTitle(this, getString(com.galtalia.app.R.string.add_new_profile))
            .setBackText(this, getString(com.galtalia.app.R.string.cancel)).setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(this, 0)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                // Going back asks for confirmation instead of closing the screen right away.
                override fun onLeftActionClicked(view: View) {
                    showCancelPopup()
                }
            })
    }

    /**
     * Shows the Cancel Confirmation Alert
     * clicking cancel button in alert closes the screen
     */
    private fun showCancelPopup() {
        val cancelPopupFragment =
            BaseDialogFragment.newInstance(
                getString(com.galtalia.app.R.string.edit_profile_cancel_alert),
                getString(com.galtalia.app.R.string.add_new_dependent_cancelled_pop_up_msg),
                getString(com.galtalia.app.R.string.update_password_continue_editing),
                getString(com.galtalia.app.R.string.cancel)
            )

        // Only the negative button has a listener here; it closes the screen with RESULT_CANCELED.
        cancelPopupFragment.setNegativeListener(object :BaseDialogFragment.DialogButtonsListener{
            override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, buttonText: String) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

        })
        cancelPopupFragment.show(supportFragmentManager)
    }

    /**
     * The screen name reported for analytics.
     */
    override fun getScreenName(): String {
        return getString(com.galtalia.app.R.string.analytics_screen_add_new_dependent)
    }

    override fun getLayoutResId(): Int {
        return com.galtalia.app.R.layout.activity_add_new_dependent
    }

/**
 * Builds SignUpData from the form and sends it to the presenter only after
 * mPresenter.isUserDataValid returns true.
 */
fun createNewDependent() {
    val signupData = SignUpData()
    signupData.firstName = mActivityAddNewDependentBinding?.firstName?.getText().toString().trim()
    signupData.lastName = mActivityAddNewDependentBinding?.lastName?.getText().toString().trim()
    signupData.gender = mActivityAddNewDependentBinding?.selectGender?.getText().toString().trim()
    signupData.dateOfBirth = mActivityAddNewDependentBinding?.selectDob?.getText().toString().trim()

    // Uses !!, so the toggle view must exist in the binding.
    val isSameAddressAsMainUser: Boolean = mActivityAddNewDependentBinding?.addExtraInfoToggle?.isChecked()!!

    if (isSameAddressAsMainUser) {
        // A checked toggle copies every contact field from profile, and the typed contact fields
        // are not read.
        signupData.address = profile.address
        signupData.otherAddress = profile.addressTwo
        signupData.city = profile.city
        signupData.state = profile.state
        signupData.phoneNumber = profile.phoneNumber
        signupData.zipCode = profile.zipCode
        // If profile.emailId is empty, profile.mainEmailId is used instead.
        if (TextUtils.isEmpty(profile.emailId)) {
            signupData.emailId = profile.mainEmailId
        } else {
            signupData.emailId = profile.emailId
        }
    } else {
        // The phone number is formatted before trimming, the same way the phone focus listener
        // formats it.
        val phoneNumber: String =
            StringsUtil.formatPhoneNumber(mActivityAddNewDependentBinding?.phoneNumber?.getText().toString())
        signupData.address = mActivityAddNewDependentBinding?.address?.getText().toString().trim()
        signupData.otherAddress =
            mActivityAddNewDependentBinding?.addressTwo?.getText().toString().trim()
        signupData.city = mActivityAddNewDependentBinding?.city?.getText().toString().trim()
        signupData.state = mActivityAddNewDependentBinding?.state?.getText().toString().trim()
        signupData.phoneNumber = phoneNumber.trim()
        signupData.zipCode = mActivityAddNewDependentBinding?.zipCode?.getText().toString().trim()
        signupData.emailId = mActivityAddNewDependentBinding?.email?.getText().toString().trim()
    }

    // If validation fails, nothing is sent and the form stays open.
    if (mPresenter.isUserDataValid(
            signupData.zipCode,
            signupData.phoneNumber,
            signupData.city,
            signupData.address,
            signupData.emailId
        )
    ) {
        // The keyboard is closed just before the creation request is sent.
        KeyboardUtil.closeKeyboard(mActivityAddNewDependentBinding?.firstName)
        mPresenter.createNewDependent(signupData)
    }
}

}
