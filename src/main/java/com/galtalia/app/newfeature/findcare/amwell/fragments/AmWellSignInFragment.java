/*
 * Lets a user sign in to AmWell with an email and password. Both fields are checked locally before
 * being passed to the injected presenter, which reports back through the AwSignInView callbacks
 * for loading, field errors, bad credentials, SDK failure and success. Two text watchers keep the
 * sign-in button enabled only while both fields hold non-blank text, and clear a field's error as
 * soon as it is edited. The enum passed to newInstance picks the intro copy, and a successful
 * login swaps the provider list into aw_frame_container.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentAmWellSignInBinding;
import com.galtalia.app.intent.DialIntent;
import com.galtalia.app.model.event.AmWellProviderStateEvent;
import com.galtalia.app.model.event.AmWellServiceEvent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.findcare.amwell.AmWellFragmentController;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AwSignInView;
import com.galtalia.app.newfeature.home.HomeEnum;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.StringsUtil;
import com.galtalia.app.util.TextSpannerFactory;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AmWellSignInFragment extends BaseFragment implements AwSignInView {

    public static final String TAG = AmWellSignInFragment.class.getSimpleName();

    /**
     * Created in onCreateContentView and set to null in onDestroy; the watchers, listeners and
     * presenter callbacks all reach the views through it.
     */
    FragmentAmWellSignInBinding mBinding;

    @Inject
    AmWellSignInPresenter mPresenter;

    @Inject
    RxBus mRxBus;

    private DashboardCallback mCallback;

    /**
     * Clearing the error in beforeTextChanged removes a message from validation or the presenter
     * as soon as the user edits, and onTextChanged re-evaluates the sign-in button on every
     * change.
     */
    private TextWatcher mEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.email.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkEnableSignInButton();
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    /**
     * Same behaviour as the email watcher, applied to the password field.
     */
    private TextWatcher mPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.password.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkEnableSignInButton();
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements DashboardCallback; the SDK
        // error dialog navigates through it.
        mCallback = (DashboardCallback) context;
    }

    /**
     * The code is stored as a Serializable under "extra_enum" in the fragment arguments, and
     * onViewCreated reads it back to choose the intro text.
     */
    public static AmWellSignInFragment newInstance(AmWellServiceEvent.AmWellCodes amWellCodes) {
        AmWellSignInFragment frag = new AmWellSignInFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_enum", amWellCodes);
        frag.setArguments(bundle);

        return frag;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Has to run before onCreateContentView, which uses mPresenter straight away.
        GaltaLiaApplication.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mPresenter.attachView(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_am_well_sign_in, container, false);

        mBinding.signIn.setOnClickListener(view -> {
            logInAmWell();
        });

        // The watchers are added before the profile email is filled in, so that setText already
        // runs checkEnableSignInButton; with a prefilled email and an empty password the button
        // starts disabled.
        mBinding.email.addTextChangedListener(mEmailWatcher);
        mBinding.password.addTextChangedListener(mPasswordWatcher);

        mBinding.email.setText(getProfile().getMainEmailId());

        // Any editor action on the password field, whatever its actionId, submits the form;
        // returning true marks it handled.
        mBinding.password.setOnEditorActionListener((v, actionId, event) -> {
            logInAmWell();
            return true;
        });

        ClickableSpan hyperLinkAmWellCustomerCare = new ClickableSpan() {
            @Override public void onClick(@NotNull View item) {
                startActivity(new DialIntent(getContext(), getString(R.string.amwell_customer_care_number)));
            }
        };
        // TextSpannerFactory receives the forgot-credentials label, the customer care number, the
        // click span and the accent colour; a tap on the span starts a DialIntent for that same
        // number.
        mBinding.amwellContactUs.setText(TextSpannerFactory
                .spanHyperLink(getString(R.string.label_am_signin_forgot_credentials), getString(R.string.amwell_customer_care_number),
                        hyperLinkAmWellCustomerCare, ContextCompat.getColor(getContext(), R.color.color_accent)));

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // number would not dial.
        mBinding.amwellContactUs.setMovementMethod(LinkMovementMethod.getInstance());

        // Publishes an AmWellProviderStateEvent with visibility View.GONE on the RxBus each time
        // this view is created.
        mRxBus.send(new AmWellProviderStateEvent("", View.GONE));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only CREATE_ACCOUNT_SIGN_IN_SCREEN selects the create-account copy; missing arguments,
        // SIGN_IN_SCREEN and NONE all get the regular sign-in copy.
        if (getArguments() != null && ((AmWellServiceEvent.AmWellCodes)getArguments().getSerializable("extra_enum") ==
                AmWellServiceEvent.AmWellCodes.CREATE_ACCOUNT_SIGN_IN_SCREEN)) mBinding.emptyScreen.setText(R.string.amwell_create_acc_copy);
        else
            mBinding.emptyScreen.setText(R.string.amwell_sign_in_copy);
    }

    @Override public void showEmailError(@StringRes int messageRes) {
        mBinding.email.requestFocus();
        mBinding.email.setError(getString(messageRes));
    }

    @Override
    public void showPasswordError(@StringRes int messageRes) {
        mBinding.password.requestFocus();
        mBinding.password.setError(getString(messageRes));
    }

    @Override
    public void onLoginSuccess() {
        // If the controller reports another fragment as current, the success is ignored, while a
        // null current fragment still proceeds; a null fragment manager means the fragment is
        // detached, so nothing is replaced.
        BaseFragment currentFragment = AmWellFragmentController.getController().getCurrentFragment();
        if (currentFragment != null && !(currentFragment instanceof AmWellSignInFragment))
            return;
        if (getFragmentManager() == null) return;
        getFragmentManager().beginTransaction()
                .replace(R.id.aw_frame_container, AmWellProvidersListFragment.newInstance(),
                        AmWellProvidersListFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void logInAmWell() {
        // Tracked on every attempt, including ones that then fail local validation.
        trackEvent(getString(R.string.analytics_screen_amwell_signin), getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_sign_in));
        KeyboardUtil.closeKeyboard(getActivity());

        String email = mBinding.email.getText().toString();
        String password = mBinding.password.getText().toString();

        // The editor action reaches here even while the button is disabled, so these checks are
        // what stop empty input; email is checked first, so with both empty only the email error
        // shows, and whitespace-only text passes TextUtils.isEmpty.
        if (TextUtils.isEmpty(email)) {
            mBinding.email.requestFocus();
            mBinding.email.setError(getString(R.string.validation_required_field));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mBinding.password.requestFocus();
            mBinding.password.setError(getString(R.string.validation_required_field));
            return;
        }

        // The presenter receives the raw, untrimmed strings.
        mPresenter.login(email, password);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_amwell_signin);
    }
 
    @Override
    public void showSDKInitializedError() {

        // The positive listener leaves AmWell for the Find Doctors screen via the host callback;
        // the negative one asks the presenter to initialise the SDK again with the URL and key
        // resources and a fixed Uri.
        BaseDialogFragment fragment = BaseDialogFragment.newInstance(getString(R.string.error), getString(R.string.video_visit_not_init),
                getString(R.string.general_ok), getString(R.string.dialog_try_again));

        fragment.setPositiveListener((dialog, buttonId) -> mCallback.navigateTo(HomeEnum.FIND_DOCTORS));
        fragment.setNegativeListener((dialog, buttonId) ->
            mPresenter.initAmWellSDK(getActivity(), getString(R.string.awsdk_url),
                getString(R.string.awsdk_key), Uri.parse("ExamplePatientApp://patientapp.example" ))
        );
        fragment.show(getSupportFragmentManager());
    }

    private void checkEnableSignInButton() {
        String email = mBinding.email.getText().toString();
        String password = mBinding.password.getText().toString();
        // Enabled only when neither field is blank; for example a filled email with an empty
        // password leaves the button disabled.
        mBinding.signIn.setEnabled(!StringsUtil.isBlank(email) && !StringsUtil.isBlank(password));
    }

    @Override public Context getAppContextFromView() {
        return getContext();
    }

   @Override public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    /**
     * Navigation stays blocked for as long as the loading screen runs; hideLoading undoes both
     * steps as a pair.
     */
    @Override public void showLoading() {
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    /**
     * Shows the fixed sign-in error alert; on the positive action the email field regains focus
     * and, when it is not empty, its cursor moves past the last character.
     */
    @Override public void invalidCredentials(String message) {
        BaseDialogFragment fragment = BaseDialogFragment.newInstance(getString(R.string.error), getString(R.string.amwell_signin_error_alert_message),
                getString(R.string.general_ok), "");
        fragment.setPositiveListener((dialog, buttonId) -> {
            mBinding.email.requestFocus();
            if(!mBinding.email.getText().toString().isEmpty()){
                mBinding.email.setSelection(mBinding.email.getText().toString().length());
            }});
        fragment.show(getFragmentManager());
    }

    @Override
    public void onDestroy() {
        // Drops the watcher and binding references when the fragment is destroyed; from here on
        // mBinding is null.
        mEmailWatcher = null;
        mPasswordWatcher = null;
        mBinding = null;
        super.onDestroy();
    }
}
