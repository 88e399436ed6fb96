/*
 * Binds each security question to a row showing its number, question text and an answer field, and
 * stores the typed answers in the question objects themselves. Every edit restarts a 500 ms timer.
 * When it fires, the timer checks whether all questions have non-empty answers and passes the
 * result to the presenter, which enables or disables the reset button. The activity later reads
 * the same list through getQuestionsList to submit it.
 */
package com.galtalia.app.newfeature.mrn.setpassword.securityquestions;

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
    /**
     * Bound to the looper of the constructing thread (the main thread when built in onCreate), so
     * the answer check runs there.
     */
    private Handler mHandler = new Handler();
    private AnswerQuestionsPresenter mAnswerQuestionsPresenter;
    private ArrayList<Questions> mQuestionsList;
    private NestedScrollView mNestedScroll;

    public ArrayList<Questions> getQuestionsList() {
        return mQuestionsList;
    }

    public AnswerQuestionsAdapter(@NonNull AnswerQuestionsPresenter answerQuestionsPresenter, @NonNull ArrayList<Questions> list, NestedScrollView nestedScroll) {
        super(R.layout.layout_set_questions_row2, null);
        this.mAnswerQuestionsPresenter = answerQuestionsPresenter;
        this.mQuestionsList = list;
        this.mNestedScroll = nestedScroll;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as unanswered. With three questions and the second
     * blank, the result is false. An empty list yields true.
     */
    private Runnable mRunnable = () -> {
        boolean areAllQuestionsAnswered = true;
        for (Questions question : mQuestionsList) {
            if (TextUtils.isEmpty(question.getAnswer())) {
                areAllQuestionsAnswered = false;
                break;
            }
        }
        if (mAnswerQuestionsPresenter != null) {
            mAnswerQuestionsPresenter.toggleResetPasswordButton(areAllQuestionsAnswered);
        }
    };

    @Override
    protected void updateBinding(LayoutSetQuestionsRow2Binding binding, Questions item, int position) {
        // Positions are zero-based, so adding one makes the first row read as question 1.
        binding.questionCount.setText(binding.questionCount.getContext().
                getString(R.string.questions, position + 1));
        binding.questionTv.setText(item.getSecurityQuestion());

        // Rows are recycled, so the previous item's watcher, stored in the tag, is removed first.
        // Otherwise setText below would fire it and copy this item's answer into the old item.
        Object oldWatcher = binding.quesAns.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binding.quesAns.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Restoring the saved answer happens before the new watcher is attached, so it neither
        // overwrites the answer nor schedules a check.
        binding.quesAns.setText(item.getAnswer());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing before posting means only the last edit within 500 ms triggers the
                // check.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before storing, so an answer of only spaces counts as empty in the
                // check.
                item.setAnswer(binding.quesAns.getText().toString().trim());
            }
        };
        binding.quesAns.addTextChangedListener(watcher);
        // Stored so the next rebind of this row can detach it.
        binding.quesAns.setTag(watcher);
    }

    @Override
    protected Questions getItemAt(int position) {
        return mQuestionsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mQuestionsList.size();
    }
}
