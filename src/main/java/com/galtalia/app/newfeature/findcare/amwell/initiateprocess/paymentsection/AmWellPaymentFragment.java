/*
 * Collects card and billing details for a video visit and either pays for it or, when the visit's
 * expected copay is zero, skips payment and goes straight to the waiting room. The fragment acts
 * as the AmWellPaymentView for an injected presenter: text watchers and click handlers read the
 * form and call the presenter, and the presenter's results come back through the overridden view
 * methods such as onCreateOrUpdateVisit, the set...Error methods and onUpdatePaymentMethodSuccess.
 * Visit state is shared through AmWellInitiateProcessFactory's singleton, read in updateData and
 * written in startVisit. The host activity must implement AmWellInitiateVVCallback, and the
 * presenter is attached in onViewCreated, after the layout listeners that call it have been wired
 * in onCreateContentView.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.visit.Visit;
import com.rengwuxian.materialedittext.TextWatcherCallBacks;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentAmwellPaymentBinding;
import com.galtalia.app.intent.AmWellInitiateProcessFactory;
import com.galtalia.app.intent.SelectionTypeIntent;
import com.galtalia.app.intent.WaitingRoomIntent;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.AmWellInitiateVVCallback;
import com.galtalia.app.util.LOG;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class AmWellPaymentFragment extends BaseFragment implements AmWellPaymentView {

    public static final String TAG = "AmWellPaymentFragment";
    /**
     * Passed as the upper bound of the host's progress animation whenever this page becomes
     * visible.
     */
    public static final int MAX_ANIMATION_VALUE = 1000;
    private static final int INITIAL_PROGRESS = 333;
    /**
     * Tags the state picker launched from showValidPaymentMethodStates so onActivityResult can
     * tell its result apart from others.
     */
    private static final int REQUEST_CODE_STATES = 112;
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;
    @Inject
    public AmWellPaymentPresenter mVirtualVisitPaymentPresenter;
    private FragmentAmwellPaymentBinding mBinding;
    private AmWellInitiateVVCallback mAmWellInitiateVVCallBack;

    /**
     * Holds the State objects whose names were offered in the picker; it is filled by
     * showValidPaymentMethodStates, or fetched from the presenter at pay time, and is used to map
     * a chosen name back to a State.
     */
    private ArrayList<State> stateList;
    /**
     * Stays null until a name is chosen in the state picker and matched in onActivityResult.
     */
    private State mSelectedState;
    /**
     * Set by onCreateOrUpdateVisit and startVisit; while it is null, shouldEnablePayButton returns
     * false and the pay button stays disabled.
     */
    private Visit mVisit;

    /**
     * Clearing the error before each edit removes a stale validation message as soon as the user
     * types, and re-checking after each edit keeps the pay button in step with the form; the other
     * six field watchers below follow the same pattern for their own field.
     */
    private TextWatcher mCardNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.cardName.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };
    private TextWatcher mSecurityCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.securityCode.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };
    private TextWatcher mAddress1Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.address1.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };
    private TextWatcher mAddress2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.address2.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };
    private TextWatcher mCityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.city.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };
    private TextWatcher mStateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.state.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };
    private TextWatcher mZipCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.zipCode.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    };

    /**
     * Takes no arguments; the visit arrives later through updateData or onCreateOrUpdateVisit.
     */
    public static BaseFragment newInstance() {
        return new AmWellPaymentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the callback; otherwise attaching fails with a
        // ClassCastException naming the activity.
        try {
            mAmWellInitiateVVCallBack = (AmWellInitiateVVCallback) context;
        } catch (ClassCastException e) {
            LOG.e("Error", e);
            throw new ClassCastException(getActivity().toString()
                    + " must implement AmWellInitiateVVCallback");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that the preference helper and presenter exist before
        // onCreateContentView and onViewCreated use them.
        GaltaLiaApplication.getAppComponent(getContext()).inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Progress is pushed to the host only when the page becomes visible and a callback has
        // been attached; the numbers are passed through unchanged.
        if (isVisibleToUser) {
            if (mAmWellInitiateVVCallBack != null) {
                mAmWellInitiateVVCallBack.toggleProgressBar(3,
                        3, getString(R.string.label_payment),
                        667, MAX_ANIMATION_VALUE, false);
            }
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amwell_payment,
                container, false);

        mBinding.cardName.addTextChangedListener(mCardNameWatcher);

        // The card number and expiry fields take the edit-text library's TextWatcherCallBacks
        // instead of a TextWatcher, but they do the same two things: clear the error before an
        // edit and re-check the pay button after it.
        mBinding.cardNumber.setTextWatcherCallBacks(new TextWatcherCallBacks() {
            @Override
            public void onBeforeTextChanged() {
                mBinding.cardNumber.setError(null);
            }

            @Override
            public void onAfterTextChanged() {
                mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
            }
        });

        mBinding.expiryEdittext.setTextWatcherCallBacks(new TextWatcherCallBacks() {
            @Override
            public void onBeforeTextChanged() {
                mBinding.expiryEdittext.setError(null);
            }

            @Override
            public void onAfterTextChanged() {
                mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
            }
        });
        mBinding.securityCode.addTextChangedListener(mSecurityCodeWatcher);
        mBinding.address1.addTextChangedListener(mAddress1Watcher);
        mBinding.address2.addTextChangedListener(mAddress2Watcher);
        mBinding.city.addTextChangedListener(mCityWatcher);
        mBinding.state.addTextChangedListener(mStateWatcher);
        mBinding.zipCode.addTextChangedListener(mZipCodeWatcher);

        // The zip code is sent to the presenter for checking only when the field loses focus, not
        // on every keystroke.
        mBinding.zipCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mVirtualVisitPaymentPresenter.checkZipCode(mBinding.zipCode.getText().toString());
            }
        });

        // A checked box means the profile address is used, so the billing form is hidden; the
        // button is re-checked because shouldEnablePayButton then requires fewer fields.
        mBinding.addressProfileCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TransitionManager.beginDelayedTransition(mBinding.nestedScroll);
            if (isChecked) {
                mBinding.billingAddressForm.setVisibility(View.GONE);
            } else {
                mBinding.billingAddressForm.setVisibility(View.VISIBLE);
            }
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        });

        mBinding.state.setOnClickListener(v -> {
            // The state field opens a picker instead of taking typed text, and nothing opens when
            // the presenter has no valid states.
            final List<State> validPaymentMethodStates = mVirtualVisitPaymentPresenter.getValidPaymentMethodStates();
            if (!validPaymentMethodStates.isEmpty()) {
                showValidPaymentMethodStates(validPaymentMethodStates);
            }
        });

        // The same tolerance test appears in onCreateOrUpdateVisit and shouldEnablePayButton: a
        // copay of 0.0000004 counts as free, while 0.01 goes on to card payment.
        mBinding.buttonPayNow.setOnClickListener(v -> {
            // A free visit skips payment entirely
            if (mVisit != null && mVisit.getVisitCost() != null &&
                    Math.abs(mVisit.getVisitCost().getExpectedConsumerCopayCost() - 0) < 0.000001) {
                onUpdatePaymentMethodSuccess();
            } else {
                // The presenter turns the expiry text into the int array that updatePaymentMethod
                // takes.
                final int[] cardExpiration = mVirtualVisitPaymentPresenter.getValidExpiryFields(
                        mBinding.expiryEdittext.getText().toString());

                String zipCode = mBinding.zipCode.getText().toString().trim();
                String address1 = mBinding.address1.getText().toString().trim();
                String address2 = mBinding.address2.getText().toString().trim();
                String city = mBinding.city.getText().toString().trim();
                // Defaults to the state chosen in the picker, which is null if none was picked.
                State state = mSelectedState;

                ProfileDetails profileDetails = getProfile();
                // Billing address taken from the user's profile
                if (mBinding.addressProfileCb.isChecked()) {
                    // With the box checked, the typed billing fields are overwritten by the
                    // profile values returned by getProfile().
                    zipCode = profileDetails.getZipCode();
                    address1 = profileDetails.getAddress();
                    address2 = profileDetails.getAddressTwo();
                    city = profileDetails.getCity();
                    // The list is fetched here only if the picker was never opened, so the
                    // profile's state name can still be matched.
                    if (stateList == null) {
                        stateList = (ArrayList) mVirtualVisitPaymentPresenter.getValidPaymentMethodStates();
                    }
                    for (State stateEach : stateList) {
                        // Matching ignores case, so a profile state of "ohio" selects the State
                        // named "Ohio"; if no name matches, state keeps the picker selection.
                        if (stateEach.getName().equalsIgnoreCase(profileDetails.getState())) {
                            state = stateEach;
                            break;
                        }
                    }
                }

                mVirtualVisitPaymentPresenter.updatePaymentMethod(
                        AmWellInitiateProcessFactory.getAmWellFactoryInstance().getConsumer(),
                        mBinding.cardName.getText().toString().trim(),
                        mBinding.cardNumber.getText().toString().trim(),
                        cardExpiration,
                        mBinding.securityCode.getText().toString().trim(),
                        zipCode,
                        address1,
                        address2,
                        city,
                        state
                );
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching the view here lets the presenter report back to this fragment once the layout
        // exists.
        mVirtualVisitPaymentPresenter.attachView(this);

        // The disclaimer text is read from the stored preference string for the visit start price.
        mBinding.disclaimer.setText(mGeneralPreferenceHelper.getVideoVisitsStartPrice());
        mBinding.helpSecurityCode.setOnClickListener(v -> showSecurityInfoDialog());
    }

    private void showSecurityInfoDialog() {
        final BaseDialogFragment baseDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.security_code),
                getString(R.string.security_code_alert_desc),
                getString(R.string.general_ok), "",
                R.layout.view_security_code_popup);

        // The dialog's OK button only dismisses it.
        baseDialogFragment.setPositiveListener((dialog, which) -> dialog.dismiss());

        baseDialogFragment.show(getFragmentManager());
    }

    @Override
    public void updateData() {
        // Refreshes the screen from the visit held in the factory singleton, which may be null; a
        // null visit leaves the UI unchanged.
        onCreateOrUpdateVisit(AmWellInitiateProcessFactory.getAmWellFactoryInstance().getVisit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the state picker is handled; a cancelled pick leaves the
        // field and mSelectedState as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_STATES) {
                final SelectionTypeIntent selectionTypeIntent = new SelectionTypeIntent(data);
                // The field shows the chosen name, and the loop below finds the matching State in
                // stateList, the list that showValidPaymentMethodStates stored before it launched
                // this picker.
                mBinding.state.setText(selectionTypeIntent.getSelectedItem());
                for (State state : stateList) {
                    if (state.getName().equalsIgnoreCase(selectionTypeIntent.getSelectedItem())) {
                        mSelectedState = state;
                        break;
                    }
                }
                // Re-checked because the state field counts toward enabling payment when the
                // billing form is in use.
                mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The watcher references are cleared before the superclass teardown runs.
        mCardNameWatcher = null;
        mSecurityCodeWatcher = null;
        mAddress1Watcher = null;
        mAddress2Watcher = null;
        mCityWatcher = null;
        mStateWatcher = null;
        mZipCodeWatcher = null;
        super.onDestroy();
    }

    @Override
    public void showValidPaymentMethodStates(List<State> states) {
        // Stored so that onActivityResult can turn the picked name back into a State object.
        this.stateList = (ArrayList) states;
        final ArrayList<String> statesNames = new ArrayList<>();
        for (final State state : states) {
            statesNames.add(state.getName());
        }
        // The picker gets names only, so the activity is started just when at least one name
        // exists.
        if (!CollectionUtils.isEmpty(statesNames)) {
            final Intent intent = new SelectionTypeIntent(getContext(), getString(R.string.state), statesNames);
            startActivityForResult(intent, REQUEST_CODE_STATES);
        }
    }

    @Override
    public void onCreateOrUpdateVisit(Visit visit) {
        mVisit = visit;
        if (mVisit != null) {
            // The cost is shown with two decimals, for example 12.5 becomes "Your Cost: $12.50".
            mBinding.newCost.setText("Your Cost: $" + String.format("%.2f", mVisit.getVisitCost().getExpectedConsumerCopayCost()));
            // For a free visit the card and billing sections are hidden and the button reads as a
            // continue action; otherwise both sections are shown and it reads as a pay action.
            if (Math.abs(mVisit.getVisitCost().getExpectedConsumerCopayCost() - 0) < 0.000001) {
                mBinding.buttonPayNow.setEnabled(true);
                TransitionManager.beginDelayedTransition(mBinding.nestedScroll);
                mBinding.creditCardLayout.setVisibility(View.GONE);
                mBinding.billingLayout.setVisibility(View.GONE);
                mBinding.buttonPayNow.setText(R.string.continue_to_visit);
            } else {
                TransitionManager.beginDelayedTransition(mBinding.nestedScroll);
                mBinding.creditCardLayout.setVisibility(View.VISIBLE);
                mBinding.billingLayout.setVisibility(View.VISIBLE);
                mBinding.buttonPayNow.setText(R.string.pay_for_visit);
            }
            // The enabled state is then recomputed from the form, which for a free visit returns
            // true.
            mBinding.buttonPayNow.setEnabled(shouldEnablePayButton());
        }
    }

    @Override
    public void setCardNumberError(boolean shouldSet) {
        if (shouldSet) {
            // Focus moves to the card number field before the error is set, so the user lands on
            // the rejected field; the expiry, security code and city setters below do the same.
            mBinding.cardNumber.requestFocus();
            mBinding.cardNumber.setError(getString(R.string.validation_card_number));
        } else {
            mBinding.cardNumber.setError(null);
        }
    }

    @Override
    public void setCardExpirationError(boolean shouldSet) {
        if (shouldSet) {
            mBinding.expiryEdittext.requestFocus();
            mBinding.expiryEdittext.setError(getString(R.string.validation_card_expiration_month_year));
        } else {
            mBinding.expiryEdittext.setError(null);
        }
    }

    @Override
    public void setSecurityCodeError(boolean shouldSet) {
        if (shouldSet) {
            mBinding.securityCode.requestFocus();
            mBinding.securityCode.setError(getString(R.string.validation_card_security_code));
        } else {
            mBinding.securityCode.setError(null);
        }
    }

    @Override
    public void onUpdatePaymentMethodSuccess() {
        // Without a visit, the presenter is asked to create or update one from the factory's visit
        // context, with the flag set to true; with a visit already present, it starts at once.
        if (mVisit == null)
            mVirtualVisitPaymentPresenter.createOrUpdateVisit(AmWellInitiateProcessFactory
                    .getAmWellFactoryInstance().getVisitContext(), true);
        else startVisit(mVisit);
    }

    @Override
    public void startVisit(Visit visit) {
        mVisit = visit;
        // The visit is stored in the factory so the waiting room screen can read it, and the host
        // activity is then finished, so Back does not return to payment.
        AmWellInitiateProcessFactory.getAmWellFactoryInstance().setVisit(mVisit);
        startActivity(new WaitingRoomIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void setZipCodeError(int errorType) {
        // Error types 1 and 2 both show the zip code validation message; any other value clears
        // the error.
        if (errorType == 1 || errorType == 2) {
            if (errorType == 2) {
                mBinding.zipCode.setError(getString(R.string.error_zip_code_validation));
            }
            if (errorType == 1) {
                mBinding.zipCode.setError(getString(R.string.error_zip_code_validation));
            }
        } else {
            mBinding.zipCode.setError(null);
        }
    }

    @Override
    public void setCityError(boolean shouldSet) {
        if (shouldSet) {
            mBinding.city.requestFocus();
            mBinding.city.setError(getString(R.string.error_city_character_length));
        } else {
            mBinding.city.setError(null);
        }
    }

    @Override
    public void setSDKErrorReason(String errorReason) {
        int errorMessageResourceId;
        boolean isCreditCardErrorBool = false;
        // Reason codes are compared exactly and case-sensitively; an unrecognised code falls
        // through to the generic missing-information message.
        if (errorReason.equals("VALIDATION_REQ_PARAM_MISSING")) {
            errorMessageResourceId = R.string.am_well_validation_req_missing;

        } else if (errorReason.equals("MEMBER_NOT_FOUND")) {
            errorMessageResourceId = R.string.am_well_consumer_not_found;

        } else if (errorReason.equals("AUTH_ACCESS_DENIED")) {
            errorMessageResourceId = R.string.am_well_consumer_auth_access_denied;

        } else if (errorReason.equals("CREDIT_CARD_INVALID_ZIP")) {
            errorMessageResourceId = R.string.error_zipcode;
            isCreditCardErrorBool = true;

        } else if (errorReason.equals("CREDIT_CARD_INCORRECT_CVV")) {
            errorMessageResourceId = R.string.incorrect_security_code;
            isCreditCardErrorBool = true;

        } else if (errorReason.equals("CREDIT_CARD_VALIDATION_ERROR")
                || errorReason.equals("CREDIT_CARD_DECLINED_ERROR")) {
            errorMessageResourceId = R.string.error_credit_card_information;
            isCreditCardErrorBool = true;
        } else {
            errorMessageResourceId = R.string.error_missing_valid_information;
        }
        // For the credit card reasons, the message chosen above is not shown; the fixed
        // verification dialog from setInvalidCreditCardCredentials appears instead.
        if (isCreditCardErrorBool) {
            setInvalidCreditCardCredentials();
        } else {
            setPaymentValidationError(getString(errorMessageResourceId));
        }
    }

    @Override
    public void setPaymentValidationError(String errorMessage) {
        // A null message is replaced with the generic something-went-wrong text, so the dialog
        // always has a body.
        if (errorMessage == null) {
            errorMessage = getString(R.string.error_something_went_wrong);
        }
        showErrorMessage(errorMessage);
    }

    @Override
    public void setAmWellError() {
        showErrorMessage(getString(R.string.error_something_went_wrong));
    }

    @Override
    public void setInvalidCreditCardCredentials() {
        // Shows the same fixed title and text whatever the card problem was, with only an OK
        // button.
        BaseDialogFragment.newInstance(getString(R.string.unable_to_verify),
                getString(R.string.we_could_not_verify_cc_details),
                getString(R.string.general_ok), "").show(getFragmentManager());
    }

    @Override
    public void setUpdateVisitErrorMessage(String errorMessage, String errorReason) {
        // PROVIDER_OFFLINE is matched ignoring case, and its dialog's OK closes the host activity
        // because the visit cannot go on; other reasons show a plain error dialog.
        if (errorReason.equalsIgnoreCase("PROVIDER_OFFLINE")) {
            final BaseDialogFragment baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.error_title_string), errorMessage,
                    getString(R.string.general_ok), ""
            );

            baseDialogFragment.setPositiveListener((dialog, which) -> {
                getActivity().finish();
            });

            baseDialogFragment.show(getFragmentManager());
        } else {
            showErrorMessage(errorMessage);
        }
    }

    private void showErrorMessage(final String message) {
        // Every error dialog shares one title and a single OK button, and the empty string is
        // passed as the second button label.
        BaseDialogFragment.newInstance(getString(R.string.error_title_string), message,
                getString(R.string.general_ok), "").show(getFragmentManager());
    }

    @Override
    public Context getAppContextFromView() {
        return getContext();
    }

    @Override
    public void showLoading() {
        // Navigation is blocked for as long as the loading animation runs; hideLoading undoes
        // both, so the two calls must be paired.
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    private boolean shouldEnablePayButton() {
        if (mVisit != null) {
            if (Math.abs(mVisit.getVisitCost().getExpectedConsumerCopayCost() - 0) < 0.000001) {
                return true;
            }
            boolean enable;

            if (mBinding.addressProfileCb.isChecked()) {
                enable = !(TextUtils.isEmpty(mBinding.cardName.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.cardNumber.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.expiryEdittext.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.securityCode.getText().toString().trim()));
            } else {
                enable = !(TextUtils.isEmpty(mBinding.cardName.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.cardNumber.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.expiryEdittext.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.securityCode.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.address1.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.city.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.state.getText().toString().trim())
                        || TextUtils.isEmpty(mBinding.zipCode.getText().toString().trim()));
            }
            return enable;
        }
        return false;
    }

    @Override
    public String getScreenName() {
        // Returns the analytics name used to identify this screen.
        return getString(R.string.analytics_screen_amwell_payment);
    }
}
