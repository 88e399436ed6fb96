/*
 * Takes the first PIN entry. It stacks ConfirmPinFragment on top, passing a Bundle that holds the
 * entry under PASS_CODE and the operation type from SetPinActivity's intent. After a mismatch, the
 * confirm screen pops back here and the host calls updateUI to clear the field and show the error.
 * onActivityCreated must run before the first entry, because it loads the intent and subscribes
 * the host to the event bus.
 */
package com.galtalia.app.newfeature.more.signinoptions.setpin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentSetPinBinding;
import com.galtalia.app.intent.SetPinIntent;
import com.galtalia.app.util.PasscodeView;

/**
 * SetPinFragment  :  accepts a new PIN from the user and navigates to the next screen for PIN confirmation.
 */
public class SetPinFragment extends BaseFragment {
	/**
	 * Bundle key shared with ConfirmPinFragment.validate, which reads the first entry back under
	 * it.
	 */
	public static final String PASS_CODE = "pass_code";
	private FragmentSetPinBinding mBinding;
	private SetPinIntent mSetPinIntent;
	private SetPinCallback mSetPinCallback;
	/**
	 * Instantiates a new instance of SetPinFragment.
	 *
	 * @return the set pin fragment
	 */
	static SetPinFragment newInstance() {
		return new SetPinFragment();
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		mBinding = DataBindingUtil
				.inflate(inflater, R.layout.fragment_set_pin, container, false);

		mBinding.passCodeId.passcodeView.setPasscodeEntryListener(new PasscodeView.PasscodeEntryListener() {
			@Override
			public void onPasscodeEntered(String passcode) {
				Bundle bundle = new Bundle();
				bundle.putString(PASS_CODE, mBinding.passCodeId.passcodeView.getText()
						.toString());
				// mSetPinIntent is set in onActivityCreated, so this relies on the view lifecycle
				// running before the user finishes typing.
				bundle.putString("operation", mSetPinIntent.getOperationType());
				if (getActivity() != null) {
					// Uses add with a back-stack entry, not replace, so this fragment keeps its
					// view under the confirm screen and a pop returns straight to it.
					getActivity().getSupportFragmentManager()
							.beginTransaction()
							.add(R.id.frame_container, ConfirmPinFragment.newInstance(bundle))
							.addToBackStack(ConfirmPinFragment.class.getSimpleName())
							.commit();
				}
			}

			@Override
			public void onRemoveError() {
				// Hides the mismatch error as soon as the user edits the entry again.
				if (mBinding.passCodeId.errorLabel.getVisibility() == View.VISIBLE) {
					mBinding.passCodeId.errorLabel.setVisibility(View.GONE);
				}
			}
		});
		mBinding.passCodeId.passcodeView.requestToShowKeyboard();
		return mBinding.getRoot();
	}

	@Override
	public String getScreenName() {

		return getString(R.string.analytics_screen_set_pin);
	}

	/**
	 * Sets the toolbar.
	 *
	 * @param view the view
	 */
	private void setToolbar(View view) {
		HeaderViewController headerViewController = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
		headerViewController.beginSmallToolbarInit()
				.setTitle(getContext(), getString(R.string.title_set_pin))
				.setBackTextVisibility(View.VISIBLE)
				.setBackText(getContext(), getString(R.string.cancel))
				.setBackTextDrawableLeft(getContext(), 0)
				.setLeftActionListener(rootView -> mSetPinCallback.backButtonOperation());
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be SetPinActivity, because the cast assumes it.
		if (getActivity() != null) {
			((SetPinActivity) getActivity()).subscribeForEvent();
		}
		mSetPinIntent = new SetPinIntent(getActivity().getIntent());
	}

	/**
	 * Update UI Method - updates the UI if there is a PIN mismatch in ConfirmPin screen
	 */
	public void updateUI() {
		// Clears the rejected entry before showing the error, so the user starts the PIN over.
		mBinding.passCodeId.passcodeView.clearText();
		mBinding.passCodeId.errorLabel.setVisibility(View.VISIBLE);

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setToolbar(view);


	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement SetPinCallback, or this cast throws ClassCastException.
		mSetPinCallback = (SetPinCallback) context;
	}

}
