/*
 * Collects the address, city, state, zip code and phone number for one step of account creation,
 * and copies them with the other form fields into the sign-up data held by the host activity. The
 * host must implement CreateAccountCallBack, which onAttach checks. The presenter is injected in
 * onCreate, attached in onCreateContentView and detached in onDestroy, and it reports back through
 * the set*Error, showStates, showServerError and onPhoneNumberNotExistSuccess methods. Continue
 * stays disabled until the five mandatory fields are non-empty and the terms box is checked. A
 * valid form starts a phone-existence check, and the next step is loaded by name through
 * CreateAccountFragmentController.
 */
package com.galtalia.app.newfeature.createaccount.stepone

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

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentConfirmIdentityBinding
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newfeature.createaccount.CreateAccountCallBack
import com.galtalia.app.newfeature.createaccount.CreateAccountFragmentController
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.TextSpannerFactory

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

class ConfirmIdentityFragment : BaseFragment(), ConfirmIdentityView {

	@Inject lateinit var mPresenter: ConfirmIdentityPresenter

	private var mBinding: FragmentConfirmIdentityBinding? = null
	/**
	 * Cache of states from the presenter, set in showStates; while it is null or empty, tapping
	 * the state field asks the presenter to load states again.
	 */
	private var mStatesList: List<States>? = null
	/**
	 * Host activity, cast in onAttach; it owns the shared sign-up data, the loading indicator and
	 * the step progress bar.
	 */
	private var mCreateAccountCallBack: CreateAccountCallBack? = null

	/**
	 * All four field watchers work the same way: the field's error is cleared before each edit,
	 * and the Continue button is re-evaluated after each edit.
	 */
	private var mCityWatcher: TextWatcher? = object : TextWatcher {
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			mBinding?.city?.error = null
		}

		override fun afterTextChanged(s: Editable) {
			mBinding?.continueButton?.isEnabled = shouldEnableNextButton()
		}
	}

	private var mAddressWatcher: TextWatcher? = object : TextWatcher {
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			mBinding?.address?.error = null
		}

		override fun afterTextChanged(s: Editable) {
			mBinding?.continueButton?.isEnabled = shouldEnableNextButton()
		}
	}

	private var mZipCodeWatcher: TextWatcher? = object : TextWatcher {
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			mBinding?.zipCode?.error = null
		}

		override fun afterTextChanged(s: Editable) {
			mBinding?.continueButton?.isEnabled = shouldEnableNextButton()
		}
	}

	private var mPhoneWatcher: TextWatcher? = object : TextWatcher {
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			mBinding?.phoneNumber?.error = null
		}

		override fun afterTextChanged(s: Editable) {
			mBinding?.continueButton?.isEnabled = shouldEnableNextButton()
		}
	}

	/**
	 * A host that is not a CreateAccountCallBack fails here with a ClassCastException naming the
	 * activity, so the fragment never runs without a callback.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		val activity = context as Activity?
		try {
			mCreateAccountCallBack = activity as CreateAccountCallBack
		} catch (e: ClassCastException) {
			throw ClassCastException("$activity must implement CreateAccountCallBack")
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before onCreateContentView, because mPresenter is lateinit and reading it
		// earlier throws.
		GaltaLiaApplication.getAppComponent(context).inject(this)
	}

	override fun onCreateContentView(inflater: LayoutInflater?,
									 container: ViewGroup?, savedInstanceState: Bundle?): View {

		mBinding = DataBindingUtil.inflate(inflater!!,
				R.layout.fragment_confirm_identity, container, false)

		// The presenter is attached only after the binding exists, so its view callbacks can reach
		// the fields.
		mPresenter.attachView(this)
		return mBinding!!.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		mBinding?.container?.scrollTo(0, 0)
		// false runs the progress bar forward; fragmentRefresh passes true to run it in reverse.
		setProgressBar(false)
		mBinding?.phoneNumber?.addTextChangedListener(mPhoneWatcher)
		mBinding?.zipCode?.addTextChangedListener(mZipCodeWatcher)
		mBinding?.city?.addTextChangedListener(mCityWatcher)
		mBinding?.address?.addTextChangedListener(mAddressWatcher)

		mBinding?.continueButton?.setOnClickListener {
			trackEvent(getString(R.string.analytics_screen_app_confirm_identity),
					getString(R.string.analytics_action_click),
					getString(R.string.analytics_label_next))

			KeyboardUtil.closeKeyboard(mBinding?.continueButton)
			// The trimmed and formatted phone number is used for validation and is also the value
			// stored in the sign-up data.
			val phoneNumberString = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString().trim())
			// When validation fails, nothing is written to the sign-up data and no request is
			// sent.
			if (mPresenter.isUserDataValid(mBinding?.zipCode?.text?.toString()!!,
							phoneNumberString,
							mBinding?.city?.text?.toString()!!,
							mBinding?.address?.text?.toString()!!)) {
				// The sign-up data object belongs to the host and is filled in place; it throws if
				// the host has none.
				val signUpData = mCreateAccountCallBack?.signUpData!!
				signUpData.firstName = mBinding?.firstName?.text.toString().trim()
				signUpData.lastName = mBinding?.lastName?.text.toString().trim()
				signUpData.dateOfBirth = mBinding?.dob?.text.toString().trim()
				signUpData.address = mBinding?.address?.text.toString().trim()
				signUpData.otherAddress = mBinding?.addressTwo?.text.toString().trim()
				signUpData.city = mBinding?.city?.text.toString().trim()
				// State is not trimmed because its text only comes from the selection list result
				// in onActivityResult.
				signUpData.state = mBinding?.state?.text.toString()
				signUpData.phoneNumber = phoneNumberString
				signUpData.zipCode = mBinding?.zipCode?.text.toString().trim()
				signUpData.gender = mBinding?.gender?.text.toString().trim()
				// Contact numbers and the activation code come from the host's access-code
				// response, and missing values become empty strings.
				if (mCreateAccountCallBack != null && mCreateAccountCallBack?.getMyChartAccessCodeResponse() != null) {
					signUpData.homePhoneNumber = mCreateAccountCallBack?.getMyChartAccessCodeResponse()?.homePhoneNumber ?: ""
					signUpData.workPhoneNumber = mCreateAccountCallBack?.getMyChartAccessCodeResponse()?.workPhoneNumber ?: ""
					signUpData.mobilePhoneNumber = mCreateAccountCallBack?.getMyChartAccessCodeResponse()?.mobilePhoneNumber ?: ""
					signUpData.myChartActivationCode = mCreateAccountCallBack?.getMyChartAccessCodeResponse()?.myChartAccessCode ?: ""
				}
				//phone number exist check
				val phoneNumberValue = StringsUtil.formatPhoneNumber(phoneNumberString)
				// Moving on to the next step is not done here; it happens in
				// onPhoneNumberNotExistSuccess.
				mPresenter.checkPhoneNumberExistence(UserVerificationRequest(2, phoneNumberValue))
			}
		}

		mBinding?.state?.setOnClickListener {
			KeyboardUtil.closeKeyboard(mBinding?.state)

			// The states list is fetched only once; later taps reuse the cached list and open the
			// picker straight away.
			if (CollectionUtils.isEmpty(mStatesList)) mPresenter.getStates() else showStates(mStatesList!!)
		}

		// The zip code is validated only when the field loses focus, not on every keystroke.
		mBinding?.zipCode?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) {
				mPresenter.isZipCodeValid(mBinding?.zipCode?.text.toString(),true)
			}
		}

		mBinding?.phoneNumber?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) {
				// The phone number is formatted the same way as on submit, so both checks see the
				// same value.
				val phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
				mPresenter.isPhoneNumberValid(phoneNumber,true)
			}else {
				mBinding?.continueButton?.requestFocus()
			}
		}

		// Checking or unchecking the terms box re-runs the same enable rule as the text watchers.
		mBinding?.acceptTermsAndConditions?.setOnCheckedChangeListener { _, _ ->
			mBinding?.continueButton?.isEnabled = shouldEnableNextButton()
		}

		// The layout's epicData variable is bound only when the host holds an access-code
		// response.
		if(mCreateAccountCallBack != null && mCreateAccountCallBack!!.getMyChartAccessCodeResponse() != null) {
			mBinding?.epicData = mCreateAccountCallBack?.getMyChartAccessCodeResponse()
		}
		initialiseTermsAndConditionView()
	}

	/**
	 * Switches to the next step by passing the class simple name to the shared fragment
	 * controller.
	 */
	override fun onPhoneNumberNotExistSuccess() {
		CreateAccountFragmentController.getController().loadFragment(YourAccountFragment::class.java.simpleName)
	}

	override fun showServerError(serverError: ServerError) {
		ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
			override fun onCall(type: ErrorController.Type) {
				when (type) {
					// The negative action finishes this task and starts sign-in options with
					// sign-in above it (plus sign-in's parent stack), so Back from sign-in returns
					// to the options screen.
					ErrorController.Type.PHONE_EXIST_NEGATIVE_ACTION -> {
						activity?.finishAffinity()
						val signInIntent = SignInIntent(this@ConfirmIdentityFragment.activity, "")
						TaskStackBuilder.create(context!!)
								.addNextIntent(SignInOptionsIntent(activity))
								.addNextIntentWithParentStack(signInIntent)
								.startActivities()
					}
					// The positive action continues to the next step as if the phone number were
					// new.
					ErrorController.Type.PHONE_EXIST_POSITIVE_ACTION -> onPhoneNumberNotExistSuccess()
					else -> {}
				}
			}
		})
	}

	/**
	 * Makes the terms phrase inside the label a tappable span that opens the terms screen with
	 * request code 101.
	 */
	private fun initialiseTermsAndConditionView() {
		val clickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				startActivityForResult(TermsAndConditionsIntent(this@ConfirmIdentityFragment.appContextFromView, true), 101)
			}

			// Keeps the paint's link color and removes the underline.
			override fun updateDrawState(textPaint: TextPaint) {
				val linkColor = textPaint.linkColor
				textPaint.color = linkColor
				textPaint.isUnderlineText = false
			}
		}
		val completeString = getString(R.string.label_accept_my_chart_terms_and_conditions)
		mBinding?.termsAndConditions?.apply {
			text = TextSpannerFactory.spanBoldHyperLinkWithoutUnderline(completeString,
					getString(R.string.label_my_chart_terms_and_conditions),
					clickableSpan,
					ContextCompat.getColor(this@ConfirmIdentityFragment.context!!, R.color.black))
		}

		// Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
		// the link would not respond.
		mBinding?.termsAndConditions?.movementMethod = LinkMovementMethod.getInstance()

	}


	override fun getScreenName() = getString(R.string.analytics_screen_app_confirm_identity)

	/**
	 * Throws if the fragment is not attached to an activity.
	 */
	override fun getAppContextFromView(): Context = activity?.applicationContext!!

	override fun showLoading() {
		mCreateAccountCallBack?.showLoading()
	}

	override fun hideLoading() {
		mCreateAccountCallBack?.hideLoading()
	}

	/**
	 * Returns true only when address, city, state, zip code and phone are all non-empty and the
	 * terms box is checked. First name, last name, date of birth, second address line and gender
	 * are not checked. For example, all five filled with the box unchecked gives false.
	 */
	private fun shouldEnableNextButton(): Boolean {
		val mandatoryFields = arrayOf(mBinding?.address?.text.toString(),
				mBinding?.city?.text.toString(),
				mBinding?.state?.text.toString(),
				mBinding?.zipCode?.text.toString(),
				mBinding?.phoneNumber?.text.toString())

		val emptyFields = ArrayList<String>()
		for (canditate in mandatoryFields) {
			if (TextUtils.isEmpty(canditate)) {
				emptyFields.add(canditate)
			}
		}

		return if (emptyFields.isEmpty()) {
			mBinding?.acceptTermsAndConditions?.isChecked ?: false
		} else false
	}

	/**
	 * Codes 1 and 2 each show their own message and scroll the zip field to the top; any other
	 * code clears the error.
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
			else -> {
				mBinding?.zipCode?.error = null
			}
		}

	}

	/**
	 * Focus is requested before the scroll, so the city field both shows its error and comes to
	 * the top.
	 */
	override fun setCityError(showError: Boolean) {
		if (showError) {
			mBinding?.city?.apply {
				requestFocus()
				error = getString(R.string.validation_valid_city)
			}
			getLocationCoordinate(mBinding?.city)
		} else {

			mBinding?.city?.error = null
		}
	}

	override fun setAddressError(showError: Boolean) {
		if (showError) {
			mBinding?.address?.apply {
				requestFocus()
				error = getString(R.string.validation_valid_address)
			}
			getLocationCoordinate(mBinding?.address)
		} else {
			mBinding?.address?.error = null
		}
	}

	/**
	 * Unlike city and address, the phone field is scrolled to but not given focus.
	 */
	override fun setPhoneNumberError(showError: Boolean) {
		if (showError) {
			mBinding?.phoneNumber?.error = getString(R.string.error_phone_number_valdiation)
			getLocationCoordinate(mBinding?.phoneNumber)
		} else {
			mBinding?.phoneNumber?.error = null
		}
	}

	/**
	 * Caches the list for later taps and opens the selection screen with request code 113; an
	 * empty list opens nothing.
	 */
	override fun showStates(states: List<States>) {
		mStatesList = states

		val stateNames = ArrayList<String>()
		if (!CollectionUtils.isEmpty(mStatesList)) {

			for (currentState in mStatesList!!) {
				stateNames.add(currentState.stateName)
			}

			startActivityForResult(SelectionTypeIntent(context, getString(R.string.state), stateNames),
					113)
		}
	}

	/**
	 * Scrolls the container by the view's y offset from the container's top, so the field comes to
	 * the top of the scroll area.
	 */
	private fun getLocationCoordinate(view: View?) {
		val location = IntArray(2)
		view?.getLocationOnScreen(location)
		val containerLocation = IntArray(2)
		mBinding?.container?.getLocationOnScreen(containerLocation)

		// Example: field at screen y 900 and container at screen y 200 gives a scroll of 700
		// pixels.
		val y = location[1] - containerLocation[1]
		mBinding?.container?.scrollBy(0, y)
	}

	/**
	 * The watchers are dropped and the presenter is detached, so it stops calling back into this
	 * fragment.
	 */
	override fun onDestroy() {
		super.onDestroy()
		mCityWatcher = null
		mAddressWatcher = null
		mZipCodeWatcher = null
		mPhoneWatcher = null
		mPresenter.detachView()
		mPresenter.onDestroyed()
	}

	/**
	 * Only a RESULT_OK reply to request 113, the state picker, is handled here.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				113 -> {
					val selectionTypeIntent = SelectionTypeIntent(data)

					mBinding?.state?.setText(selectionTypeIntent.selectedItem)
					// Setting the state text programmatically has no watcher, so the button state
					// is re-evaluated here.
					mBinding?.continueButton?.isEnabled = shouldEnableNextButton()
					//shift focus from State to Zip code
					val handler = Handler()
					// Focus moves to the zip field 200 ms later rather than at once; the callback
					// uses mBinding?. so it does nothing if the binding is null.
					handler.postDelayed({
						mBinding?.zipCode?.requestFocus()
					}, 200)
				}
			}
		}
	}

	override fun fragmentRefresh() {
		setProgressBar(true)
	}

	/**
	 * Reports this as step "1" with a progress range of 0 to 333.
	 */
	private fun setProgressBar(isReverse: Boolean) {
		mCreateAccountCallBack?.toggleProgressBar("1",
				getString(R.string.label_confirm_identity),
				MIN_PROGRESS_VALUE, MAX_PROGRESS_VALUE, isReverse)
	}

	companion object {

		private const val MAX_PROGRESS_VALUE = 333
		private const val MIN_PROGRESS_VALUE = 0
		private const val VALUE_ONE = 1

		/**
		 * Each read of this property creates a new fragment instance.
		 */
		val newInstance: ConfirmIdentityFragment
			get() = ConfirmIdentityFragment()
	}
}
