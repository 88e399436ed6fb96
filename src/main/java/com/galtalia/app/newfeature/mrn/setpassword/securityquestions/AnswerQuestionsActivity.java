/*
 * Shows the security questions carried in the launching intent, collects the user's answers and
 * submits them to reset a forgotten password. onCreate injects the presenter, attaches this screen
 * as its view, builds the list and calls setData, which reads the intent extra and creates the
 * adapter once. As answers change, the adapter asks the presenter to enable or disable the reset
 * button, which starts disabled. A click gathers the adapter's list and the email into a
 * ForgotPassData for the presenter, which calls back to show loading, open the reset screen or
 * show a server error.
 */
package com.galtalia.app.newfeature.mrn.setpassword.securityquestions;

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
     * Reads the parcelled VerifyEmailResponse from the intent again on every call. The launching
     * intent must carry it under EXTRA_QUESTIONS, since setData, sendQuestions and the error
     * actions use the result directly.
     */
    public VerifyEmailResponse getQuestions() {
        return getIntent().getParcelableExtra(EXTRA_QUESTIONS);
    }

    /**
     * Null until the app component injects it in onCreate, so injection must come before
     * attachView.
     */
    @Inject
    public AnswerQuestionsPresenter mPresenter;
    ActivityAnswerQuestions2Binding mBinding;
    private AnswerQuestionsAdapter adapter;
    /**
     * Pixel threshold: a change in visible window height larger than this counts as the soft
     * keyboard opening or closing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_security_questions);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GaltaLiaApplication.getAppComponent(this).inject(this);
        mPresenter.attachView(this);
        // Binds the view hierarchy already on screen, found by its root_view id, and does not
        // inflate a new one.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
        setToolbar(mBinding.getRoot());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets the list scroll along with the enclosing nested scroll view instead of scrolling on
        // its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        int verticalSpace = (int) getResources().getDimension(R.dimen.margin_15);
        mBinding.recyclerView.addItemDecoration(
                new VerticalDividerItemDecoration(verticalSpace, true));
        mBinding.resetPassButton.setOnClickListener(view -> {
            sendQuestions();
        });
        // Stays disabled until the adapter's check finds every question has a non-empty answer.
        mBinding.resetPassButton.setEnabled(false);
        setData();
    }

    /**
     * Watches the visible window height and shows the reset button whenever the
     * soft keyboard opens or closes.
     */
    private void attachKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private final Rect windowVisibleDisplayFrame = new Rect();
                    private int lastVisibleDecorViewHeight;

                    @Override
                    public void onGlobalLayout() {
                        // The visible frame excludes the area covered by the keyboard, so its
                        // height drops when the keyboard opens.
                        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                        // Zero means no height has been recorded yet, so the first layout pass
                        // only stores the height.
                        if (lastVisibleDecorViewHeight != 0) {
                            // Example: 1800 px before and 1600 px now gives 1800 > 1600 + 150, a
                            // shrink taken as the keyboard opening. A growth of more than 150 px
                            // is taken as it closing, and smaller changes do nothing.
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight
                                    + MIN_KEYBOARD_HEIGHT_PX) {
                                final int currentVisibleDecorViewHeight =
                                        decorView.getHeight();
                                final int screenHeight =
                                        windowVisibleDisplayFrame.bottom;
                                mBinding.resetPassButton.setVisibility(View.VISIBLE);
                            } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX <
                                    visibleDecorViewHeight) {
                                mBinding.resetPassButton.setVisibility(View.VISIBLE);
                            }
                        }
                        // Kept for comparison on the next layout pass.
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }
                });
    }

    private void sendQuestions() {
        trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next));
        // This is the same list the adapter was built from, and its text watchers have already
        // written the trimmed answers into it, so the input fields are not read again here.
        ArrayList<Questions> updatedQuestion = adapter.getQuestionsList();
        ForgotPassData mQuestionData = new ForgotPassData();
        mQuestionData.setSecurityQuestionsWithAnswers(updatedQuestion);
        mQuestionData.setEmailId(getQuestions().getEmail());
        // The keyboard is closed before the presenter shows its loading screen.
        KeyboardUtil.closeKeyboard(getActivity());
        mPresenter.submitForgotPassAnswers(mQuestionData);
    }

    @Override
    public void toggleResetPasswordButton(boolean toEnable) {
        mBinding.resetPassButton.setEnabled(toEnable);
    }

    @Override
    public void navigateToResetPass(ForgotPassData forgotPasswordData) {
        Intent intent = new ResetPasswordIntent(getActivity(), forgotPasswordData);
        startActivity(intent);
    }

    /**
     * Turns off the stored fingerprint setting before showing the error. Each action the user
     * picks is then routed: both account-locked actions open ConfirmIdentityActivity with the
     * email, and their boolean flags differ (true for the first, false for the non-linked
     * variant), while the dial action opens the dialer.
     */
    @Override
    public void showServerError(ServerError error) {
        mGeneralPreferenceHelper.setFingerPrintEnabled(false);
        ErrorController.showError(this, error, errorType -> {
            switch (errorType) {
                case ACCOUNT_LOCKED_POSITIVE_ACTION:
                    Intent intent = new Intent(this, ConfirmIdentityActivity.class);
                    intent.putExtra("email_id", getQuestions().getEmail());
                    intent.putExtra("is_Mychart_Link", true);
                    startActivity(intent);
                    break;
                case NON_LINKED_MYCHART_ACCOUNT_LOCKED_POSITIVE_ACTION:
                    Intent intentvetify = new Intent(this, ConfirmIdentityActivity.class);
                    intentvetify.putExtra("email_id", getQuestions().getEmail());
                    intentvetify.putExtra("is_Mychart_Link", false);
                    startActivity(intentvetify);
                    break;
                case CALL_GALTALIA:
                    openDialer();
                    break;
            }
        });
    }

    /**
     * Dials the phone number kept in preferences and then finishes, which removes this screen from
     * the back stack.
     */
    private void openDialer() {
        startActivity(new DialIntent(this, mGeneralPreferenceHelper.getStLukePhoneNumber()));
        finish();
    }

    protected void setData() {
        final VerifyEmailResponse verifyEmailResponse = getQuestions();
        mBinding.answerUserName.setText(verifyEmailResponse.getFullName());
        // Because of this check, repeated calls refresh only the name and keep the existing
        // adapter and its typed answers.
        if (adapter == null) {
            adapter = new AnswerQuestionsAdapter(mPresenter, verifyEmailResponse.getSecurityQuestionsMaster(), mBinding.nestedScroll);
            mBinding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    /**
     * Blocks screen navigation while the request runs. hideLoading undoes both steps.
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
     * Sets up a small collapsing toolbar whose back text finishes this activity.
     */
    private void setToolbar(View root) {
        new HeaderViewController(root, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(getActivity(), getString(R.string.security_questions))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(getActivity(), getActivity().getString(R.string.lbl_back), v -> getActivity().finish())
                .setBackTextDrawableLeft(getActivity(), R.drawable.ic_arrow_left_white);
    }

    /**
     * Key under which the caller must put the VerifyEmailResponse when starting this screen.
     */
    private static final String EXTRA_QUESTIONS = "extra_questions";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_questions2;
    }
}
