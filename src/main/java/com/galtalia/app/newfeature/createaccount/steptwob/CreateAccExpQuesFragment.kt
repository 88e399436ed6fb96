/*
 * Runs one step of account creation: it shows a set of identity questions, collects one answer per
 * question and submits them through the presenter. onAttach takes the host activity as the
 * CreateAccountCallBack. onViewCreated attaches the presenter, reads the question data from that
 * callback and builds the list adapter. Tapping a question calls onAnswerClicked, which stores the
 * question index and opens a selection screen. onActivityResult hands the chosen answer back to
 * the adapter under that stored index. The submit button sends every answer index together with
 * the session ID, and the presenter reports back through the loading, error and success methods.
 */
package com.galtalia.app.newfeature.createaccount.steptwob

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.databinding.FragmentCreateAccExpQuestionsBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.experian.ExperianAnswersRequestModel
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.createaccount.CreateAccountCallBack
import com.galtalia.app.newfeature.createaccount.CreateAccountFragmentController
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesView
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaQuesAdapter
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import javax.inject.Inject

class CreateAccExpQuesFragment : BaseFragment(), LinkViaExpQuesView,
    LinkViaQuesAdapter.QuestionAdapterCallback {

    /**
     * Returns the activity's fragment manager, not a child manager, and the !! throws if the
     * fragment is not attached.
     */
    override fun getFragmentManagerChild(): FragmentManager {
        return activity!!.supportFragmentManager
    }

    @Inject
    lateinit var mPresenter: LinkViaExpQuesPresenter

    /**
     * Stays null until onCreateContentView runs, so the ?. calls do nothing before inflation.
     */
    private var mBinding: FragmentCreateAccExpQuestionsBinding? = null

    /**
     * Holds the index of the question whose answer picker is open; it is -1 until onAnswerClicked
     * sets it, and onActivityResult reads it.
     */
    private var mQuesNumber = -1

    /**
     * The !! in sendExperianQuestions cannot fail on null, because the submit listener is only set
     * when startProcess found this value non-null.
     */
    private var mQuestionResponseData: ExperianQuestionsResponse.Data? = null

    /**
     * Set by casting the activity in onAttach, so a host that does not implement the interface
     * throws ClassCastException there.
     */
    private var mCreateAccountCallBack: CreateAccountCallBack? = null

    companion object {

        /**
         * Request code that onActivityResult matches to recognise results from the answer
         * selection screen.
         */
        private const val REQUEST_CODE_SELECT_QUESTION = 101
        private const val VALUE_TWO = 2
        /**
         * Range handed to the host's progress bar for this step, from 500 to 625.
         */
        private const val MIN_PROGRESS_VALUE = 500
        private const val MAX_PROGRESS_VALUE = 625

        @JvmStatic
        fun newInstance(): CreateAccExpQuesFragment {
            return CreateAccExpQuesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so mPresenter is ready before onViewCreated uses it; the
        // lateinit field throws if it is read first.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the view out of the container; the root is returned to the caller
        // instead.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_create_acc_exp_questions,
            container,
            false
        )
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before startProcess, because the adapter receives it and the
        // presenter calls back into this view.
        mPresenter.attachView(this)

        mBinding?.nestedScroll?.scrollTo(0, 0)
        // false draws the progress in the forward direction; fragmentRefresh passes true instead.
        setProgressBar(false)

        mQuestionResponseData =
            mCreateAccountCallBack?.getExperianQuestions()

        startProcess()

    }

    @SuppressLint("SetTextI18n")
    private fun startProcess() {
        // If the data or its questionSet is null, nothing is built and no submit listener is set,
        // so the button does nothing.
        if (mQuestionResponseData != null &&
            mQuestionResponseData?.questionSet != null
        ) {
            val questionSet =
                mQuestionResponseData?.questionSet
            val adapter = LinkViaQuesAdapter(
                context!!, questionSet!!, mPresenter,
                this, object : BindingItemClickListener<Any> {
                    override fun onItemClick(location: Int, `object`: Any?) {
                        // Item clicks are handled through QuestionAdapterCallback
                    }
                })

            // StringBuilder.append of a null name adds the text "null".
            mBinding?.createAccExpUserName?.text =
                StringBuilder().append(mCreateAccountCallBack?.signUpData?.firstName)
                    .append(" ")
                    .append(mCreateAccountCallBack?.signUpData?.lastName).toString()

            mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            // Turned off so the list scrolls with the surrounding nested scroll view rather than
            // on its own.
            mBinding?.recyclerView?.isNestedScrollingEnabled = false
            val verticalSpaceHeight =
                resources.getDimension(R.dimen.margin_15).toInt()
            // The dimension is converted to whole pixels and used as the gap between question
            // rows.
            mBinding!!.recyclerView.addItemDecoration(
                VerticalDividerItemDecoration(
                    verticalSpaceHeight, true
                )
            )
            mBinding?.recyclerView?.adapter = adapter

            mBinding?.resetPassButton?.setOnClickListener { sendExperianQuestions() }
        }
    }

    private fun sendExperianQuestions() {
        // The adapter check also covers the case where startProcess never set one.
        val adapter = mBinding?.recyclerView?.adapter
        if (adapter is LinkViaQuesAdapter) {
            val request = ExperianAnswersRequestModel()
            request.sessionId = mQuestionResponseData!!.sessionID
            val questionsList = adapter.getQuestionsList()
            val list = ArrayList<Int>()
            // Keeps question order, one entry per question. For example, answers chosen as options
            // 2, 0 and 1 for three questions give [2, 0, 1].
            for (i in questionsList.indices) {
                list.add(questionsList[i].answerIndex)
            }
            request.answerIndex = list
            // The keyboard is closed before the request starts.
            KeyboardUtil.closeKeyboard(activity)
            mPresenter.sendExperianQuestionsCreateAcc(request)
        }
    }


    override fun getAppContextFromView(): FragmentActivity? {
        return activity
    }

    override fun showLoading() {
        mCreateAccountCallBack?.showLoading()
    }

    override fun hideLoading() {
        mCreateAccountCallBack?.hideLoading()
    }

    /**
     * The presenter uses this to enable or disable the submit button.
     */
    override fun toggleResetPasswordButton(isEnable: Boolean) {
        mBinding?.resetPassButton?.isEnabled = isEnable
    }

    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(
            activity!!, serverError,
            object : ErrorController.Callbacks {
                override fun onCall(type: ErrorController.Type) {
                    // IDENTITY_NOT_VERIFIED ends the whole flow. ACCOUNT_LOCKED switches the
                    // account type and goes back one step. Other types only show the error.
                    when (type) {

                        ErrorController.Type.IDENTITY_NOT_VERIFIED_POSITIVE_ACTION -> {
                            CreateAccountFragmentController.getController().finish()
                        }

                        ErrorController.Type.ACCOUNT_LOCKED_POSITIVE_ACTION -> {
                            mCreateAccountCallBack?.setCreateAccountType(CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT.ordinal)
                            // YourAccountFragment is loaded only if popping the back stack
                            // succeeded.
                            if(CreateAccountFragmentController.getController().popImmediate()){
                                CreateAccountFragmentController.getController().loadFragment(YourAccountFragment::class.java.simpleName)
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }


    override fun experianAccountLinkedSuccess() {
        // The empty fourth argument gives the dialog no negative button text.
        val baseDialogFragment = BaseDialogFragment.newInstance(
            getString(R.string.success_dialog_experian_verified_title),
            getString(R.string.success_dialog_experian_verified_message),
            getString(R.string.ok_caps), ""
        )
        baseDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(
                appCompatDialogFragment: AppCompatDialogFragment?,
                tag: String
            ) {
                baseDialogFragment.dismiss()
                // This is the same navigation as the account-locked case, but the account type is
                // left as it is.
                if(CreateAccountFragmentController.getController().popImmediate()){
                    CreateAccountFragmentController.getController().loadFragment(YourAccountFragment::class.java.simpleName)
                }
            }
        })
        baseDialogFragment.show(supportFragmentManager)
    }


    private fun openQuestionSelectionIntent(
        title: String,
        questionsList: java.util.ArrayList<String>,
        question: String
    ) {
        // The selection screen receives the title, the question text and its answer options.
        val intent = SelectionTypeIntent(context, title, question, questionsList)
        startActivityForResult(intent, REQUEST_CODE_SELECT_QUESTION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored, so the answer already stored stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_QUESTION -> {
                    val selectedItem = data?.getStringExtra("selected_item")
                    // A missing extra falls back to -1, and null data gives null. For example,
                    // position 2 with mQuesNumber 1 calls onAnswerSelected(1, 2, text).
                    val selectedItemPosition = data?.getIntExtra("selected_item_position", -1)
                    val adapter = mBinding?.recyclerView?.adapter
                    if (adapter is LinkViaQuesAdapter) {
                        if (selectedItem != null && selectedItemPosition != null) {
                            adapter.onAnswerSelected(
                                mQuesNumber,
                                selectedItemPosition, selectedItem
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onAnswerClicked(
        quesNumber: Int, questionsList: java.util.ArrayList<String>,
        question: String
    ) {
        mQuesNumber = quesNumber
        // The index starts at 0, but the title shows it plus one, so index 0 appears as 1.
        val title = getString(R.string.experian_question, quesNumber + 1)
        openQuestionSelectionIntent(title, questionsList, question)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so the callback is available when onViewCreated reads the
        // questions.
        mCreateAccountCallBack = activity as CreateAccountCallBack
    }


    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_link_mychart_questions)
    }

    override fun fragmentRefresh() {
        // When the step is refreshed, the progress bar is drawn in the reverse direction.
        setProgressBar(true)
    }

    private fun setProgressBar(isReverse: Boolean) {
        // The step id "2b", its label and the 500 to 625 range tell the host which part of the
        // progress bar to show.
        mCreateAccountCallBack?.toggleProgressBar(
            "2b",
            getString(R.string.label_create_acc_exp_ques),
            MIN_PROGRESS_VALUE, MAX_PROGRESS_VALUE, isReverse
        )
    }
}
