/*
 * Shows the first step of linking a chart through Experian, where the user confirms personal
 * details and accepts the terms before the data is sent. Fields are prefilled from the logged-in
 * profile or, for guests, from the patient details held by AppointmentSchedulingFactory. Every
 * edit, picker result and checkbox tap recomputes whether the submit button is enabled. The date
 * of birth, gender, state and terms screens are started with request codes, and onActivityResult
 * writes their results back into the fields. Submit builds a SignUpData for the presenter, which
 * reports back through the view callbacks for loading, field errors, the states list, server
 * errors and success.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentLinkViaExperianPersonalInfoBinding
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.LinkChartSuccessIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianController
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment
import com.galtalia.app.util.AlphabeticalTextWatcher
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.TextSpannerFactory
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils

class LinkViaExpPersonalInfoFragment : BaseFragment(), LinkViaExpPersonalInfoView {

    /**
     * Null until onCreateContentView inflates the layout; most accesses go through safe calls, so
     * they do nothing while it is null.
     */
    private var mBinding: FragmentLinkViaExperianPersonalInfoBinding? = null

    /**
     * Set by injection in onCreate, and attached to this view in onViewCreated before any
     * presenter call.
     */
    @Inject
    lateinit var mLinkViaExpPersonalInfoPresenter: LinkViaExpPersonalInfoPresenter
    /**
     * Cached states from the presenter, replaced in showStates only when the list it delivers is
     * an ArrayList. While this is empty, tapping the state field asks the presenter for the list.
     */
    private var mStatesList: ArrayList<States>? = ArrayList()
    /**
     * State names in the same order as mStatesList, so submitExperianDetails can map the chosen
     * name back to its States entry by index.
     */
    private val stateNameList = ArrayList<String>()


    /**
     * Any edit clears the field's error before the text changes, and the submit state is
     * recomputed once the new text is in place. The city and address watchers below follow the
     * same pattern for their fields.
     */
    private val mZipCodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.zipCode?.error = null
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
        }
    }
    private val mCityWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.city?.error = null
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
        }
    }
    private val mAddressWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.address?.error = null
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated, which uses the lateinit presenter.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_link_via_experian_personal_info, container, false
        )
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the presenter call back into this view. Listeners are set before
        // setPersonalInfo so the prefilled text fires the watchers and the submit state matches
        // it. getStates(false) loads the states ahead of time without opening the picker.
        mLinkViaExpPersonalInfoPresenter.attachView(this)
        setToolbar(view)
        setProgressHeader()
        setListeners()
        setPersonalInfo()
        mLinkViaExpPersonalInfoPresenter.getStates(false)
    }

    private fun setToolbar(view: View) {
        val appointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
        // The title depends on whether the Experian flow was entered from the SSN path.
        val title: String = if (appointmentSchedulingFactory.isExperianComingFromSSN) {
            getString(R.string.button_link_mychart_ssn_title)
        } else {
            getString(R.string.title_link_experian)
        }
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(context, title)
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(context, resources.getString(R.string.cancel))
            .setBackTextDrawableLeft(context, 0)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View) {
                    // Cancel finishes the whole host activity, not only this step.
                    activity?.finish()
                }
            })
    }

    private fun setProgressHeader() {
        // Labels this as step 1 and animates the bar from 0 to PROGRESS_VALUE.
        mBinding?.accountProgress?.headerTitle?.text =
            getString(R.string.link_via_experian_step_progress, 1, getString(R.string.label_personal_info))
        animateProgressBar(mBinding?.accountProgress?.progressBar, 0, PROGRESS_VALUE)
    }

    private fun setListeners() {
        // The let chains skip wiring when the binding is null. Each name field gets an
        // AlphabeticalTextWatcher subclass that also clears its error and updates the button.
        mBinding?.firstName?.let { FirstNameTextWatcher(it) }?.let { mBinding?.firstName?.addTextChangedListener(it) }
        mBinding?.lastName?.let { LastNameTextWatcher(it) }?.let { mBinding?.lastName?.addTextChangedListener(it) }

        // Keeps only Latin letters in the typed text
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source.toString() == "") {
                // An empty source is a deletion, so it passes through unchanged.
                return@InputFilter source
            }
            // Checks the whole source, not just start..end, and then returns a copy of the
            // start..end range.
            if (source.toString().matches("[a-zA-Z]+".toRegex())) {
                val chars = CharArray(end - start)
                TextUtils.getChars(source, start, end, chars, 0)
                return@InputFilter String(chars)
            }
            // Mixed input keeps only its letters. For example, pasting "Ann-Marie 2" inserts
            // "AnnMarie".
            source.subSequence(start, end).toString().replace("[^a-zA-Z]+".toRegex(), "")
        }
        // Filters run in array order, so the text is capped at 100 characters before the letter
        // filter sees it.
        mBinding?.firstName?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100), filter)
        mBinding?.lastName?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100), filter)

        mBinding?.selectDob?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardUtil.closeKeyboard(mBinding?.selectDob)
                val dobText = mBinding?.selectDob?.text
                // The date currently in the field is passed to the picker, and the result comes
                // back under REQUEST_CODE_DOB.
                startActivityForResult(
                    DateOfBirthIntent(context, dobText.toString()),
                    REQUEST_CODE_DOB
                )
            }
        })
        mBinding?.selectGender?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The gender choices come from a string array resource and are shown in the
                // generic selection screen.
                val genderArray = resources.getStringArray(R.array.gender)
                val genderList = genderArray.toList() as ArrayList<String>
                val selectionTypeTitle = getString(R.string.gender)
                startActivityForResult(
                    SelectionTypeIntent(
                        context,
                        selectionTypeTitle,
                        genderList
                    ), REQUEST_CODE_GENDER
                )
            }
        })
        mBinding?.address?.addTextChangedListener(mAddressWatcher)
        mBinding?.city?.addTextChangedListener(mCityWatcher)
        mBinding?.state?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With no cached states, getStates(true) asks the presenter to open the picker
                // once the list arrives. Otherwise the picker opens at once with the cached list.
                if (CollectionUtils.isEmpty(mStatesList)) {
                    mLinkViaExpPersonalInfoPresenter.getStates(true)
                } else {
                    showStates(mStatesList!!, true)
                }
            }
        })
        mBinding?.zipCode?.addTextChangedListener(mZipCodeWatcher)
        // The phone field uses the library's callback interface rather than a TextWatcher. The !!
        // here throws if the binding is null.
        mBinding?.phoneNumber!!.setTextWatcherCallBacks(object : TextWatcherCallBacks {
            override fun onBeforeTextChanged() {
                mBinding?.phoneNumber?.error = null
            }

            override fun onAfterTextChanged() {
                mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
            }
        })

        val termsNConditionsLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openTermsAndConditions()
            }
        }
        val termsNConditionsText = getString(R.string.label_agree_terms_n_conditions)
        // Only the terms title inside the label becomes a link, drawn in the accent colour.
        mBinding?.termsAndConditions?.text = TextSpannerFactory.spanHyperLink(
            termsNConditionsText,
            getString(R.string.title_term_and_conditions),
            termsNConditionsLink,
            ContextCompat.getColor(context!!, R.color.color_accent)
        )
        // The ClickableSpan only receives taps when LinkMovementMethod is set on the view.
        mBinding?.termsAndConditions?.movementMethod = LinkMovementMethod.getInstance()

        mBinding?.acceptTermsAndConditions?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Checking or unchecking the box changes the last condition in
                // shouldEnableSubmitButton.
                mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
            }
        })
        mBinding?.submitExperian?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                submitExperianDetails()
            }
        })
    }

    private fun setPersonalInfo() {
        // Logged-in users get the base profile, and guests get the factory's patient details. If
        // the chosen source is null, the fields stay empty.
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            val profileDetails = profile
            if (profileDetails != null) {
                setPersonaldata(profileDetails)
            }
        } else {
            val mPatientDetails = AppointmentSchedulingFactory.getInstance()
                .getmPatientDetails()
            if (mPatientDetails != null) {
                setPersonaldata(mPatientDetails)
            }
        }
    }

    /**
     * For logged-in users the stored date is reformatted and written back into the passed object,
     * e.g. "1985-03-07T00:00:00" becomes "03/07/1985". Guest dates are used as they are. Each
     * setText fires the field watchers.
     */
    fun setPersonaldata(profileDetails: ProfileDetails) {
        Log.e("dob", profileDetails.dateOfBirth)
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            val dob = DateUtil.formatDateTime(profileDetails.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy")
            profileDetails.dateOfBirth = (dob)
        }
        mBinding?.firstName?.setText(profileDetails.firstName)
        mBinding?.lastName?.setText(profileDetails.lastName)
        mBinding?.selectDob?.setText(profileDetails.dateOfBirth)
        mBinding?.selectGender?.setText(profileDetails.gender)
        mBinding?.address?.setText(profileDetails.address)
        mBinding?.addressTwo?.setText(profileDetails.addressTwo)
        mBinding?.city?.setText(profileDetails.city)
        mBinding?.state?.setText(profileDetails.state)
        mBinding?.zipCode?.setText(profileDetails.zipCode)
        mBinding?.phoneNumber?.setText(profileDetails.phoneNumber)
    }

    /**
     * Has the same effect as the REQUEST_CODE_TERMS_CONDITIONS result: checks the box and
     * recomputes the button.
     */
    fun checkMarkTermsAndConditions() {
        mBinding?.acceptTermsAndConditions?.isChecked = true
        mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
    }

    /**
     * Returns false at the first empty required field. The trim drops spaces and control
     * characters, so "   " counts as empty. The second address line and gender are not required.
     * If every required field has text, the checkbox state decides the result.
     */
    private fun shouldEnableSubmitButton(): Boolean {
        val firstname = mBinding?.firstName?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(firstname)) {
            return false
        }
        val lastName = mBinding?.lastName?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(lastName)) {
            return false
        }
        val dob = mBinding?.selectDob?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(dob)) {
            return false
        }
        val zipCode = mBinding?.zipCode?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(zipCode)) {
            return false
        }
        val address = mBinding?.address?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(address)) {
            return false
        }
        val city = mBinding?.city?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(city)) {
            return false
        }
        val phoneNumber = mBinding?.phoneNumber?.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(phoneNumber)) {
            return false
        }
        val state = mBinding?.state?.text?.toString()?.trim { it <= ' ' }
        return if (TextUtils.isEmpty(state)) {
            false
        } else mBinding?.acceptTermsAndConditions?.isChecked!!

    }


    /**
     * Picks the source the same way as setPersonalInfo. Here it only supplies the email.
     */
    private fun getusrProfile(): ProfileDetails? {
        return if (mGeneralPreferenceHelper2.isLoggedIn) {
            profile
        } else {
            AppointmentSchedulingFactory.getInstance().getmPatientDetails()
        }
    }


    private fun submitExperianDetails() {
        val profile = getusrProfile()
        KeyboardUtil.closeKeyboard(activity)
        // The phone text is passed through formatPhoneNumber, and the other fields are copied
        // untrimmed.
        val phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
        val signUpData = SignUpData()
        signUpData.zipCode = mBinding?.zipCode?.text.toString()
        signUpData.city = mBinding?.city?.text.toString()
        signUpData.street = mBinding?.address?.text.toString()
        signUpData.street2 = mBinding?.addressTwo?.text.toString()
        signUpData.firstName = mBinding?.firstName?.text.toString()
        signUpData.middleName = ""
        signUpData.lastName = mBinding?.lastName?.text.toString()
        // Converts the field format back for the request, e.g. "03/07/1985" becomes "1985-03-07".
        signUpData.dateOfBirth = DateUtil.formatDateTime(
            mBinding?.selectDob?.text.toString(),
            "MM/dd/yyyy",
            "yyyy-MM-dd"
        )
        // Null when there is no profile or patient details.
        signUpData.email = profile?.emailId
        signUpData.phoneNumber = phoneNumber
        val selectedState = mBinding?.state?.text
        // The state is matched by its exact display name. If there is no match (-1), state and
        // stateProvinceCode are left unset on the request.
        val stateIndex: Int = stateNameList.indexOf(selectedState.toString())
        if (stateIndex != -1) {
            val states: States = mStatesList!!.get(stateIndex)
            signUpData.state = states.stateName
            signUpData.stateProvinceCode = states.stateCode
        }
        mLinkViaExpPersonalInfoPresenter.linkViaExperian(signUpData)
    }

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun getAppContextFromView(): FragmentActivity {
        return activity!!
    }

    /**
     * Navigation stays blocked until hideLoading reverses both steps.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun submitExperianDetailsSuccess(data: ExperianQuestionsResponse.Data) {
        // On success the controller swaps in the questions step, built from the response data.
        LinkViaExperianController.getController().loadFragment(LinkViaExpQuesFragment.newInstance(data))
    }

    /**
     * Each boolean error setter follows the same rule: true moves focus to the field and shows its
     * message, and false clears the error.
     */
    override fun setFirstNameError(showError: Boolean) {
        if (showError) {
            mBinding?.firstName?.requestFocus()
            mBinding?.firstName?.error = getString(R.string.validation_required_field)
        } else {
            mBinding?.firstName?.error = null
        }
    }

    override fun setLastNameError(showError: Boolean) {
        if (showError) {
            mBinding?.lastName?.requestFocus()
            mBinding?.lastName?.error = getString(R.string.validation_required_field)
        } else {
            mBinding?.lastName?.error = null
        }
    }

    override fun setDateOfBirthError(showError: Boolean) {
        if (showError) {
            mBinding?.selectDob?.requestFocus()
            mBinding?.selectDob?.error = getString(R.string.validation_required_field)
        } else {
            mBinding?.selectDob?.error = null
        }
    }

    /**
     * INVALID_ZIPCODE_LENGTH (2) shows the minimum-length message and INVALID_ZIPCODE (1) shows
     * the general zip message. Any other code clears the error.
     */
    override fun setZipCodeError(errorCode: Int) {
        if (errorCode == INVALID_ZIPCODE_LENGTH || errorCode == INVALID_ZIPCODE) {
            mBinding?.zipCode?.requestFocus()
            if (errorCode == INVALID_ZIPCODE_LENGTH) {
                mBinding?.zipCode?.error = getString(R.string.create_account_zipcode_must_atleast_5characters)
            }
            if (errorCode == INVALID_ZIPCODE) {
                mBinding?.zipCode?.error = getString(R.string.error_zipcode)
            }
        } else {
            mBinding?.zipCode?.error = null
        }
    }

    override fun setPhoneNumberError(showError: Boolean) {
        if (showError) {
            mBinding?.phoneNumber?.requestFocus()
            mBinding?.phoneNumber?.error = getString(R.string.error_phone_number_valdiation)
        } else {
            mBinding?.phoneNumber?.error = null
        }
    }

    override fun setCityError(showError: Boolean) {
        if (showError) {
            mBinding?.city?.requestFocus()
            // City and address use their own "valid value" messages instead of the required-field
            // text.
            mBinding?.city?.error = getString(R.string.validation_valid_city)
        } else {
            mBinding?.city?.error = null
        }
    }

    override fun setAddressError(showError: Boolean) {
        if (showError) {
            mBinding?.address?.requestFocus()
            mBinding?.address?.error = getString(R.string.validation_valid_address)
        } else {
            mBinding?.address?.error = null
        }
    }

    override fun setStateError(showError: Boolean) {
        if (showError) {
            mBinding?.state?.requestFocus()
            mBinding?.state?.error = getString(R.string.validation_required_field)
        } else {
            mBinding?.state?.error = null
        }
    }


    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                // Only three dialog actions are handled, and every other type does nothing.
                when (type) {
                    ErrorController.Type.ACCOUNT_LOCKED_POSITIVE_ACTION -> {
                        activity!!.finish()
                    }
                    ErrorController.Type.NEGATIVE_PATIENT_NOT_FOUND -> {
                        val appointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
                        // When the MRN flow calls for it, the security questions screen opens with
                        // request code 101 and a flag marking the SSN link as unsuccessful.
                        // Otherwise the success screen opens, carrying whether the host was
                        // started from login. The host activity finishes in both cases.
                        if (appointmentSchedulingFactory.isMrnFlowShowQuestionScreen()) {
                            val intent = Intent(activity, UpdateSecurityQuestionsActivity::class.java)
                            intent.putExtra("EXTRA_MFROM", "SCREEN_FROM_SSN")
                            intent.putExtra("LINK_SSN_SUCCESS", false)
                            startActivityForResult(intent, 101)
                        } else {
                            startActivity(LinkChartSuccessIntent(activity!!, activity!!.intent.hasExtra("IsFromLoginScreen"), ""))
                        }
                        activity!!.finish()
                    }
                    ErrorController.Type.CALL_GALTALIA -> {
                        // Opens the main screen and finishes this flow, then starts the dialer
                        // with the stored phone number.
                        startActivity(MainIntent(activity, false, false))
                        activity!!.finish()
                        //Opening call dialer
                        startActivity(DialIntent(context?.getApplicationContext(), mGeneralPreferenceHelper2.stLukePhoneNumber))
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun showStates(states: List<States>, showDialog: Boolean) {
        // Any other List type leaves the previous cache in place.
        if (states is ArrayList<States>) {
            mStatesList = states
        }
        // Names are built only while the list is empty, so the first delivered list fixes them.
        // The index lookup in submitExperianDetails relies on later lists keeping that order.
        if (stateNameList.isEmpty()) {
            for (state in mStatesList!!) {
                stateNameList.add(state.stateName)
            }
        }

        // The picker opens only when it was asked for and there is at least one state.
        if (showDialog && !CollectionUtils.isEmpty(mStatesList)) {
            startActivityForResult(
                SelectionTypeIntent(context, getString(R.string.state), stateNameList),
                REQUEST_CODE_STATES
            )
        }

    }

    private fun openTermsAndConditions() {
        startActivityForResult(
            TermsAndConditionsIntent(activity, false),
            REQUEST_CODE_TERMS_CONDITIONS
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the fields unchanged. The date result is read through
        // the same SelectionTypeIntent wrapper as the other pickers.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_DOB -> if (data != null) {
                    val dobSelection = SelectionTypeIntent(data)
                    mBinding?.selectDob?.setText(dobSelection.selectedItem)
                    mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
                }
                REQUEST_CODE_GENDER -> if (data != null) {
                    val selectedValue = SelectionTypeIntent(data)
                    mBinding?.selectGender?.setText(selectedValue.selectedItem)
                    mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
                }
                REQUEST_CODE_STATES -> if (data != null) {
                    val selectedValue = SelectionTypeIntent(data)
                    mBinding?.state?.setText(selectedValue.selectedItem)
                    mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
                }
                REQUEST_CODE_TERMS_CONDITIONS -> {
                    // Returning OK from the terms screen checks the box even when no data comes
                    // back.
                    mBinding?.acceptTermsAndConditions?.isChecked = (true)
                    mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
                }
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_link_mychart_personal_info)
    }

    /**
     * An inner class so it can reach mBinding. The super calls keep the base watcher's behaviour
     * before this field's error and button handling.
     */
    private inner class FirstNameTextWatcher(edTxtPhone: EditText) :
        AlphabeticalTextWatcher(edTxtPhone) {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(s, start, count, after)
            mBinding?.firstName?.error = null
        }

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
        }

    }

    private inner class LastNameTextWatcher(edTxtPhone: EditText) :
        AlphabeticalTextWatcher(edTxtPhone) {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(s, start, count, after)
            mBinding?.lastName?.error = null
        }

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            mBinding?.submitExperian?.isEnabled = shouldEnableSubmitButton()
        }
    }

    companion object {

        private val INITIAL_PROGRESS = 500
        private val PROGRESS_VALUE = 500
        private val VALUE_ONE = 1

        /**
         * Request codes must differ from each other so onActivityResult can route each result.
         */
        const val REQUEST_CODE_GENDER = 112
        const val REQUEST_CODE_DOB = 113
        const val REQUEST_CODE_STATES = 114
        const val REQUEST_CODE_TERMS_CONDITIONS = 100
        /**
         * These values must match the codes that setZipCodeError checks.
         */
        const val INVALID_ZIPCODE = 1
        const val INVALID_ZIPCODE_LENGTH = 2

        @JvmStatic
        fun newInstance(): LinkViaExpPersonalInfoFragment {
            return LinkViaExpPersonalInfoFragment()
        }
    }
}
