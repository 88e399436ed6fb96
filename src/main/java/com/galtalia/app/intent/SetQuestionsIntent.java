package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity;

/**
 * Opens the screen where the user answers the security questions of the verified email.
 */
public class SetQuestionsIntent extends Intent {

    public static final String EXTRA_QUESTIONS = "extra_questions";

    public SetQuestionsIntent(Context context, VerifyEmailResponse verifyEmailResponse) {
        super(context, AnswerQuestionsActivity.class);
        putExtra(EXTRA_QUESTIONS, verifyEmailResponse);
    }
}
