/*
 * Runs the cost step of a video-visit setup flow. It gathers an insurance plan with a group number
 * and optional primary-subscriber details, plus a service key and a coupon code, and then shows
 * the visit copay that results. Listeners and text watchers pass user actions to the injected
 * presenter, which answers through the view methods here, such as setInsuranceDetails,
 * onCreateOrUpdateVisit and the error dialogs. The consumer is read from the shared process
 * factory singleton in updateData, and the current visit is written back to it. The flags
 * isShowHealthPlans and mHasApplyButtonBeenPressed decide how the provider row, the Next button
 * and eligibility errors behave.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.entity.visit.Visit;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentAmwellInsuranceCostBinding;
import com.galtalia.app.intent.AmWellInitiateProcessFactory;
import com.galtalia.app.intent.DateOfBirthIntent;
import com.galtalia.app.intent.SelectionTypeIntent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.AmWellInitiateVVCallback;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.FilterUtils;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to take insurance, service key and coupon details and show the cost of the visit
 */
public class AmWellInsuranceCostFragment extends BaseFragment implements AmWellInsuranceCostView {

    /**
     * Injected in onCreate and bound to this fragment by attachView in onCreateContentView. Its
     * callbacks touch mBinding, so they assume the view has already been inflated.
     */
    @Inject
    public AmWellInsuranceCostPresenter mVirtualVisitInsurancePresenter;

    /**
     * Supplies the start-price text that setServiceKeyData places in the disclaimer.
     */
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;

    public static final String TAG = AmWellInsuranceCostFragment.class.getSimpleName();

    /**
     * Created in onCreateContentView. Every listener, watcher and view callback reads it, so none
     * of them can run before inflation.
     */
    private FragmentAmwellInsuranceCostBinding mBinding;

    /**
     * Null until updateData reads it from the factory singleton. Presenter calls for service keys,
     * payment methods and subscriptions receive it as it stands.
     */
    private Consumer mConsumer;

    /**
     * The host context, cast in onAttach. It receives progress updates and the request to move to
     * the next step.
     */
    private AmWellInitiateVVCallback mAmWellInitiateVVCallBack;

    /**
     * Set only when setInsuranceDetails gets a non-null subscription. Once it is set, updateData
     * stops re-fetching, and updateInsuranceDetails reuses its primary-subscriber name and date of
     * birth.
     */
    private Subscription mSubscription;

    /**
     * Holds the full relationship options, including primary-subscriber entries. onActivityResult
     * needs it to map a picked name back to an object.
     */
    private List<Relationship> mRelationshipList;

    /**
     * Filled by showHealthPlans or setInsuranceDetails. onActivityResult scans it to map the
     * picked provider name back to a plan.
     */
    private List<HealthPlan> mHealthPlanList;

    /**
     * The plan sent to validateInsuranceDetailsFromServer. Without a subscription it defaults to
     * the first listed plan, but only until Apply has been pressed.
     */
    private HealthPlan mHealthPlan;

    /**
     * The relationship sent to the server. It is reset to the first list entry whenever the
     * primary-subscriber switch is turned on.
     */
    private Relationship mRelationship;

    /**
     * Set to true on the first Apply press and never cleared in this class. After that, an
     * eligibility error opens the retry dialog instead of wiping the form, and setInsuranceDetails
     * no longer overwrites mHealthPlan with a default.
     */
    private Boolean mHasApplyButtonBeenPressed = false;

    /**
     * True while the provider row opens the plan picker. False after a saved subscription is shown
     * collapsed. While true, the Next button asks for confirmation before navigating.
     */
    private boolean isShowHealthPlans = true;

    /**
     * The latest visit whose cost was accepted. Applying a coupon requires it to be non-null, so
     * no coupon can be applied before a cost is known.
     */
    private Visit mVisit;

    /**
     * Set from the date-of-birth picker result or from the stored subscription's date. It is sent
     * only when someone else is the primary subscriber.
     */
    private String mServerDob;

    /**
     * These three request codes tell the picker results apart in onActivityResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_CODE_SELECT_INSURANCE_PROVIDER = 101;

    private static final int REQUEST_CODE_DOB = 102;

    private static final int REQUEST_CODE_SELECT_RELATIONSHIP = 103;

    /**
     * The start and end values of the progress animation, passed to the host when this page
     * becomes visible.
     */
    private static final int INITIAL_PROGRESS = 333;

    public static final int MAX_ANIMATION_VALUE = 666;

    public static AmWellInsuranceCostFragment newInstance() {

        return new AmWellInsuranceCostFragment();
    }


    /**
     * Requires the host context to implement the step callback. Otherwise it logs the error and
     * rethrows a ClassCastException naming the activity, so the fragment cannot attach to any
     * other host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mAmWellInitiateVVCallBack = (AmWellInitiateVVCallback) context;

        } catch (ClassCastException exception) {
            LOG.e("Error", exception);
            throw new ClassCastException(getActivity().toString()
                    + " must implement AmWellInitiateVVCallback");
        }
    }

    /**
     * Called when a pager shows or hides this page. The callback is null before attach, so the
     * check avoids calling it too early. It reports step 2 of 3 with the cost title and the
     * animation range.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mAmWellInitiateVVCallBack != null) {
            mAmWellInitiateVVCallBack.toggleProgressBar(2, 3,
                    getString(R.string.determine_your_cost),
                    INITIAL_PROGRESS, MAX_ANIMATION_VALUE, true);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onCreateContentView calls attachView on the
        // presenter.
        GaltaLiaApplication.getAppComponent(getContext()).inject(this);
    }


    @Override
    public android.view.View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves it to the caller to add the returned root to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amwell_insurance_cost, container, false);
        mVirtualVisitInsurancePresenter.attachView(this);

        // Both apply buttons start enabled. The watchers and the checkEnable methods disable them
        // later based on the trimmed text.
        mBinding.couponCodeApply.setEnabled(true);
        mBinding.serviceKeyApply.setEnabled(true);

        // While isShowHealthPlans is true, no saved insurance is shown, so a confirmation dialog
        // appears first. Confirming navigates 500 ms later through a new Handler on the current
        // looper. When the flag is false, Next navigates at once.
        mBinding.nextButton.setOnClickListener(v -> {

            if (isShowHealthPlans) {
                BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.insurance_incomplete), getString(R.string.reminder_insurance_info_not_applied), getString(R.string.go_to_step_3), getString(R.string.cancel));
                dialogFragment.setPositiveListener((dialog, buttonName) -> {
                    new Handler().postDelayed(() -> mAmWellInitiateVVCallBack.onNavigate(), 500);
                });
                dialogFragment.show(getFragmentManager());
            } else {
                mAmWellInitiateVVCallBack.onNavigate();
            }
        });

        // Each watcher re-evaluates a button after an edit. The group-number and name watchers all
        // drive the insurance Apply button.
        mBinding.addServiceKey.addTextChangedListener(mAddServiceKeyWatcher);
        mBinding.couponCode.addTextChangedListener(mCouponCodeWatcher);
        mBinding.groupNumber.addTextChangedListener(mGroupNumberWatcher);
        mBinding.viewPrimarySubscriberInfo2.firstName.addTextChangedListener(mFirstNameWatcher);
        mBinding.viewPrimarySubscriberInfo2.lastName.addTextChangedListener(mLastNameWatcher);

        // Both name fields are limited to 100 characters and also pass through the shared input
        // filter.
        mBinding.viewPrimarySubscriberInfo2.firstName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), FilterUtils.getInputFilter()});
        mBinding.viewPrimarySubscriberInfo2.lastName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), FilterUtils.getInputFilter()});

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are wired here because they need the bound views that onCreateContentView
        // created.
        setInsuranceData();
        setServiceKeyData();
    }

    /**
     * Wires the service-key and coupon buttons and sets the disclaimer text. Empty input makes no
     * request and only moves focus to the field.
     */
    private void setServiceKeyData() {
        mBinding.serviceKeyApply.setOnClickListener(v -> {

            String serviceKey = mBinding.addServiceKey.getText().toString();
            if (!serviceKey.isEmpty()) {
                KeyboardUtil.closeKeyboard(v);
                mVirtualVisitInsurancePresenter.addServerKey(mConsumer, serviceKey);
            } else {
                serviceKeyRequiredError();
            }
        });

        mBinding.couponCodeApply.setOnClickListener(v -> {

            String couponCode = mBinding.couponCode.getText().toString();
            // A coupon needs both a code and a visit. If no cost has been loaded yet, the press
            // only focuses the coupon field.
            if (!TextUtils.isEmpty(couponCode) && mVisit != null) {
                KeyboardUtil.closeKeyboard(v);
                mVirtualVisitInsurancePresenter.applyCouponToVisit(mVisit, couponCode);
            } else {
                couponCodeRequiredError();
            }
        });
        mBinding.disclaimer.setText(mGeneralPreferenceHelper.getVideoVisitsStartPrice());
    }

    /**
     * Shown when the presenter reports a failed coupon. The empty negative label gives a dialog
     * with a single button.
     */
    @Override
    public void showApplyCouponError() {
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.error), getString(R.string.error_coupon_code_not_applied), getString(R.string.general_ok), "");
        dialogFragment.show(getFragmentManager());
    }

    /**
     * After each edit, checkEnableCouponCodeApply re-checks the coupon button.
     */
    private TextWatcher mCouponCodeWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void afterTextChanged(Editable s) {
            checkEnableCouponCodeApply();
        }
    };

    /**
     * Logs an analytics success event and shows a confirmation. When the user taps OK, the coupon
     * field is locked, so checkEnableCouponCodeApply disables its button. The cost text and the
     * applied coupon code are then refreshed from mVisit.
     */
    @Override
    public void couponCodeSuccess() {
        trackEvent(getScreenName(), getString(R.string.analytics_action_api_success), getString(R.string.analytics_label_coupon_code));
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.label_success), getString(R.string.alert_coupon_code_applied), getString(R.string.general_ok), "");
        dialogFragment.show(getFragmentManager());

        dialogFragment.setPositiveListener((dialog, buttonName) -> {
            mBinding.couponCode.setEnabled(false);
            checkEnableCouponCodeApply();
            if (mVisit != null) {

                double cost = mVisit.getVisitCost().getExpectedConsumerCopayCost() - 0;
                mBinding.nextButton.setEnabled(true);
                // Uses two decimals: a copay of 12.5 prints "Your Cost: $12.50". String.format
                // follows the default locale, so the decimal separator depends on it.
                mBinding.newCost.setText("Your Cost: $" + String.format("%.2f", mVisit.getVisitCost().getExpectedConsumerCopayCost()));
                mBinding.couponCode.setText(mVisit.getVisitCost().getCouponCode());
            }
        });
    }

    private void setInsuranceData() {

        // The provider row has two modes. In picker mode it opens the plan list, and nothing opens
        // if the list is empty. In collapsed mode a tap switches back to picker mode: it restores
        // the right arrow, shows the group-number field, and replaces "Plan, Group id" with just
        // the plan name. That branch reads mHealthPlan, which setInsuranceDetails set when it
        // collapsed the row.
        mBinding.insuranceProvider.setOnClickListener(v -> {
            if (isShowHealthPlans) {
                List<HealthPlan> healthPlanList = mVirtualVisitInsurancePresenter.getHealthPlans();
                if (!healthPlanList.isEmpty()) {
                    showHealthPlans(healthPlanList);
                }
            } else {
                isShowHealthPlans = true;
                mBinding.insuranceProvider.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
                checkHealthPlan();
                TransitionManager.beginDelayedTransition(mBinding.insuranceLayout);
                mBinding.groupNumberLayout.setVisibility(View.VISIBLE);
                String healthPlanName = mHealthPlan.getName();
                mBinding.insuranceProvider.setText(healthPlanName);
            }
        });

        // A checked switch means the consumer is the primary subscriber, so the Apply look then
        // depends only on the group number. This code changes only alpha and background. The
        // enabled state follows insuranceApplyButtonValidation, which the watchers run when
        // onPrimarySubscriberChecked clears the name fields.
        mBinding.primarySubscriberSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                if (mBinding.groupNumber.getText().toString().isEmpty()) {
                    enableDisableApplyButton(mBinding.apply, 0.5f, R.drawable.btn_disable_effect);
                } else {
                    enableDisableApplyButton(mBinding.apply, 1f, R.drawable.shape_stroke_yellow);
                }
            }


            onPrimarySubscriberChecked(isChecked);
        });

        mBinding.apply.setOnClickListener(v -> updateInsuranceDetails());

        // The picker receives the current date text as a starting value. Its result comes back
        // under REQUEST_CODE_DOB.
        mBinding.viewPrimarySubscriberInfo2.selectDob.setOnClickListener(v -> startActivityForResult(new DateOfBirthIntent(getContext(), mBinding.viewPrimarySubscriberInfo2.selectDob.getText().toString()), REQUEST_CODE_DOB));

        // An empty relationship list opens nothing. Otherwise showRelationships filters the list
        // and launches the picker.
        mBinding.viewPrimarySubscriberInfo2.selectRelationship.setOnClickListener(v -> {
            List<Relationship> relationshipList = mVirtualVisitInsurancePresenter.getRelationships();
            if (!relationshipList.isEmpty()) {
                showRelationships(relationshipList);
            }
        });
    }

    /**
     * Method to set already existing insurance details
     */
    @Override
    public void setInsuranceDetails(Subscription subscription) {
        // Payment methods are requested on every call, whether or not a subscription exists.
        getPaymentMethods();
        if (subscription != null) {
            mRelationshipList = mVirtualVisitInsurancePresenter.getRelationships();

            // The row shows the plan name with the subscriber id as its group. For example, plan
            // "Alpha" with id "123" shows as "Alpha, Group 123".
            mHealthPlan = subscription.getHealthPlan();
            String healthPlanName = mHealthPlan.getName();
            String groupNumber = subscription.getSubscriberId();
            mBinding.insuranceProvider.setText(healthPlanName + ", Group " + groupNumber);
            mBinding.groupNumber.setText(subscription.getSubscriberId());
            mRelationship = subscription.getRelationship();

            mSubscription = subscription;
            mBinding.insuranceProvider.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_2, 0);
            TransitionManager.beginDelayedTransition(mBinding.insuranceLayout);
            // Hiding the group field and clearing isShowHealthPlans put the row in collapsed mode,
            // so the next tap re-expands it instead of opening the picker.
            mBinding.groupNumberLayout.setVisibility(View.GONE);
            isShowHealthPlans = false;

            mBinding.couponCode.setEnabled(true);
            mBinding.couponCodeApply.setEnabled(true);

            checkAndSetPrimarySubscriberInfo();
        } else {
            mRelationshipList = mVirtualVisitInsurancePresenter.getRelationships();
            if (mRelationshipList != null && !mRelationshipList.isEmpty()) {
                mRelationship = mRelationshipList.get(0);
            }

            mHealthPlanList = mVirtualVisitInsurancePresenter.getHealthPlans();
            // The first plan becomes the default only before Apply is pressed, so a plan the user
            // picked survives a later refresh.
            if (mHealthPlanList != null && !mHealthPlanList.isEmpty() && !mHasApplyButtonBeenPressed) {
                mHealthPlan = mHealthPlanList.get(0);
            }

            mBinding.couponCodeApply.setEnabled(true);
            mBinding.couponCode.setEnabled(true);
        }

        // On both paths the service key is cleared and re-enabled. With empty text,
        // checkEnableServiceKeyApply then greys out its button.
        mBinding.addServiceKey.setText("");
        mBinding.addServiceKey.setEnabled(true);
        checkEnableServiceKeyApply();
    }

    /**
     * Method to get available payment methods
     */
    private void getPaymentMethods() {
        mVirtualVisitInsurancePresenter.getPaymentMethod(mConsumer);
    }

    /**
     * Method to set  updateVisit error in UI
     */
    @Override
    public void setUpdateVisitErrorMessage(String errorMessage, String sdkErrorReason) {
        // "PROVIDER_OFFLINE" is compared ignoring case, and sdkErrorReason must not be null. That
        // case closes the host activity on OK. Other errors go to showErrorMessage, which also
        // closes it on OK but adds a Cancel button.
        if (sdkErrorReason.equalsIgnoreCase("PROVIDER_OFFLINE")) {
            BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.error_title_string), errorMessage, getString(R.string.general_ok), "");
            dialogFragment.setPositiveListener((dialog, buttonName) -> {
                getActivity().finish();
            });
            dialogFragment.show(getFragmentManager());
        } else {
            showErrorMessage(errorMessage);
        }
    }

    /**
     * Method to handle visit creation or update
     */
    @Override
    public void onCreateOrUpdateVisit(Visit visit) {
        // With an eligibility error before any Apply press, the saved subscription is treated as
        // unusable. All fields are cleared, the row returns to picker mode, and the subscription
        // is removed. After an Apply press, the user chooses in a dialog instead. Without an
        // error, the visit is stored, shared through the factory and shown.
        if (visit.getVisitCost().getEligibilityError() != null) {

            if (mHasApplyButtonBeenPressed) {

                showInsuranceApplyErrorMessage(visit);

            } else {
                mBinding.insuranceProvider.setText("");
                mBinding.groupNumber.setText("");
                mBinding.viewPrimarySubscriberInfo2.firstName.setText("");
                mBinding.viewPrimarySubscriberInfo2.lastName.setText("");
                mBinding.viewPrimarySubscriberInfo2.selectDob.setText("");
                mBinding.viewPrimarySubscriberInfo2.selectRelationship.setText("");

                isShowHealthPlans = true;

                mVirtualVisitInsurancePresenter.removeSubscription(mConsumer);
            }
        } else {
            mVisit = visit;
            // Stored on the factory singleton so that any code reading the factory sees the visit
            // with this cost.
            AmWellInitiateProcessFactory.getAmWellFactoryInstance().setVisit(mVisit);
            checkEnableServiceKeyApply();
            if (mVisit != null) {
                 mBinding.nextButton.setEnabled(true);
                mBinding.newCost.setText("Your Cost: $" + String.format("%.2f", mVisit.getVisitCost().getExpectedConsumerCopayCost()));
                // Here the field shows the proposed coupon code, while couponCodeSuccess shows the
                // coupon code already applied.
                mBinding.couponCode.setText(mVisit.getVisitCost().getProposedCouponCode());
            }
        }
    }

    /**
     * Repeats the no-error branch of onCreateOrUpdateVisit. It runs when the user chooses to
     * proceed despite an eligibility error, keeping the visit and cost the server returned with
     * that error.
     */
    private void createOrUpdateVisitAfterError(Visit visit) {
        mVisit = visit;
        AmWellInitiateProcessFactory.getAmWellFactoryInstance().setVisit(mVisit);
        checkEnableServiceKeyApply();
        if (mVisit != null) {
             mBinding.nextButton.setEnabled(true);
            mBinding.newCost.setText("Your Cost: $" + String.format("%.2f", mVisit.getVisitCost().getExpectedConsumerCopayCost()));
            mBinding.couponCode.setText(mVisit.getVisitCost().getProposedCouponCode());
        }
    }

    /**
     * Method to show general error message dialog
     */
    private void showErrorMessage(String errorMessage) {
        // OK closes the host activity. Cancel has no listener set here.
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.error_title_string), errorMessage, getString(R.string.general_ok), getString(R.string.cancel));
        dialogFragment.setPositiveListener((dialog, buttonName) -> {
            getActivity().finish();
        });
        dialogFragment.show(getFragmentManager());
    }

    /**
     * Method to show Insurance apply error message dialog
     * if any error is present after call update Insurance
     */
    private void showInsuranceApplyErrorMessage(Visit visit) {
        // The positive choice removes the stored subscription so that insurance can be entered
        // again. The negative choice keeps the returned visit through
        // createOrUpdateVisitAfterError.
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.error_title_string),
                getString(R.string.amwell_insurance_error_message),
                getString(R.string.amwell_update_insurance),
                getString(R.string.amwell_proceed_anyway));
        dialogFragment.setPositiveListener((dialog, buttonName) -> {
            mVirtualVisitInsurancePresenter.removeSubscription(mConsumer);
        });
        dialogFragment.setNegativeListener((dialog, buttonName) -> {
            createOrUpdateVisitAfterError(visit);
        });
        dialogFragment.show(getFragmentManager());
    }

    /**
     * Get the latest cost of currently active visit
     */
    @Override
    public void getCostOfVisit() {
        // Asks the presenter to create or update the visit from the factory's visit context. The
        // new cost arrives through onCreateOrUpdateVisit.
        mVirtualVisitInsurancePresenter.createOrUpdateVisit(AmWellInitiateProcessFactory.getAmWellFactoryInstance().getVisitContext());
    }

    /**
     * The flag is set before validation, so even a press that fails local checks counts as
     * pressed. With the switch off, all four subscriber fields and the provider and group are
     * validated, then sent together with mServerDob. With the switch on, only the provider and
     * group are checked.
     */
    private void updateInsuranceDetails() {
        mHasApplyButtonBeenPressed = true;
        if (!mBinding.primarySubscriberSwitch.isChecked()) {
            if (mVirtualVisitInsurancePresenter.validateSubscriberInfo(mBinding.viewPrimarySubscriberInfo2.firstName.getText().toString(),
                    mBinding.viewPrimarySubscriberInfo2.lastName.getText().toString(), mBinding.viewPrimarySubscriberInfo2.selectDob.getText().toString(),
                    mBinding.viewPrimarySubscriberInfo2.selectRelationship.getText().toString()) && mVirtualVisitInsurancePresenter.validateInsuranceDetails(mBinding.insuranceProvider.getText().toString(),
                    mBinding.groupNumber.getText().toString())) {
                // The group-number suffix string is passed alongside the typed group number on
                // every server validation path.
                mVirtualVisitInsurancePresenter.validateInsuranceDetailsFromServer(mConsumer,mRelationship,mHealthPlan,mBinding.groupNumber.getText().toString(),getString(R.string.virtual_visit_group_number_suffix),mBinding.viewPrimarySubscriberInfo2.firstName.getText().toString(),
                        mBinding.viewPrimarySubscriberInfo2.lastName.getText().toString(),mServerDob);
            }
        } else if (mVirtualVisitInsurancePresenter.validateInsuranceDetails(mBinding.insuranceProvider.getText().toString(),
                mBinding.groupNumber.getText().toString())) {
            if (mSubscription != null) {
                // Only the stored first name decides whether the saved subscriber's name and date
                // of birth are sent again. Otherwise the shorter overload sends no subscriber
                // details.
                if (!TextUtils.isEmpty(mSubscription.getPrimarySubscriberFirstName())) {
                    mVirtualVisitInsurancePresenter.validateInsuranceDetailsFromServer(mConsumer,
                            mRelationship,
                            mHealthPlan,
                            mBinding.groupNumber.getText().toString(),
                            getString(R.string.virtual_visit_group_number_suffix),
                            mSubscription.getPrimarySubscriberFirstName(),
                            mSubscription.getPrimarySubscriberLastName(),
                            mSubscription.getPrimarySubscriberDateOfBirth());
                } else {
                    mVirtualVisitInsurancePresenter.validateInsuranceDetailsFromServer(mConsumer,
                            mRelationship,
                            mHealthPlan,
                            mBinding.groupNumber.getText().toString(),
                            getString(R.string.virtual_visit_group_number_suffix));
                }
            } else {
                mVirtualVisitInsurancePresenter.validateInsuranceDetailsFromServer(mConsumer,
                        mRelationship,
                        mHealthPlan,
                        mBinding.groupNumber.getText().toString(),
                        getString(R.string.virtual_visit_group_number_suffix));
            }
        }
    }


    /**
     * The text is trimmed, so "  " counts as empty. A disabled coupon field forces the button off
     * even when text is present, which keeps it off after a successful coupon.
     */
    private void checkEnableCouponCodeApply() {
        String couponCode = mBinding.couponCode.getText().toString().trim();

        if (!couponCode.isEmpty() && mBinding.couponCode.isEnabled()) {
            mBinding.couponCodeApply.setEnabled(true);
            enableDisableApplyButton(mBinding.couponCodeApply, 1f, R.drawable.shape_stroke_yellow);
        } else {
            mBinding.couponCodeApply.setEnabled(false);
            enableDisableApplyButton(mBinding.couponCodeApply, 0.5f, R.drawable.btn_disable_effect);
        }
    }

    /**
     * Changes only how the button looks. Callers set the enabled state themselves where it
     * matters.
     */
    private void enableDisableApplyButton(TextView textView, float alpha, int resource) {
        textView.setAlpha(alpha);
        textView.setBackgroundResource(resource);
    }

    /**
     * Any edit to the service key first clears its error marker, then re-checks the apply button.
     */
    private TextWatcher mAddServiceKeyWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

            mBinding.addServiceKey.setError(null);
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void afterTextChanged(Editable s) {
            checkEnableServiceKeyApply();
        }
    };

    /**
     * Uses the same rule as the coupon button. After serviceKeySuccess disables the field, the
     * apply button stays off whatever the text is.
     */
    private void checkEnableServiceKeyApply() {
        String serviceKey = mBinding.addServiceKey.getText().toString().trim();
        if (!serviceKey.isEmpty() && mBinding.addServiceKey.isEnabled()) {
            mBinding.serviceKeyApply.setEnabled(true);
            enableDisableApplyButton(mBinding.serviceKeyApply, 1f, R.drawable.shape_stroke_yellow);
        } else {
            mBinding.serviceKeyApply.setEnabled(false);
            enableDisableApplyButton(mBinding.serviceKeyApply, 0.5f, R.drawable.btn_disable_effect);
        }
    }

    /**
     * The group number affects Apply only while the primary-subscriber switch is on, as
     * shouldEnableApplyButton shows.
     */
    private TextWatcher mGroupNumberWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void afterTextChanged(Editable s) {
            insuranceApplyButtonValidation();
        }
    };

    /**
     * The name watchers matter only while the switch is off, when all four subscriber fields are
     * required.
     */
    private TextWatcher mFirstNameWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void afterTextChanged(Editable s) {
            insuranceApplyButtonValidation();
        }
    };

    private TextWatcher mLastNameWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        public void afterTextChanged(Editable s) {
            insuranceApplyButtonValidation();
        }
    };

    /**
     * Method to handle changes made to views when a primary subscriber is selected or unselected
     */
    private void onPrimarySubscriberChecked(boolean isChecked) {
        // Animates the subscriber block being shown or hidden.
        TransitionManager.beginDelayedTransition(mBinding.insuranceLayout);
        // Checked: the subscriber block is hidden and emptied, and the relationship is reset to
        // the first option. Unchecked: errors and text are cleared first, then
        // checkAndSetPrimarySubscriberInfo refills the block from stored data. This order lets the
        // stored values win over the cleared ones.
        if (isChecked) {
            mBinding.viewPrimarySubscriberInfo2.getRoot().setVisibility(View.GONE);
            mBinding.viewPrimarySubscriberInfo2.firstName.setText("");
            mBinding.viewPrimarySubscriberInfo2.lastName.setText("");
            mBinding.viewPrimarySubscriberInfo2.selectDob.setText("");
            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setText("");

            if (mRelationshipList != null && !mRelationshipList.isEmpty()) {
                mRelationship = mRelationshipList.get(0);
            }
        } else {
            mBinding.viewPrimarySubscriberInfo2.getRoot().setVisibility(View.VISIBLE);

            mBinding.viewPrimarySubscriberInfo2.firstName.setError(null);
            mBinding.viewPrimarySubscriberInfo2.lastName.setError(null);
            mBinding.viewPrimarySubscriberInfo2.selectDob.setError(null);
            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setError(null);

            mBinding.viewPrimarySubscriberInfo2.firstName.setText("");
            mBinding.viewPrimarySubscriberInfo2.lastName.setText("");
            mBinding.viewPrimarySubscriberInfo2.selectDob.setText("");
            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setText("");
            checkAndSetPrimarySubscriberInfo();
        }
    }

    /**
     * Method to check and show primary subscriber information if available
     */
    private void checkAndSetPrimarySubscriberInfo() {
        // Reads the subscription held on the consumer, not mSubscription. If either is missing,
        // nothing changes.
        if (mConsumer != null && mConsumer.getSubscription() != null) {
            Subscription subscription = mConsumer.getSubscription();
            mBinding.viewPrimarySubscriberInfo2.firstName.setText(subscription.getPrimarySubscriberFirstName());
            mBinding.viewPrimarySubscriberInfo2.lastName.setText(subscription.getPrimarySubscriberLastName());
            try {
                // Formats the date as MM/dd/yyyy for display, then converts it to the server form
                // kept in mServerDob. If this fails, it only logs, leaving the date field and
                // mServerDob as they were.
                String dob = subscription.getPrimarySubscriberDateOfBirth().toString("MM/dd/yyyy");
                mServerDob = DateUtil.formatAmWellDateOfBirth(DateUtil.formatDateStringToDate(dob));
                mBinding.viewPrimarySubscriberInfo2.selectDob.setText(dob);
            } catch (Exception e) {
                LOG.e("log_exception", e);
            }
            // Set outside the try block, so the relationship still updates when the date fails.
            mRelationship = subscription.getRelationship();
            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setText(subscription.getRelationship().getName());
        }
    }

    /**
     * Interface for refresh data
     */
    @Override
    public void updateData() {
        // Reads the consumer again on every refresh, but fetches the subscription only while none
        // is cached. Repeated refreshes after a subscription is shown make no request.
        mConsumer = AmWellInitiateProcessFactory.getAmWellFactoryInstance().getConsumer();
        if (mConsumer != null && mSubscription == null) {
            mVirtualVisitInsurancePresenter.getInsuranceSubscription(mConsumer);
        }
    }

    /**
     * Method to show Health plans list in UI
     */
    @Override
    public void showHealthPlans(List<HealthPlan> healthPlanList) {
        // Names are passed in list order. The picked name is matched back by exact equality, so
        // with duplicate names the first matching plan wins.
        mHealthPlanList = healthPlanList;
        ArrayList<String> healthPlans = new ArrayList<>();
        for (HealthPlan healthPlan : mHealthPlanList) {
            healthPlans.add(healthPlan.getName());
        }
        openSelectionIntentForHealthPlans(healthPlans);
    }

    private void openSelectionIntentForHealthPlans(ArrayList<String> healthPlans) {
        startActivityForResult(new SelectionTypeIntent(getContext(), getString(R.string.insurance_provider), healthPlans), REQUEST_CODE_SELECT_INSURANCE_PROVIDER);
    }

    /**
     * Despite its parameter name, this receives relationship names and opens the relationship
     * picker.
     */
    private void openSelectionIntentForRelationShips(ArrayList<String> healthPlans) {
        startActivityForResult(new SelectionTypeIntent(getContext(), getString(R.string.general_relationship), healthPlans), REQUEST_CODE_SELECT_RELATIONSHIP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. A cancelled picker leaves all state unchanged, and an OK
        // result is expected to carry data.
        if (resultCode == Activity.RESULT_OK) {
            String data1;
            switch (requestCode) {
                // Matches by exact name. Picking a plan shows the group-number field. If no name
                // matches, nothing changes.
                case REQUEST_CODE_SELECT_INSURANCE_PROVIDER:
                    data1 = data.getStringExtra("selected_item");
                    for (HealthPlan healthPlan : mHealthPlanList) {
                        if (healthPlan.getName().equals(data1)) {
                            mHealthPlan = healthPlan;
                            mBinding.insuranceProvider.setText(data1);
                            checkHealthPlan();
                            TransitionManager.beginDelayedTransition(mBinding.insuranceLayout);
                            mBinding.groupNumberLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    break;
                // Matches ignoring case, because showRelationships changed the case for display.
                // For example, "SPOUSE" shown as "Spouse" still matches.
                case REQUEST_CODE_SELECT_RELATIONSHIP:
                    data1 = data.getStringExtra("selected_item");
                    for (Relationship healthPlan : mRelationshipList) {
                        if (healthPlan.getName().equalsIgnoreCase(data1)) {
                            mRelationship = healthPlan;
                            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setText(data1);
                            insuranceApplyButtonValidation();
                            break;
                        }
                    }
                    break;
                // The field shows the text the picker returned, while mServerDob holds the server
                // form produced by DateUtil.
                case REQUEST_CODE_DOB:
                    SelectionTypeIntent selectionTypeIntent = new SelectionTypeIntent(data);
                    mBinding.viewPrimarySubscriberInfo2.selectDob.setText(selectionTypeIntent.getSelectedItem());
                    mServerDob = DateUtil.formatAmWellDateOfBirth(DateUtil.formatDateStringToDate(selectionTypeIntent.getSelectedItem()));
                    insuranceApplyButtonValidation();
                    break;
            }
        }
    }

    /**
     * Sets the enabled state and the look together, so the two cannot drift apart.
     */
    private void insuranceApplyButtonValidation() {
        if (shouldEnableApplyButton()) {
            mBinding.apply.setEnabled(true);
            enableDisableApplyButton(mBinding.apply, 1f, R.drawable.shape_stroke_yellow);
        } else {
            mBinding.apply.setEnabled(false);
            enableDisableApplyButton(mBinding.apply, 0.5f, R.drawable.btn_disable_effect);
        }
    }

    private void checkHealthPlan() {
    }

    @Override
    public void showRelationships(List<Relationship> relationshipList) {
        mRelationshipList = relationshipList;
        ArrayList<String> relationships = new ArrayList<>();
        for (Relationship relationship : relationshipList) {
            if (!relationship.isPrimarySubscriber()) {
                relationships.add(StringsUtil.capitalizeFirstLetter(relationship.getName().toLowerCase()));
            }
        }
        openSelectionIntentForRelationShips(relationships);
    }

    /**
     * Method to show insurance name error
     */
    @Override
    public void showInsuranceNameError(boolean showError) {
        if (showError) {
            mBinding.insuranceProvider.setError(getString(R.string.validation_required_field));
        } else {
            mBinding.insuranceProvider.setError(null);
        }
    }

    /**
     * Method to show subscriber id error
     */
    @Override
    public void showSubscriberIdError(boolean showError) {
        if (showError) {
            mBinding.groupNumber.setError(getString(R.string.validation_required_field));
        } else {
            mBinding.groupNumber.setError(null);
        }
    }

    /**
     * Method to show subscriber first name error
     */
    @Override
    public void showFirstNameError(boolean showError) {
        if (showError) {
            mBinding.viewPrimarySubscriberInfo2.firstName.setError(getString(R.string.validation_required_field));
        } else {
            mBinding.viewPrimarySubscriberInfo2.firstName.setError(null);
        }
    }

    /**
     * Method to show subscriber last name error
     */
    @Override
    public void showLastNameError(boolean showError) {
        if (showError) {
            mBinding.viewPrimarySubscriberInfo2.lastName.setError(getString(R.string.validation_required_field));
        } else {
            mBinding.viewPrimarySubscriberInfo2.lastName.setError(null);
        }
    }

    /**
     * Method to show subscriber date of birth error
     */
    @Override
    public void showDateOfBirthError(boolean showError) {
        if (showError) {
            mBinding.viewPrimarySubscriberInfo2.selectDob.setError(getString(R.string.validation_required_field));
        } else {
            mBinding.viewPrimarySubscriberInfo2.selectDob.setError(null);
        }
    }

    /**
     * Method to show relationship error
     */
    @Override
    public void showRelationshipError(boolean showError) {
        if (showError) {
            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setError(getString(R.string.validation_required_field));
        } else {
            mBinding.viewPrimarySubscriberInfo2.selectRelationship.setError(null);
        }
    }

    /**
     * Method to handle inputs after insurance valid check is success
     */
    @Override
    public void isInsuranceValidationSuccess(SubscriptionUpdateRequest subscriptionUpdateRequest) {

        mVirtualVisitInsurancePresenter.setInsuranceDetails(subscriptionUpdateRequest);
    }

    @Override
    public void showInsuranceValidationError(String error) {
        //show error
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.error_title_string), error != null ? error : getString(R.string.error_something_went_wrong), getString(R.string.general_ok), "");
        dialogFragment.show(getFragmentManager());

    }

    /**
     * Method to handle insurance details updated
     */
    @Override
    public void isInsuranceDetailsUpdatedSuccess() {
        // Fetches the subscription directly, without the cached-subscription check in updateData,
        // so the newly saved details reach setInsuranceDetails.
        mVirtualVisitInsurancePresenter.getInsuranceSubscription(mConsumer);
    }

    /**
     * Method to show SDK error
     */
    @Override
    public void sdkResponseError(String errorTitle, String errorMessage) {
        // A null message falls back to the generic error text, and the title is taken as given.
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(errorTitle, errorMessage != null ? errorMessage : getString(R.string.error_something_went_wrong), getString(R.string.general_ok), "");
        dialogFragment.show(getFragmentManager());
    }

    @Override
    public void invalidServiceKeyError() {
        // The key field stays enabled, so the user can edit the key and try again.
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.error), getString(R.string.error_service_key_not_applied), getString(R.string.general_ok), "");
        dialogFragment.show(getFragmentManager());
    }

    /**
     * Moves focus to the field but shows no message.
     */
    public void couponCodeRequiredError() {
        mBinding.couponCode.requestFocus();
    }

    public void serviceKeyRequiredError() {
        mBinding.addServiceKey.requestFocus();
    }

    @Override
    public Context getAppContextFromView() {
        // Returns the host activity. Like any getActivity call, it gives null while the fragment
        // is detached.
        return getActivity();
    }

    /**
     * Method to show Loading progress
     */
    @Override
    public void showLoading() {
        // Blocks navigation while the loader runs. Each call needs a matching hideLoading to
        // unblock it.
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    /**
     * Method to hide Loading progress
     */
    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    /**
     * Method to handle success response , after service key is applied
     */
    @Override
    public void serviceKeySuccess() {
        // The key field and its button are disabled at once. Tapping OK calls getCostOfVisit, so
        // the cost is recomputed with the key applied.
        mBinding.addServiceKey.setEnabled(false);
        mBinding.serviceKeyApply.setEnabled(false);
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.label_success), getString(R.string.alert_service_key_applied), getString(R.string.general_ok), "");
        dialogFragment.show(getFragmentManager());

        dialogFragment.setPositiveListener((dialog, buttonName) -> getCostOfVisit());
    }

    @Override
    public String getScreenName() {
        // This name is passed to trackEvent in couponCodeSuccess.
        return getString(R.string.analytics_screen_amwell_insurance_cost);
    }

    private boolean shouldEnableApplyButton() {
        // There are two cases. With the switch off, all four subscriber fields must be non-empty
        // (untrimmed), and the group number is ignored. With the switch on, only the group number
        // must be non-empty. For example, with the switch off, names and date filled but no
        // relationship, Apply stays disabled.
        boolean enable = (!mBinding.viewPrimarySubscriberInfo2.firstName.getText().toString().isEmpty() && !mBinding.viewPrimarySubscriberInfo2.lastName.getText().toString().isEmpty() &&
                !mBinding.viewPrimarySubscriberInfo2.selectDob.getText().toString().isEmpty() && !mBinding.viewPrimarySubscriberInfo2.selectRelationship.getText().toString().isEmpty()
                && !mBinding.primarySubscriberSwitch.isChecked()) || (mBinding.primarySubscriberSwitch.isChecked() && !mBinding.groupNumber.getText().toString().isEmpty());

        return enable;
    }
}
