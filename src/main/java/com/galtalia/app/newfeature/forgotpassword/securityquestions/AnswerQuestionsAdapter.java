/*
 * Binds one row per security question, showing a number, the question text and an answer field.
 * Typing writes the trimmed answer back into the same Questions object that the activity later
 * submits. Each keystroke restarts a 500 ms delayed check, which enables the reset button through
 * the presenter only when no answer is empty. Answers are kept in the model rather than the views,
 * so recycled rows reload them on bind.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.databinding.LayoutSetQuestionsRow2Binding;
import com.galtalia.app.model.entities.Questions;

import java.util.ArrayList;

public class AnswerQuestionsAdapter extends BindingAdapter<LayoutSetQuestionsRow2Binding, Questions> {

    private AnswerQuestionsPresenter mAnswerQuestionsPresenter;
    private ArrayList<Questions> mQuestionsList;
    /**
     * Created with no looper argument, so it uses the current thread's looper; the activity builds
     * the adapter in onCreate, so the check runs on the main thread.
     */
    private Handler mHandler = new Handler();
    private NestedScrollView mNestedScroll;
    /**
     * One runnable is shared by all rows, so removeCallbacks cancels a check scheduled by any row.
     * Example: answers "a", "" and "b" stop at the second item and pass false, which disables the
     * button.
     */
    private Runnable mRunnable = () -> {
        boolean continueButtonStatus = true;
        for (Questions questions : mQuestionsList) {
            if (TextUtils.isEmpty(questions.getAnswer())) {
                continueButtonStatus = false;
                break;
            }
        }
        if (mAnswerQuestionsPresenter != null) {
            mAnswerQuestionsPresenter.toggleResetPasswordButton(continueButtonStatus);
        }
    };

    /**
     * Returns the live list, not a copy, so the caller sees every answer the watchers have stored.
     */
    public ArrayList<Questions> getQuestionsList() {
        return mQuestionsList;
    }

    public AnswerQuestionsAdapter(@NonNull AnswerQuestionsPresenter presenter,
                                  @NonNull ArrayList<Questions> questionsList,
                                  NestedScrollView mNestedScroll) {
        super(R.layout.layout_set_questions_row2, null);
        this.mAnswerQuestionsPresenter = presenter;
        this.mQuestionsList = questionsList;
        this.mNestedScroll = mNestedScroll;
    }

    @Override
    protected void updateBinding(LayoutSetQuestionsRow2Binding binding, Questions appointment, int position) {
        binding.questionCount.setText(binding.questionCount.getContext().getString(R.string.questions, (position + 1)));
        binding.questionTv.setText(appointment.getSecurityQuestion());
        // A recycled row still holds the previous item's watcher in its tag. Removing it before
        // setText stops that watcher from writing this item's text into the old item's Questions.
        Object oldWatcher = binding.quesAns.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binding.quesAns.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The stored answer is loaded before the new watcher is attached, so filling the field
        // does not save it again or schedule a check.
        binding.quesAns.setText(appointment.getAnswer());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce the check of whether all questions are answered
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means an answer made only of spaces is stored as "" and counts as
                // unanswered. This runs right after the text changes, so the stored value is
                // current when the delayed check runs 500 ms later.
                appointment.setAnswer(binding.quesAns.getText().toString().trim());
            }
        };
        binding.quesAns.addTextChangedListener(watcher);
        // The watcher is stored in the tag so the next bind of this row can find and remove it.
        binding.quesAns.setTag(watcher);
    }

    @Override
    protected Questions getItemAt(int position) {
        return mQuestionsList.get(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which must not be null.
        return mQuestionsList.size();
    }
}
