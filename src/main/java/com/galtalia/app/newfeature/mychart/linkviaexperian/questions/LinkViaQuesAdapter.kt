/*
 * Binds a list of question sets to rows that show the question's number, its text and its selected
 * answer. Tapping an answer field sends the row position, the question's choices and its text to
 * the callback. The chosen answer comes back through onAnswerSelected, which stores it, redraws
 * every row and schedules a check. That check enables the presenter's button only when no question
 * is left with answerIndex -1. The check runs on the Handler created with the adapter.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions

import android.content.Context
import android.os.Handler
import android.view.View
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ItemLinkViaExpQuestionairesBinding
import com.galtalia.app.model.entities.experian.QuestionSet

class LinkViaQuesAdapter(private val context: Context, private var mQuestionsList: ArrayList<QuestionSet>,
            private val mPresenter: LinkViaExpQuesPresenter, private val mQuestionAdapterCallback: QuestionAdapterCallback,
            val listener: BindingItemClickListener<Any>) : BindingAdapter<ItemLinkViaExpQuestionairesBinding, Any>(R.layout.item_link_via_exp_questionaires, listener) {

    /**
     * Delay in milliseconds before the all-answered check runs. A new selection within this window
     * restarts the wait.
     */
    val DELAY_MILLIS = 500

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * adapter, so the delayed check runs on that thread.
     */
    private val mHandler = Handler()

    override fun updateBinding(binding: ItemLinkViaExpQuestionairesBinding?, item: Any?, viewPosition: Int) {

        val question = mQuestionsList[viewPosition]

        binding?.questionHeader?.text = context.getString(R.string.questions, viewPosition + 1)
        binding?.questionPanelEditText?.setText(question.questionText)
        binding?.answerPanelEditText?.setText(question.getSelectedAnswerValue())
        // The tag holds this row's position so the click handler can report which question was
        // tapped.
        binding?.answerPanelEditText?.tag = viewPosition
        binding?.answerPanelEditText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val choices = question.questionSelect.questionChoice
                var ques:Int  = 0
                // If the tag is not an Int, the question number falls back to 0.
                if (v.getTag() is Int) {
                    ques = v.tag as Int
                }
                mQuestionAdapterCallback.onAnswerClicked(ques, choices, question.questionText)
            }
        })
    }

    fun getQuestionsList(): ArrayList<QuestionSet> {
        return mQuestionsList
    }

    override fun getItemAt(position: Int): QuestionSet {
        return mQuestionsList[position];
    }

    override fun getItemCount(): Int {
        return mQuestionsList.size
    }

    fun onAnswerSelected(quesNumber: Int, selectedAnswerPosition: Int, selectedAnswer: String) {
        val questionSet = getItemAt(quesNumber)
        // The stored index is one-based, so choice position 0 is saved as 1. The check below
        // treats -1 as unanswered.
        questionSet.answerIndex = selectedAnswerPosition + 1
        questionSet.setSelectedAnswerValue(selectedAnswer)

        // Rebinds every row so the answer field shows the new value.
        notifyDataSetChanged()

        // Cancels any pending check before posting a new one. For example, three selections 200 ms
        // apart run the check only once, 500 ms after the last one.
        mHandler.removeCallbacks(mRunnable)
        mHandler.postDelayed(mRunnable, DELAY_MILLIS.toLong())
    }

    // Enables the button only once every question has an answer
    private val mRunnable = Runnable {
        // Starts as true, so an empty list enables the button.
        var allAnswer = true
        for (questionSet in mQuestionsList) {
            if (questionSet.answerIndex == -1) {
                allAnswer = false;
                break;
            }
        }
        mPresenter.toggleResetPasswordButton(allAnswer)
    }

    interface QuestionAdapterCallback {
        fun onAnswerClicked(quesNumber: Int, questionsList: ArrayList<String>, question: String)
    }
}
