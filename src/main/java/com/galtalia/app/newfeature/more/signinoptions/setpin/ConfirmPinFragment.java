/*
 * Runs the second step of PIN setup, or the old-PIN check. In "new" and "update" modes, it
 * compares the typed PIN with the first entry passed in its arguments. On a match it stores the
 * PIN through the presenter and shows a success dialog. On a mismatch it posts a PinNotFoundEvent
 * and pops back to SetPinFragment. In "ic_white_check" mode there is no first entry, so every
 * entry goes to the presenter's old-PIN check. Each failure raises a stored counter, and five
 * failures trigger logout, which ends in the sign-in screen.
 */
package com.galtalia.app.newfeature.more.signinoptions.setpin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentConfirmPinBinding;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.PasscodeView;

import epic.mychart.android.library.api.authentication.WPAPIAuthentication;

import java.util.Objects;

import javax.inject.Inject;

/**
 * {@link ConfirmPinFragment} : confirms the PIN entered in {@link SetPinFragment} and saves it, or, during a
 * "Change PIN" operation, validates the old PIN. Too many failed attempts log the user out.
 */
public class ConfirmPinFragment extends BaseFragment implements ConfirmPinView {
	/**
	 * Failure count at which onUpdateError starts logout instead of allowing another try.
	 */
	public static final int MAX_PIN_COUNT_ATTEMPTS = 5;
	private String TAG = ConfirmPinFragment.class.getSimpleName();
	private ConfirmPinListener mConfirmPinListener;
	@Inject
	ConfirmPinPresenter mConfirmPinPresenter;
	private FragmentConfirmPinBinding mBinding;
	private Bundle mBundle;
	/**
	 * Read from the "operation" argument; the code branches on "new", "update" and
	 * "ic_white_check".
	 */
	private String operationType;
	private SetPinCallback mSetPinCallback;

	/**
	 * Instantiates a new instance of ConfirmPinFragment to validate the PIN.
	 *
	 * @param bundle the bundle
	 * @return the confirm pin fragment
	 */
	static ConfirmPinFragment newInstance(Bundle bundle) {
		ConfirmPinFragment confirmPinFragment = new ConfirmPinFragment();
		confirmPinFragment.setArguments(bundle);
		return confirmPinFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GaltaLiaApplication.getAppComponent(getContext()).inject(this);
		// The host activity must implement ConfirmPinListener, or this cast throws
		// ClassCastException.
		mConfirmPinListener = (ConfirmPinListener) getActivity();
		mBundle = getArguments();
		if (mBundle != null) {
			operationType = mBundle.getString("operation");
		}
	}


	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		mBinding = DataBindingUtil
				.inflate(inflater, R.layout.fragment_confirm_pin, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mConfirmPinPresenter.attachView(this);
		setToolbar(view);
		// "ic_white_check" asks for the old PIN; every other mode asks the user to repeat the new
		// PIN.
		mBinding.confirmPassCode.pinLabel.setText(operationType.equals("ic_white_check") ? R.string.label_input_old_pin : R.string.label_confirm_pin);
		mBinding.confirmPassCode.passcodeView.setPasscodeEntryListener(new PasscodeView.PasscodeEntryListener() {
			@Override
			public void onPasscodeEntered(String passcode) {
				if (validate()) {

					// Stores the PIN before the dialog opens, so it is saved even if the dialog is
					// dismissed without pressing OK.
					mConfirmPinPresenter.setPin(mBinding.confirmPassCode.passcodeView.getText().toString());

					if (operationType.equals("new")) {
						onUpdatedSuccess(getString(R.string.success_pin_created));
					}
					if (operationType.equals("update")) {
						onUpdatedSuccess(getString(R.string.success_pin_updated));
					}

				} else {
					// Only reached when validate() is false; in "ic_white_check" mode that is
					// always the case, because no PASS_CODE argument is ever set.
					if (operationType.equals("ic_white_check")) {
						mConfirmPinPresenter.validateOldPin(mBinding.confirmPassCode.passcodeView.getText().toString());
					} else {
						// Inform SetPinFragment to update user about pin mismatch.
						mConfirmPinPresenter.notifySetPinFragment();
						// SetPinFragment added this fragment with addToBackStack, so popping
						// returns to it; SetPinActivity then relays the posted event to updateUI.
						getFragmentManager().popBackStack();
					}
				}
			}

			@Override
			public void onRemoveError() {
				mBinding.confirmPassCode.errorLabel.setVisibility(View.GONE);
			}
		});
		mBinding.confirmPassCode.passcodeView.requestToShowKeyboard();
	}

	/**
	 * Validate method - checks that the entered PIN matches the one passed from SetPinFragment.
	 *
	 * @return the boolean
	 */
	private boolean validate() {
		// Returns false when the arguments or the PASS_CODE entry are missing; otherwise it
		// compares the first entry with the current text exactly.
		return mBundle != null && mBundle.getString(SetPinFragment.PASS_CODE) != null ? Objects.equals(mBundle
				.getString(SetPinFragment.PASS_CODE), mBinding.confirmPassCode.passcodeView.getText()
				.toString()) : false;
	}

	/**
	 * Sets the toolbar.
	 *
	 * @param view the view
	 */
	private void setToolbar(View view) {
		HeaderViewController headerViewController = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
		headerViewController.beginSmallToolbarInit()
				.setTitle(getContext(),
						operationType.equals("ic_white_check") ? getString(R.string.label_change_pin)
								: getString(R.string.title_set_pin))
				.setBackTextVisibility(View.VISIBLE)
				.setBackText(getContext(), getString(R.string.cancel))
				.setBackTextDrawableLeft(getContext(), 0)
				.setLeftActionListener(rootView -> mSetPinCallback.backButtonOperation());
	}


	@Override
	public Context getAppContextFromView() {
		// The presenter uses this context to look up the plural error text for a failed old-PIN
		// attempt.
		return this.getActivity();
	}

	/**
	 * On pin validated success.
	 */
	@Override
	public void onPinValidatedSuccess() {
		// Reset the pin counter.
		mConfirmPinPresenter.setPinCounter(0);
		// Passes false (not cancelled), so the host finishes with RESULT_OK and
		// is_cancelled=false.
		mConfirmPinListener.setIntentResult(false);
	}

	/**
	 * Notifies the user that the PIN operation is completed.
	 *
	 * @param message the message
	 */
	private void onUpdatedSuccess(String message) {
		// Closes the keyboard first so it does not cover the dialog.
		KeyboardUtil.closeKeyboard(getActivity());
		BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.success), message,
				getString(R.string.general_ok), "");
		dialogFragment.setPositiveListener((__, ___) -> {
			// Only pressing OK finishes the activity; the PIN was already stored before the
			// dialog.
			if (operationType.equals("update") || operationType.equals("new")) {
				onPinValidatedSuccess();
			}
		});
		dialogFragment.show(getFragmentManager());
	}

	/**
	 * On update error.
	 *
	 * @param errorMessage the error message
	 * @param count        the number of failed attempts
	 */
	@Override
	public void onUpdateError(String errorMessage, int count) {
		mBinding.confirmPassCode.errorLabel.setVisibility(View.VISIBLE);
		mBinding.confirmPassCode.errorLabel.setText(errorMessage);
		mBinding.confirmPassCode.errorLabel.setTextAppearance(getContext(), R.style.style_doctordetails_normal_filter_header);
		mBinding.confirmPassCode.errorLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
		// Clears the field so the next attempt starts empty; typing again fires onRemoveError,
		// which hides the label.
		mBinding.confirmPassCode.passcodeView.clearText();
		// count is the stored counter plus one. For example, a stored 4 gives 5, which reaches the
		// limit and logs out; 1 to 4 only show the error.
		if (count >= MAX_PIN_COUNT_ATTEMPTS) {
			KeyboardUtil.closeKeyboard(getActivity());
			// Logout runs asynchronously; when it completes, the presenter clears the stored
			// password and calls onLogOutCompleted.
			mConfirmPinPresenter.logout();
		}
	}

	/**
	 * On log out completed.
	 */
	@Override
	public void onLogOutCompleted() {
		WPAPIAuthentication.logout(getActivity());
		// Resets the counter so the next session starts at zero failures.
		mConfirmPinPresenter.setPinCounter(0);
		// Closes every activity in the task before opening sign-in, so back cannot return into the
		// signed-in screens.
		getActivity().finishAffinity();
		startActivity(new SignInIntent(getActivity(), true));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Once detached, the presenter's logout completion sees no view and returns without
		// calling back.
		mConfirmPinPresenter.detachView();
		mConfirmPinPresenter.onDestroyed();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mSetPinCallback = (SetPinCallback) context;
	}

	public interface ConfirmPinListener {
		void setIntentResult(boolean isCancelled);
	}

	@Override
	public String getScreenName() {
		return getString(R.string.analytics_screen_confirm_pin);
	}
}
