/*
 * Shows the security questions returned by an earlier email-verification step, lets the user type
 * an answer to each, and submits them to reset a forgotten password. onCreate injects
 * dependencies, attaches the activity to the presenter, binds the layout and builds the list.
 * setData reads the VerifyEmailResponse from the launching intent and hands its questions to
 * AnswerQuestionsAdapter. The adapter writes each answer into the shared Questions objects and
 * asks the presenter to enable the reset button only when every answer is non-empty. Tapping the
 * button packs those same objects and the email into ForgotPassData for the presenter, which calls
 * back to show loading, show an error or open the reset-password screen.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration;
import com.galtalia.app.databinding.ActivityAnswerQuestions2Binding;
import com.galtalia.app.intent.DialIntent;
import com.galtalia.app.intent.ResetPasswordIntent;
import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.Questions;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.util.ErrorController;
import com.galtalia.app.util.KeyboardUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class AnswerQuestionsActivity extends BaseActivity implements AnswerQuestionsView {

    /**
     * Set in onCreate; every view access goes through it, so nothing may use it before the bind
     * call there.
     */
    ActivityAnswerQuestions2Binding mBinding;
    /**
     * Stays null until injection in onCreate; the adapter built in setData receives this same
     * instance.
     */
    @Inject
    public AnswerQuestionsPresenter mPresenter;
    private AnswerQuestionsAdapter adapter;
    final int MIN_KEYBOARD_HEIGHT_PX = 150;

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_security_questions);
    }

    /**
     * Reads the parcel under "extra_questions" on every call instead of caching it; the launching
     * intent must supply it, because setData, sendQuestions and the error actions use the result
     * directly.
     */
    public VerifyEmailResponse getQuestions() {
        return getIntent().getParcelableExtra("extra_questions");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: attachView on the next line and the adapter created in
        // setData both need mPresenter to be non-null.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        mPresenter.attachView(this);
        // DataBindingUtil.bind wraps the views that already exist under root_view rather than
        // inflating new ones.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
        setToolbar(mBinding.getRoot());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list moves with the enclosing NestedScrollView (also
        // passed to the adapter) instead of scrolling on its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        int margin = (int) getResources().getDimension(R.dimen.margin_15);
        mBinding.recyclerView.addItemDecoration(new VerticalDividerItemDecoration(margin, true));
        mBinding.resetPassButton.setOnClickListener(view -> {
            sendQuestions();
        });
        // Starts disabled; the adapter's delayed check enables it through the presenter once every
        // question has an answer.
        mBinding.resetPassButton.setEnabled(false);
        // Runs last because it needs both the binding and the injected presenter.
        setData();
    }

    private void attachKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleDecorViewHeight;
            private final Rect windowVisibleDisplayFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                // Retrieve visible rectangle inside window.
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        mBinding.resetPassButton.setVisibility(View.VISIBLE);
                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        mBinding.resetPassButton.setVisibility(View.VISIBLE);
                    }
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    /**
     * The adapter's list holds the same Questions objects that afterTextChanged has already filled
     * with trimmed answers, so it is sent as it is, together with the email from the intent.
     */
    private void sendQuestions() {
        trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next));
        ArrayList<Questions> questionsList = adapter.getQuestionsList();
        ForgotPassData resetPassData = new ForgotPassData();
        resetPassData.setSecurityQuestionsWithAnswers(questionsList);
        resetPassData.setEmailId(getQuestions().getEmail());
        KeyboardUtil.closeKeyboard(getActivity());
        mPresenter.submitForgotPassAnswers(resetPassData);
    }

    /**
     * Reached through the presenter from the adapter's debounced check; true only when no answer
     * is empty.
     */
    @Override
    public void toggleResetPasswordButton(boolean isChecked) {
        mBinding.resetPassButton.setEnabled(isChecked);
    }

    @Override
    public void navigateToResetPass(ForgotPassData data) {
        startActivity(new ResetPasswordIntent(getActivity(), data));
    }

    /**
     * Clears the fingerprint preference before the error is shown, whatever its type. The callback
     * then maps the user's choice: dial, or open ConfirmIdentityActivity with the email and a
     * boolean extra that is true for ACCOUNT_LOCKED_POSITIVE_ACTION and false for the NON_LINKED
     * variant. Any other type does nothing.
     */
    @Override
    public void showServerError(ServerError serverError) {
        mGeneralPreferenceHelper.setFingerPrintEnabled(false);
        ErrorController.showError(this, serverError, errorType -> {
            switch (errorType) {
                case CALL_GALTALIA:
                    openDialer();
                    break;
                case ACCOUNT_LOCKED_POSITIVE_ACTION:
                    Intent intent = new Intent(AnswerQuestionsActivity.this, ConfirmIdentityActivity.class);
                    intent.putExtra("email_id", getQuestions().getEmail());
                    intent.putExtra("is_Mychart_Link", true);
                    startActivity(intent);
                    break;
                case NON_LINKED_MYCHART_ACCOUNT_LOCKED_POSITIVE_ACTION:
                    Intent intent1 = new Intent(AnswerQuestionsActivity.this, ConfirmIdentityActivity.class);
                    intent1.putExtra("email_id", getQuestions().getEmail());
                    intent1.putExtra("is_Mychart_Link", false);
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Finishes this screen after starting the dialer, so pressing back from the dialer does not
     * return to the questions.
     */
    private void openDialer() {
        startActivity(new DialIntent(this, mGeneralPreferenceHelper.getStLukePhoneNumber()));
        finish();
    }


    /**
     * The adapter is created only while it is null, so a repeat call refreshes the name but keeps
     * the existing adapter and any answers already typed.
     */
    protected void setData() {
        VerifyEmailResponse verifyEmailResponse = getQuestions();
        mBinding.answerUserName.setText(verifyEmailResponse.getFullName());
        if (adapter == null) {
            adapter = new AnswerQuestionsAdapter(mPresenter, verifyEmailResponse.getSecurityQuestionsMaster(), mBinding.nestedScroll);
            mBinding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_questions2;
    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    /**
     * Blocks navigation as well as showing the overlay; hideLoading undoes both, and the presenter
     * calls it on a success response or on an error.
     */
    @Override
    public void showLoading() {
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    /**
     * The back text finishes the activity, returning to the previous screen.
     */
    private void setToolbar(View view) {
        HeaderViewController controller = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
        controller.beginSmallToolbarInit()
                .setTitle(getActivity(), getString(R.string.security_questions))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(getActivity(), getActivity().getString(R.string.lbl_back), v -> {
                    getActivity().finish();
                }).setBackTextDrawableLeft(getActivity(), R.drawable.ic_arrow_left_white);
    }
}
