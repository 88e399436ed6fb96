/*
 * Drives the contact-details step of account creation, where the user fills in address, city,
 * state, zip and phone, and keeps both next buttons enabled only while the required fields are
 * filled. State names come from a picker activity fed by the presenter's states list, and the
 * chosen index maps back to a state code. On next, the presenter validates the input, the values
 * are copied into the host's shared SignUpData, and a phone existence check starts. Its outcomes
 * lead to the Experian questions step, the account step or server error handling. The host
 * activity, cast in onAttach, supplies signUpData, the account type, and the loading and progress
 * UI.
 */
package com.galtalia.app.newfeature.createaccount.steptwo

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentContactInfoBinding
import com.galtalia.app.intent.CreateNewAccountIntent.CreateAccountTypes
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.createaccount.CreateAccountCallBack
import com.galtalia.app.newfeature.createaccount.CreateAccountFragmentController
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.ErrorController.Type
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.TextSpannerFactory

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

/**
 * mPresenter is injected in onCreate, attached to this view in onViewCreated, and detached and
 * notified of destruction in onDestroy, so presenter use depends on that lifecycle order.
 */
class ContactInfoFragment : BaseFragment(), ContactInfoView {

  companion object {
    /**
     * Request code for the state picker; onActivityResult acts only on this code, and only with
     * RESULT_OK.
     */
    const val REQUEST_CODE_STATES = 113
    const val VALUE_TWO = 2
    /**
     * These bounds go to the host's toggleProgressBar together with the fixed label "2" and this
     * step's title.
     */
    const val MIN_PROGRESS_VALUE = 250
    const val MAX_PROGRESS_VALUE = 500
    private const val CREATE_ACCOUNT_TYPE = "CREATE_ACCOUNT_TYPE"

    /**
     * Stores the account type in the fragment arguments under CREATE_ACCOUNT_TYPE, so it survives
     * fragment recreation with the arguments bundle.
     */
    fun getNewInstance(createAccountType: Int): ContactInfoFragment {
      val fragment = ContactInfoFragment()
      val bundle = Bundle()
      bundle.putInt(CREATE_ACCOUNT_TYPE, createAccountType)
      fragment.arguments = bundle
      return fragment
    }
  }

  @Inject
  lateinit var mPresenter: ContactInfoPresenter

  private var mBinding: FragmentContactInfoBinding? = null
  /**
   * Cached states from the presenter; while this is null or empty, a click on the state field
   * fetches the states again.
   */
  private var mStatesList: List<States>? = null
  /**
   * State names in the same order as mStatesList, so one index is valid for both lists; onNext
   * relies on this to find the state code.
   */
  private lateinit var mStateNameList: ArrayList<String?>
  private var mCreateAccountCallBack: CreateAccountCallBack? = null

  /**
   * Starts empty so that indexOf in onNext returns -1 instead of failing when no states were ever
   * loaded.
   */
  init {
    mStateNameList = ArrayList()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host must implement CreateAccountCallBack; otherwise attaching fails with a
    // ClassCastException that names the activity.
    val activity = context as Activity
    try {
      mCreateAccountCallBack = activity as CreateAccountCallBack
    } catch (e: ClassCastException) {
      throw ClassCastException("$activity must implement CreateAccountCallBack")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection happens here, before onViewCreated first uses mPresenter.
    GaltaLiaApplication.getAppComponent(context)
        .inject(this)
  }

  override fun onCreateContentView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The inflater must be non-null; the binding is kept for every later view access in this
    // class.
    mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_contact_info, container, false)
    return mBinding?.root!!
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    mPresenter.attachView(this)
    mBinding?.nestedScroll?.scrollTo(0, 0)

    // false means forward progress; fragmentRefresh passes true when this step is shown again.
    setProgressBar(false)

    // Every field listener below follows the same pattern: clear that field's error before the
    // text changes, then recompute both next buttons after it changes.
    mBinding?.phoneNumber?.setTextWatcherCallBacks(object : TextWatcherCallBacks {
      override fun onBeforeTextChanged() {
        mBinding?.phoneNumber?.error = null
      }

      override fun onAfterTextChanged() {
        mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
      }
    })
    mBinding?.zipCode
        ?.addTextChangedListener(object : TextWatcher {
          override fun afterTextChanged(text: Editable) {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
            mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
          }

          override fun beforeTextChanged(
            p0: CharSequence,
            p1: Int,
            p2: Int,
            p3: Int
          ) {
            mBinding?.zipCode?.error = null
          }

          override fun onTextChanged(
            p0: CharSequence,
            p1: Int,
            p2: Int,
            p3: Int
          ) {
          }

        })

    mBinding?.city
        ?.addTextChangedListener(object : TextWatcher {
          override fun afterTextChanged(text: Editable) {
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
            mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
          }

          override fun beforeTextChanged(
            p0: CharSequence,
            p1: Int,
            p2: Int,
            p3: Int
          ) {
            mBinding?.city?.error = null
          }

          override fun onTextChanged(
            p0: CharSequence,
            p1: Int,
            p2: Int,
            p3: Int
          ) {
          }

        })

    mBinding?.address?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(text: Editable) {
        mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
        mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
      }

      override fun beforeTextChanged(
        p0: CharSequence,
        p1: Int,
        p2: Int,
        p3: Int
      ) {
        mBinding?.address?.error = null
      }

      override fun onTextChanged(
        p0: CharSequence,
        p1: Int,
        p2: Int,
        p3: Int
      ) {
      }

    })

    // Both buttons share onNext; checkForExperianLayout decides whether the plain next button is
    // shown.
    mBinding?.nextButton?.setOnClickListener { onNext() }

    mBinding?.nextButtonWithExp?.setOnClickListener { onNext() }

    // Reuses cached states when present; otherwise asks the presenter, and the list comes back
    // through showStates, which then opens the picker.
    mBinding?.state?.setOnClickListener {
      KeyboardUtil.closeKeyboard(mBinding?.state)
      if (CollectionUtils.isEmpty(mStatesList)) {
        mPresenter.getStates()
      } else {
        showStates(mStatesList!!)
      }
    }

    // Zip and phone are validated as soon as the field loses focus, not only on next; the phone
    // number is formatted first, as in onNext.
    mBinding?.zipCode?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        val zipCode = mBinding?.zipCode?.text.toString()
        mPresenter.isZipCodeValid(zipCode, isDataValid = true)
      }
    }
    mBinding?.phoneNumber?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        val phoneNumber: String = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
        mPresenter.isPhoneNumberValid(phoneNumber, isDataValid = true)
      }
    }

    // Only the Experian button depends on the two terms checkboxes, so only it is recomputed here.
    mBinding?.acceptMychartTnc?.setOnCheckedChangeListener { _, _ ->
      mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
    }
    mBinding?.acceptThiryPartyTnc?.setOnCheckedChangeListener { _, _ ->
      mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()
    }

    // Runs after the listeners are set so that the visible button matches the host's current
    // account type.
    checkForExperianLayout()

    initialiseThirdPartyView()
    initialiseTermsAndConditionView()
  }

  /**
   * Validates first and changes nothing when validation fails; otherwise writes the fields into
   * the host's SignUpData and starts the phone existence check.
   */
  private fun onNext() {
    trackEvent(
        getString(R.string.analytics_screen_contact_info),
        getString(R.string.analytics_action_click),
        getString(R.string.analytics_label_select_dob)

    )
    KeyboardUtil.closeKeyboard(mBinding?.nextButton)
    // The formatted number is what gets validated, stored in SignUpData and sent in the existence
    // check.
    val phoneNumber: String = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())

    // These reads use !! and throw if the binding or a field is missing.
    val zipCode = mBinding?.zipCode?.text?.toString()!!
    val city = mBinding?.city?.text?.toString()!!
    val address = mBinding?.address?.text?.toString()!!
    if (mPresenter.isUserDataValid(zipCode, phoneNumber, city, address)) {
      // Address line one is stored as both address and street, and line two as both otherAddress
      // and street2; every value except state is trimmed.
      val signUpData = mCreateAccountCallBack?.signUpData
      signUpData?.let {
        signUpData.address = mBinding?.address?.text.toString()
            .trim()
      }
      signUpData?.let {
        signUpData.street = mBinding?.address?.text.toString()
            .trim()
      }

      signUpData?.let {
        signUpData.otherAddress = mBinding?.addressTwo?.text.toString()
            .trim()
      }
      signUpData?.let {
        signUpData.street2 = mBinding?.addressTwo?.text.toString()
            .trim()
      }
      signUpData?.let {
        signUpData.city = mBinding?.city?.text.toString()
            .trim()
      }
      signUpData?.let {
        signUpData.state = mBinding?.state?.text.toString()
      }
      signUpData?.let {
        signUpData.phoneNumber = phoneNumber
      }
      signUpData?.let {
        signUpData.zipCode = mBinding?.zipCode?.text.toString()
            .trim()
      }

      // VALUE_TWO is passed as the request's first argument, together with the formatted number.
      val phoneNumberModel = UserVerificationRequest(VALUE_TWO, phoneNumber)
      mPresenter.checkPhoneNumberExistence(phoneNumberModel)
      // The state text maps to a code through the shared index of the two lists: if the picker
      // chose the third name, index 2 gives mStatesList[2].stateCode. Text that matches no loaded
      // name gives -1 and an empty code.
      val position =
        mStateNameList.indexOf(mBinding?.state?.text.toString())
      if (position != -1) {
        val states = mStatesList?.get(position)
        signUpData?.stateProvinceCode = states?.stateCode
      } else {
        signUpData?.stateProvinceCode = ""
      }
    }
  }

  private fun checkForExperianLayout() {
    /**
     * Adding a check if its not create an account flow then hide experian connecting screen and
     * show form layout.
     */
    if (mCreateAccountCallBack?.getCreateAccountType() ==
        CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal) {
      // In the Experian flow only the terms-gated nextButtonWithExp can advance, so the plain next
      // button is hidden.
      mBinding?.layoutExperianConnected?.visibility = View.VISIBLE
      mBinding?.nextButton?.visibility = View.GONE
    } else {
      mBinding?.layoutExperianConnected?.visibility = View.GONE
      mBinding?.nextButton?.visibility = View.VISIBLE
    }
  }

  /**
   * Returns true only when all five required fields are non-empty; addressTwo is optional.
   * Example: with address "12 Oak", an empty city and the other fields filled, filteredlist gets
   * one entry, so the result is false.
   */
  fun shouldEnableNextButton(): Boolean {
    val list: List<String> = listOf(
        mBinding?.address?.text.toString(),
        mBinding?.city?.text.toString(),
        mBinding?.state?.text.toString(),
        mBinding?.zipCode?.text.toString(),
        mBinding?.phoneNumber?.text.toString()
    )
    val filteredlist: MutableList<String?> = ArrayList()
    for (data in list) {
      if (TextUtils.isEmpty(data)) {
        filteredlist.add(data)
      }
    }
    return filteredlist.isEmpty()
  }

  /**
   * Same five-field check, and in addition both terms checkboxes must be checked; unchecking
   * either disables the button even when the form is complete.
   */
  private fun shouldEnableNextButtonWithExp(): Boolean {
    val list: List<String> = listOf(
        mBinding?.address?.text.toString(),
        mBinding?.city?.text.toString(),
        mBinding?.state?.text.toString(),
        mBinding?.zipCode?.text.toString(),
        mBinding?.phoneNumber?.text.toString()
    )
    val filteredlist: MutableList<String?> = ArrayList()
    for (data in list) {
      if (TextUtils.isEmpty(data)) {
        filteredlist.add(data)
      }
    }
    return (filteredlist.isEmpty()
        && mBinding?.acceptMychartTnc?.isChecked!!
        && mBinding?.acceptThiryPartyTnc?.isChecked!!)
  }

  override fun getAppContextFromView(): Context {
    // Throws if the fragment is not attached to an activity.
    return activity!!
  }

  override fun showLoading() {
    mCreateAccountCallBack?.showLoading()
  }

  override fun hideLoading() {
    mCreateAccountCallBack?.hideLoading()
  }

  /**
   * Codes 1 and 2 show different zip messages and scroll the field into view; any other code
   * clears the error.
   */
  override fun setZipCodeError(errorCode: Int) {
    when (errorCode) {
      1 -> {
        getLocationCoordinate(mBinding?.zipCode)
        mBinding?.zipCode?.error = getString(R.string.error_zipcode)
      }
      2 -> {
        getLocationCoordinate(mBinding?.zipCode)
        mBinding?.zipCode?.error = getString(R.string.error_zip_code_validation)
      }
      else ->
        mBinding?.zipCode?.error = null
    }
  }

  /**
   * City and address errors also request focus, whereas the zip and phone errors only scroll.
   */
  override fun setCityError(showError: Boolean) {
    if (showError) {
      mBinding?.city?.requestFocus()
      mBinding?.city?.error = getString(R.string.validation_valid_city)
      getLocationCoordinate(mBinding?.city)
    } else {
      mBinding?.city?.error = null
    }
  }

  override fun setAddressError(showError: Boolean) {
    if (showError) {
      mBinding?.address?.requestFocus()
      mBinding?.address?.error = getString(R.string.validation_valid_address)
      getLocationCoordinate(mBinding?.address)
    } else {
      mBinding?.address?.error = null
    }
  }

  override fun setPhoneNumberError(showError: Boolean) {
    if (showError) {
      mBinding?.phoneNumber?.error = getString(R.string.error_phone_number_valdiation)
      getLocationCoordinate(mBinding?.phoneNumber)
    } else {
      mBinding?.phoneNumber?.error = null
    }
  }

  /**
   * Caches the list and rebuilds the name list in the same order; an empty list opens no picker.
   */
  override fun showStates(states: List<States>) {
    mStatesList = states
    mStateNameList = ArrayList()
    if (!CollectionUtils.isEmpty(mStatesList)) {
      for (states1 in mStatesList!!) {
        mStateNameList.add(states1.stateName)
      }

      val intent = SelectionTypeIntent(context, getString(R.string.state), mStateNameList)
      startActivityForResult(intent, REQUEST_CODE_STATES)
    }
  }

  /**
   * Scrolls the content by the view's Y offset from the scroll view's top, which brings that field
   * to the top of the scroll area.
   */
  private fun getLocationCoordinate(view: View?) {
    val location = IntArray(2)
    view?.getLocationOnScreen(location)
    val scrollLocation = IntArray(2)
    mBinding?.nestedScroll?.getLocationOnScreen(scrollLocation)
    // Example: with the field's top at screen y 900 and the scroll view's top at 300, y is 600 and
    // the field scrolls to the top. A field above the top gives a negative y and scrolls up. A
    // null view leaves location at 0.
    val y = location[1] - scrollLocation[1]
    mBinding?.nestedScroll?.scrollBy(0, y)
  }

  override fun onDestroy() {
    super.onDestroy()
    mPresenter.detachView()
    mPresenter.onDestroyed()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a RESULT_OK from the state picker is handled; a cancelled pick leaves the state field
    // unchanged.
    when (resultCode) {
      Activity.RESULT_OK -> {
        when (requestCode) {
          REQUEST_CODE_STATES -> {
            val intent = SelectionTypeIntent(data)
            mBinding?.state?.setText(intent.selectedItem)

            // No text listener is registered on the state field, so both buttons are recomputed
            // here after setting its text.
            mBinding?.nextButton?.isEnabled = shouldEnableNextButton()
            mBinding?.nextButtonWithExp?.isEnabled = shouldEnableNextButtonWithExp()

            // Focus moves to the zip field 200 ms later, posted on the current thread's looper.
            Handler().postDelayed({ mBinding?.zipCode?.requestFocus() }, 200)

          }
        }
      }
    }
  }

  /**
   * Reached as a ContactInfoView callback and also from PHONE_EXIST_POSITIVE_ACTION in
   * showServerError. In the Experian flow it requests questions with the current SignUpData and
   * advances only in onExperianQuestionsSuccess; otherwise it advances at once.
   */
  override fun onPhoneNumberNotExistSuccess() {

    if (mCreateAccountCallBack?.getCreateAccountType() ==
        CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal) {
      if (mCreateAccountCallBack?.signUpData != null) {
        val signUpData: SignUpData? = mCreateAccountCallBack?.signUpData
        signUpData?.let {
          mPresenter.getCreateAccExpQues(signUpData)
        }
      }
    } else {
      onProcessComplete()

    }
  }

  override fun getScreenName(): String {
    return getString(R.string.analytics_screen_contact_info)
  }

  /**
   * The questions are handed to the host before onProcessComplete loads the questions step.
   */
  override fun onExperianQuestionsSuccess(data: ExperianQuestionsResponse.Data) {
    mCreateAccountCallBack?.setExperianQuestions(data)
    onProcessComplete()
  }

  /**
   * Maps the action chosen in the error dialog to navigation; any type not listed does nothing.
   */
  override fun showServerError(serverError: ServerError) {
    ErrorController.showError(
        activity!!, serverError, object : ErrorController.Callbacks {
      override fun onCall(type: Type) {
        when (type) {
          Type.PHONE_EXIST_NEGATIVE_ACTION -> {
            // Finishes this task's activities, then starts SignInOptions with SignIn, and SignIn's
            // parent stack, on top of it.
            activity?.finishAffinity()
            TaskStackBuilder.create(context!!)
                .addNextIntent(
                    SignInOptionsIntent(activity)
                )
                .addNextIntentWithParentStack(
                    SignInIntent(activity, "")
                )
                .startActivities()
          }
          Type.PHONE_EXIST_POSITIVE_ACTION ->
            onPhoneNumberNotExistSuccess()
          Type.CALL_GALTALIA -> {
            startActivity(
                DialIntent(
                    context?.applicationContext,
                    mGeneralPreferenceHelper2.stLukePhoneNumber
                )
            )
          }
          // Falls back to the standard flow: the host type becomes CREATE_ACCOUNT, and the layout
          // switches to the plain next button.
          Type.NEGATIVE_PATIENT_NOT_FOUND -> {
            mCreateAccountCallBack?.setCreateAccountType(CreateAccountTypes.CREATE_ACCOUNT.ordinal)
            checkForExperianLayout()
          }
          else -> {
          }
        }
      }
    })
  }

  /**
   * Called when the step is shown again; progress runs in reverse, and the layout is checked again
   * because the account type may have changed.
   */
  override fun fragmentRefresh() {
    setProgressBar(true)
    checkForExperianLayout()
  }

  private fun setProgressBar(isReverse: Boolean) {
    mCreateAccountCallBack?.toggleProgressBar(
        "2",
        getString(R.string.label_contact_info),
        MIN_PROGRESS_VALUE,
        MAX_PROGRESS_VALUE,
        isReverse
    )
  }

  /**
   * Loads the next step by class simple name: YourAccountFragment for CREATE_ACCOUNT and
   * CreateAccExpQuesFragment for the Experian type; a null or other type loads nothing.
   */
  private fun onProcessComplete() {
    val createAccountType = mCreateAccountCallBack?.getCreateAccountType()
    if (createAccountType != null && createAccountType == CreateAccountTypes.CREATE_ACCOUNT.ordinal) {
      CreateAccountFragmentController.getController()
          .loadFragment(YourAccountFragment::class.java.simpleName)
    } else if (createAccountType != null && createAccountType == CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal) {
      CreateAccountFragmentController.getController()
          .loadFragment(CreateAccExpQuesFragment::class.java.simpleName)
    }
  }

  private fun initialiseThirdPartyView() {
    // The span keeps the paint's link color but drops the underline; tapping it opens the terms
    // screen with false, while the other terms view passes true.
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(view: View) {
        startActivityForResult(
            TermsAndConditionsIntent(getAppContextFromView(), false),
            101
        )
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
      }
    }
    val thirPartyDescription =
      getString(R.string.label_third_party_verification_system)
    val thirPartyTermCondition =
      getString(R.string.label_third_party_terms_and_conditions)
    mBinding?.thiryPartyTnc?.text = TextSpannerFactory.spanBoldHyperLinkWithoutUnderline(
        thirPartyDescription, thirPartyTermCondition, clickableSpan,
        ContextCompat.getColor(context!!, R.color.black)
    )
    // LinkMovementMethod is needed for taps on the ClickableSpan to reach onClick.
    mBinding?.thiryPartyTnc?.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun initialiseTermsAndConditionView() {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(view: View) {
        // Both terms screens use request code 101, which onActivityResult does not match, so their
        // results change nothing in this fragment.
        startActivityForResult(
            TermsAndConditionsIntent(getAppContextFromView(), true),
            101
        )
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
      }
    }

    val termsDescription =
      getString(R.string.label_accept_my_chart_terms_and_conditions)
    val termsCondition = getString(R.string.label_my_chart_terms_and_conditions)

    mBinding?.mychartTnc?.text =
      TextSpannerFactory.spanBoldHyperLinkWithoutUnderline(
          termsDescription, termsCondition, clickableSpan,
          ContextCompat.getColor(context!!, R.color.black)
      )
    mBinding?.mychartTnc?.movementMethod = LinkMovementMethod.getInstance()
  }
}
