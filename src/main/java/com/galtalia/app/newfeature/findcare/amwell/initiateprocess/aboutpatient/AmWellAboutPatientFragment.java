/*
 * Collects patient details for one step of a virtual visit. It shows the consumer's name, email,
 * avatar and callback phone taken from the shared AmWellInitiateProcessFactory, and it starts
 * activities for result to pick a pharmacy, change the callback number or read legal text. Weight
 * and height are read through text watchers. The host activity must implement
 * AmWellInitiateVVCallback, and the presenter, attached in onViewCreated, answers through the
 * YourVisitView methods. Next is enabled only while both check boxes are ticked and both major
 * measurements are non-empty. Pressing it writes vitals and asks the presenter to validate; on
 * success the visit context is stored in the factory and the host navigates on.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.entity.visit.Vitals;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentAmwellAboutPatientBinding;
import com.galtalia.app.intent.AmWellInitiateProcessFactory;
import com.galtalia.app.intent.CallbackInformationIntent;
import com.galtalia.app.intent.ChoosePharmacyIntent;
import com.galtalia.app.intent.VirtualVisitPrivacyPolicyIntent;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.AmWellInitiateVVCallback;
import com.galtalia.app.util.Image;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;
import com.galtalia.app.util.TextSpannerFactory;
import com.transitionseverywhere.TransitionManager;

import java.util.List;

import javax.inject.Inject;

public class AmWellAboutPatientFragment extends BaseFragment
		implements YourVisitView, CompoundButton.OnCheckedChangeListener {

	public static final String TAG = "AmWellAboutPatientFragment";
	/**
	 * Must stay different from the request codes 111 (pharmacy) and 113 (callback number)
	 * used in this class.
	 */
	public static final int REQUEST_LEGAL_TEXT = 112;
	public static final int MAX_ANIMATION_VALUE = 333;

	/**
	 * Assigned directly by injection in onCreate, which happens only when a context is present.
	 */
	@Inject public AmWellAboutPatientPresenter mPresenter;
	private AmWellInitiateProcessFactory mFactory;
	/**
	 * Set only when the callback screen returns a number without a new dependent. Once set, it is
	 * passed back so that screen reopens prefilled.
	 */
	private String newCallBackNumber;
	private boolean isOtherDescriptionChecked;
	FragmentAmwellAboutPatientBinding mBinding;
	/**
	 * Raw text mirrored from the edit fields by the watchers. These stay null until a field first
	 * changes, and checkEnableNextButton treats null as empty.
	 */
	private String mWeightMajor;
	private String mHeightMajor;
	private String mHeightMinor;
	/**
	 * Cached after the first fetch so later taps on the notice link skip the presenter call.
	 */
	private String legalText;
	private AmWellInitiateVVCallback mAmWellInitiateVVCallBack;
	/**
	 * Kept so onResume fetches topics only while none have been loaded.
	 */
	private List<Topic> topics;

	public static AmWellAboutPatientFragment newInstance() {
		return new AmWellAboutPatientFragment();
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getContext() != null) {
			GaltaLiaApplication.getAppComponent(getContext()).inject(this);
		}
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// Failing here names the host activity, so a host that does not implement the callback
			// is caught at attach time rather than at first use.
			mAmWellInitiateVVCallBack = (AmWellInitiateVVCallback) context;
		} catch (ClassCastException e) {
			LOG.e("Error", e);
			throw new ClassCastException(
					getActivity().toString() + " must implement AmWellInitiateVVCallback");
		}
	}

	@Override public View onCreateContentView(LayoutInflater inflater, ViewGroup container,
	                                          Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amwell_about_patient,
				container, false);
		// Shared instance that carries the consumer, provider and visit context across the pages
		// of the flow.
		mFactory = AmWellInitiateProcessFactory.getAmWellFactoryInstance();
		return mBinding.getRoot();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The null check covers visibility hints that arrive before onAttach has stored the
		// callback.
		if (isVisibleToUser && mAmWellInitiateVVCallBack != null) {
			mAmWellInitiateVVCallBack.toggleProgressBar(1, 3, getString(R.string.patient_info), 0,
					MAX_ANIMATION_VALUE, false);
		}
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mPresenter.attachView(this);
		// Sets the same progress state when the view is built, not only when visibility changes.
		mAmWellInitiateVVCallBack.toggleProgressBar(1, 3, getString(R.string.patient_info), 0,
				MAX_ANIMATION_VALUE, false);

		mBinding.otherCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
			TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
			isOtherDescriptionChecked = isChecked;
			if (isChecked) {
				mBinding.otherDescription.setVisibility(View.VISIBLE);
			} else {
				mBinding.otherDescription.setVisibility(View.GONE);
			}
		});

		Consumer consumer = mFactory.getConsumer();
		setProfileDetails(consumer);
		setPharmacyDetails();

		String noticeString = mBinding.agreeNotice.getText().toString();
		// Makes the link text inside the notice clickable. The first tap asks the presenter for
		// the legal text, which comes back through showLegalTextDialog; later taps reuse the
		// cached text.
		mBinding.agreeNotice.setText(TextSpannerFactory
				.spanHyperLink(noticeString, getString(R.string.accept_privacy_policy_link_text),
						new ClickableSpan() {
							@Override public void onClick(View widget) {
								if (!TextUtils.isEmpty(legalText)) {
									showLegalTextDialog(legalText);
								} else {
									mPresenter.getLegalTextFromProvider(mFactory.getProvider());
								}
							}
						}, ContextCompat.getColor(getContext(), R.color.color_accent)));
		// A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
		mBinding.agreeNotice.setMovementMethod(LinkMovementMethod.getInstance());
		// Both check boxes route to onCheckedChanged, so ticking or unticking either one
		// re-evaluates Next.
		mBinding.shareHealthSummary.setOnCheckedChangeListener(this);
		mBinding.agreeNoticeCb.setOnCheckedChangeListener(this);

		mBinding.weightMajorEditText.addTextChangedListener(mWeightMajorWatcher);
		mBinding.heightMajorEditText.addTextChangedListener(mHeightMajorWatcher);
		mBinding.heightMinorEditText.addTextChangedListener(mHeightMinorWatcher);

		mBinding.nextButton.setOnClickListener(v -> {
			trackEvent(getScreenName(), getString(R.string.analytics_action_click),
					getString(R.string.analytics_label_next));
			KeyboardUtil.closeKeyboard(mBinding.otherDescription);

			String phone = StringsUtil.formatPhoneNumber(mBinding.phone.getText().toString());
			Vitals vitals =
					mPresenter.mVirtualVisitModel.getConsumerManager().getNewVitals();
			// Precondition: Next is enabled only when weight and height major are non-empty, so
			// parseInt is reached with non-empty strings.
			vitals.setWeightMajor(Integer.parseInt(mWeightMajor));
			vitals.setHeightMajor(Integer.parseInt(mHeightMajor));
			// Height minor is optional. For example, major 5 with a blank minor stores 5 and 0.
			if (mHeightMinor != null && !mHeightMinor.isEmpty()) {
				vitals.setHeightMinor(Integer.parseInt(mHeightMinor));
			} else {
				vitals.setHeightMinor(0);
			}

			mPresenter.updateVitals(mFactory.getConsumer(), vitals, mPresenter.getVisitContext());
			// agreeNoticeCb's state is passed for two separate parameters.
			mPresenter.validateVisit(mBinding.agreeNoticeCb.isChecked(),
					mBinding.shareHealthSummary.isChecked(),
					mBinding.otherDescription.getText().toString(), mBinding.agreeNoticeCb.isChecked(),
					phone);

		});
	}

	private void setProfileDetails(@Nullable Consumer mConsumer) {

		if (mConsumer != null) {
			// Each name part is trimmed and then capitalized, and the two are joined with a single
			// space.
			String name =
					StringsUtil.capitalizeFirstLetter(mConsumer.getFirstName().trim()) + " " +
							StringsUtil.capitalizeFirstLetter(mConsumer.getLastName().trim());
			mBinding.name.setText(name);
			mBinding.email.setText(mConsumer.getEmail());

			if (getContext() != null) {
				// Draws a placeholder avatar from the name first. filterRelatives may then redraw
				// it using the details it supplies.
				new Image.ImageBuilder(getContext(), name,
						"").setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow)
						.buildImage(mBinding.amwellAboutProfileAvatar);

				// A failure to parse sourceId or to look up relatives is only logged, and the
				// placeholder avatar stays.
				try {
					mPresenter.getmStateUtils().filterRelatives(Integer.parseInt(mConsumer.getSourceId()),
							mPresenter.mGeneralPreferenceHelper,
							details -> new Image.ImageBuilder(getContext(), details)
									.setName(name)
									.setDrawableSize(Image.Size.BIG)
									.setBorderColor(R.color.yellow)
									.buildImage(mBinding.amwellAboutProfileAvatar));
				} catch (Exception e) {
					LOG.e("log_exception",e);
				}
			}

			// Uses the consumer's phone, falling back to the profile's phone number when the
			// consumer's is empty.
			String number =
					!TextUtils.isEmpty(mConsumer.getPhone()) ? StringsUtil.formatPhoneNumber(
							mConsumer.getPhone()) : StringsUtil.formatPhoneNumber(
							getProfile().getPhoneNumber());
			// Keep only the last 10 digits, dropping any leading country code
			if(number.length()>10){
				// The length check counts every character of the formatted string; for example, 12
				// characters gives substring(2). If that step throws, the whole number is
				// formatted instead.
				try{
					number = StringsUtil.getFormattedNumber(number.substring(number.length() - 10));
				}catch (Exception e){
					LOG.e("log_exception1",e);
					number = StringsUtil.getFormattedNumber(number);
				}

			}else{
				number = StringsUtil.getFormattedNumber(number);

			}
			mBinding.phone.setText(number);

			mBinding.profileDetails.setOnClickListener(view -> {
				trackEvent(getScreenName(), getString(R.string.analytics_action_click),
						getString(R.string.analytics_label_create_account));

				// Opens the callback screen prefilled with the last number it returned, if there
				// is one.
				if (TextUtils.isEmpty(newCallBackNumber)) {
					startActivityForResult(new CallbackInformationIntent(getContext()),
							CallbackInformationIntent.CALLBACK_INFO_REQUEST_CODE);
				} else {
					startActivityForResult(
							new CallbackInformationIntent(getContext(), newCallBackNumber),
							CallbackInformationIntent.CALLBACK_INFO_REQUEST_CODE);
				}

			});
		}
	}

	private void setPharmacyDetails() {
		mBinding.selectPharmacy.setOnClickListener(
				view -> startActivityForResult(new ChoosePharmacyIntent(getActivity()),
						ChoosePharmacyIntent.REQUEST_FIND_PHARMACY));
	}

	@Override public void showLegalTextDialog(String legalText) {
		// Cached before launching so a later tap on the link reopens the screen without another
		// fetch.
		this.legalText = legalText;
		startActivityForResult(new VirtualVisitPrivacyPolicyIntent(getActivity(), legalText),
				REQUEST_LEGAL_TEXT);
	}

	@Override public void onResume() {
		super.onResume();

		// Fetches only while visible and while no topics are held. The result arrives through
		// showTopics.
		if (isFragmentVisible() && (topics == null || topics.isEmpty())) {
			mPresenter.getTopics(mFactory.getConsumer(), mFactory.getProviderInfo());
		}
	}

	@Override public void showNoticeNotAgreeError() {
	}

	@Override public void hideNoticeNotAgreeError() {
	}

	@Override public void showPhoneCallBackError(boolean isVisible) {
	}

	@Override public void showHealthAndSummaryError(boolean isPattern) {
	}

	@Override public void hideShareHealthSummaryError() {
	}

	@Override public void showLoading() {
		blockScreenNavigation();
		mBinding.genericLoadingScreen.start();
	}

	@Override public void hideLoading() {
		unblockScreenNavigation();
		mBinding.genericLoadingScreen.stop();
	}

	@Override public void showTopics(List<Topic> topics) {

		// Without a visit context, the loader is dismissed and topics are neither stored nor
		// shown, so the next onResume fetches again.
		if (mPresenter.getVisitContext() == null) {
			hideLoading();
			return;
		}

		this.topics = topics;
		// An empty or null list leaves any adapter already set in place.
		if (topics != null && !topics.isEmpty()) {
			AmWellTopicsAdapter adapter = new AmWellTopicsAdapter(topics);
			mBinding.topicList.setLayoutManager(new LinearLayoutManager(getContext()));
			mBinding.topicList.setAdapter(adapter);
		}
	}

	@Override public void showPharmacy(Pharmacy pharmacy) {
		mBinding.selectPharmacy.setText(pharmacy.getName());
	}

	@Override public void showVisitValidated() {
		// Stores the visit context in the shared factory before navigating, so later pages can
		// read it.
		AmWellInitiateProcessFactory.getAmWellFactoryInstance()
				.setVisitContext(mPresenter.getVisitContext());
		mAmWellInitiateVVCallBack.onNavigate();
	}

	@Override public Context getAppContextFromView() {
		return getActivity();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as a cancel, is ignored, and data is read only on
		// OK results.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case ChoosePharmacyIntent.REQUEST_FIND_PHARMACY:
					if (data.hasExtra("pharmacy")) {
						Pharmacy pharmacy = (Pharmacy) new ChoosePharmacyIntent(data).getParcelableExtra("pharmacy");
						updatePharmacy(pharmacy);
					}
					break;
				case REQUEST_LEGAL_TEXT:
					// Returning OK from the legal text screen counts as agreement: the box is
					// ticked and Next is re-evaluated.
					setNoticeAgreed();
					break;
				case CallbackInformationIntent.CALLBACK_INFO_REQUEST_CODE:

					// When a new dependent was chosen, the profile is redrawn and topics are
					// reloaded for the consumer now held by the factory. Otherwise only the phone
					// field changes and the number is remembered.
					if (data.hasExtra("extra_new_dependent")) {
						setProfileDetails(mFactory.getConsumer());
						mPresenter.getTopics(mFactory.getConsumer(), mFactory.getProviderInfo());
					} else {
						newCallBackNumber = data.getStringExtra("android.intent.extra.PHONE_NUMBER");
						mBinding.phone.setText(newCallBackNumber);
					}
					break;
			}
		}
	}

	public void setNoticeAgreed() {
		mBinding.agreeNoticeCb.setChecked(true);
		checkEnableNextButton();
	}

	private TextWatcher mWeightMajorWatcher = new TextWatcher() {
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override public void afterTextChanged(Editable s) {
			// Each watcher copies its field's full text after every edit and then re-evaluates
			// Next.
			mWeightMajor = s.toString();
			checkEnableNextButton();
		}
	};

	private TextWatcher mHeightMajorWatcher = new TextWatcher() {
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override public void afterTextChanged(Editable s) {
			mHeightMajor = s.toString();
			checkEnableNextButton();
		}
	};

	private TextWatcher mHeightMinorWatcher = new TextWatcher() {
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override public void afterTextChanged(Editable s) {
			mHeightMinor = s.toString();
			checkEnableNextButton();
		}
	};


	/**
	 * Height minor does not affect whether Next is enabled, because an empty minor becomes 0 on
	 * submit.
	 */
	private void checkEnableNextButton() {
		if (mBinding.shareHealthSummary.isChecked() &&
				mBinding.agreeNoticeCb.isChecked() &&
				!(mWeightMajor == null || mWeightMajor.isEmpty()) &&
				!(mHeightMajor == null || mHeightMajor.isEmpty())) {
			mBinding.nextButton.setEnabled(true);
		} else {
			mBinding.nextButton.setEnabled(false);
		}
	}

	public void updatePharmacy(Pharmacy pharmacy) {
		// Waits 500 ms before asking the presenter to update the pharmacy, posting the request on
		// the looper of the thread that calls this method.
		new Handler().postDelayed(
				() -> mPresenter.updatePharmacy(mFactory.getConsumer(), pharmacy), 500);
	}
	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		checkEnableNextButton();
	}

	@NonNull @Override public String getScreenName() {
		return getString(R.string.analytics_screen_amwell_about_patient);
	}

}
