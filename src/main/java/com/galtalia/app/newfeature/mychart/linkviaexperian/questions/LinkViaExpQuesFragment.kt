/*
 * Shows an Experian identity-verification question set for linking a chart account, collects one
 * answer per question through a separate selection screen, and submits the chosen answer indexes
 * through the injected presenter. The question data arrives as a parcelable argument built by
 * newInstance, and the recycler adapter holds each answer as it is picked. Tapping a question row
 * records its position in mQuesNumber and launches the selection screen, and the result is written
 * back into the adapter at that position. mQuesNumber is saved across recreation so a late result
 * still reaches the right row. The presenter reports loading, button state, errors and success
 * through the view methods here, and success is passed on to the host activity.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.databinding.FragmentLinkViaExperianQuestionsBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.experian.ExperianAnswersRequestModel
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianCallback
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianController
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import javax.inject.Inject

class LinkViaExpQuesFragment : BaseFragment(), LinkViaExpQuesView,
    LinkViaQuesAdapter.QuestionAdapterCallback {

    @Inject
    lateinit var mPresenter: LinkViaExpQuesPresenter
    /**
     * Set in onAttach by casting the host context; while it is null, success notifications are
     * silently skipped.
     */
    private var mLinkViaExperianCallback: LinkViaExperianCallback? = null
    /**
     * Read from the arguments in onViewCreated; adapter setup and submission dereference it with
     * !!, so the fragment must be created through newInstance.
     */
    private var mQuestionResponseData: ExperianQuestionsResponse.Data? = null
    /**
     * Replaced by getUserData in onViewCreated before the name label is filled.
     */
    private var mProfileDetails: ProfileDetails = ProfileDetails()
    private var mBinding: FragmentLinkViaExperianQuestionsBinding? = null
    /**
     * Position of the question whose answer is being picked; -1 means none, and onActivityResult
     * ignores results while it is negative.
     */
    private var mQuesNumber = -1

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_link_mychart_questions)
    }

    override fun getFragmentManagerChild(): FragmentManager {
        // Returns the host activity's manager rather than this fragment's child manager, and
        // throws if called while detached.
        return activity!!.supportFragmentManager
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated uses mPresenter.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        // Restores the pending question position so a selection result delivered after recreation
        // still targets the same row; defaults to -1.
        savedInstanceState?.let { mQuesNumber = it.getInt(KEY_QUES_NUMBER, -1) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_QUES_NUMBER, mQuesNumber)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_link_via_experian_questions,
            container,
            false
        )
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first so presenter callbacks such as showLoading can reach it.
        mPresenter.attachView(this)
        // Must run before the adapter is built, because the adapter needs the question set from
        // the arguments.
        getDataFromBundle()

        setProgressHeader()
        setToolbar(view)

        // Row taps come back through this fragment as QuestionAdapterCallback into
        // onAnswerClicked; the item click listener passed here does nothing.
        val adapter = LinkViaQuesAdapter(
            context!!,
            mQuestionResponseData!!.questionSet,
            mPresenter,
            this,
            BindingItemClickListener<Any> { _, _ -> }
        )

        mBinding?.linkExperianUserName?.text =
            mProfileDetails.firstName + " " + mProfileDetails.lastName
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerView?.isNestedScrollingEnabled = false

        val margin = resources.getDimension(R.dimen.margin_15).toInt()
        mBinding!!.recyclerView.addItemDecoration(VerticalDividerItemDecoration(margin, true))
        mBinding?.recyclerView?.adapter = adapter

        // Despite its name, this button submits the answers.
        mBinding?.resetPassButton?.setOnClickListener { sendExperianQuestions() }
    }

    private fun setProgressHeader() {
        // Header text is formatted with step number 2 and the questions title.
        mBinding?.accountProgress?.headerTitle?.text = getString(
            R.string.link_via_experian_step_progress,
            VALUE_TWO,
            getString(R.string.title_experian_verification_questions)
        )

        val progressBar = mBinding?.accountProgress?.progressBar
        // Animates the header bar from INITIAL_PROGRESS (500) to PROGRESS_VALUE (1000).
        animateProgressBar(progressBar, INITIAL_PROGRESS, PROGRESS_VALUE)
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(context, resources.getString(R.string.title_link_experian))
            .setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(context, 0)
            .setBackText(context, resources.getString(R.string.cancel))
            .setBackTextDrawableLeft(context, 0)
            .setLeftActionListener {
                // Cancel ends the whole linking flow through the controller, not just this screen.
                LinkViaExperianController.getController().finish()
            }
    }

    private fun getDataFromBundle() {
        mProfileDetails = getUserData()

        arguments?.let {
            mQuestionResponseData = it.getParcelable(KEY_DATA)
        }
    }

    // Logged-in users use their own profile; otherwise the patient being scheduled, if any.
    fun getUserData(): ProfileDetails {
        return if (mGeneralPreferenceHelper2.isLoggedIn) {
            profile
        } else {
            // The Elvis return falls back to the user's own profile when no patient details are
            // set.
            AppointmentSchedulingFactory.getInstance().getmPatientDetails()
                ?: return profile
        }
    }

    override fun showLoading() {
        // Navigation is blocked and the submit button hidden so the user cannot resubmit while the
        // request runs; hideLoading reverses both steps.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
        mBinding?.resetPassButton?.visibility = View.GONE
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
        mBinding?.resetPassButton?.visibility = View.VISIBLE
    }

    private fun sendExperianQuestions() {
        // Does nothing if the adapter has not been set yet.
        if (mBinding?.recyclerView?.adapter is LinkViaQuesAdapter) {
            val adapter = mBinding?.recyclerView?.adapter as LinkViaQuesAdapter

            val experianAnswersRequestModel = ExperianAnswersRequestModel()
            experianAnswersRequestModel.sessionId = mQuestionResponseData!!.sessionID

            // Collects one answer index per question in adapter order; for example, three
            // questions answered with options 2, 0 and 1 produce [2, 0, 1].
            val answerIndexes = adapter.getQuestionsList()
                .indices
                .mapTo(ArrayList()) { adapter.getQuestionsList()[it].answerIndex }

            experianAnswersRequestModel.answerIndex = answerIndexes
            // The keyboard is closed before the request, so it does not cover the loading screen.
            KeyboardUtil.closeKeyboard(activity)
            mPresenter.sendExperianQuestions(experianAnswersRequestModel)
        }
    }

    override fun getAppContextFromView(): Context {
        return activity!!
    }

    override fun toggleResetPasswordButton(isEnable: Boolean) {
        mBinding?.resetPassButton?.isEnabled = isEnable
    }

    /**
     * The calling option dials the phone number from preferences. Identity-not-verified ends the
     * whole linking flow. Account-locked closes only the host activity. Any other type does
     * nothing.
     */
    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(
            activity!!,
            serverError,
            object : ErrorController.Callbacks {
                override fun onCall(type: ErrorController.Type) {
                    when (type) {
                        ErrorController.Type.CALL_GALTALIA ->
                            startActivity(
                                DialIntent(
                                    context?.applicationContext,
                                    mGeneralPreferenceHelper2.stLukePhoneNumber
                                )
                            )
                        ErrorController.Type.IDENTITY_NOT_VERIFIED_POSITIVE_ACTION ->
                            LinkViaExperianController.getController().finish()
                        ErrorController.Type.ACCOUNT_LOCKED_POSITIVE_ACTION -> activity?.finish()
                        else -> {
                        }
                    }
                }
            }
        )
    }

    override fun experianAccountLinkedSuccess() {
        val message = getString(R.string.experian_success_msg)
        myChartLinkageSuccess(message)
    }

    private fun myChartLinkageSuccess(message: String) {
        // Uses the host activity's callback; nothing happens if the fragment was never attached.
        mLinkViaExperianCallback?.startMyChartSuccessActivity(message)
    }

    private fun openQuestionSelectionIntent(
        title: String,
        answerList: ArrayList<String>,
        question: String
    ) {
        // The result comes back to onActivityResult under REQUEST_CODE_SELECT_QUESTION (101).
        startActivityForResult(
            SelectionTypeIntent(context, title, question, answerList), REQUEST_CODE_SELECT_QUESTION
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed selections are ignored, and the previous answer stays.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_QUESTION -> {
                    val selectedItem =
                        data?.getStringExtra("selected_item")
                    // The value is null only when the returned intent is null; a missing position
                    // extra yields -1.
                    val selectedItemPostion =
                        data?.getIntExtra("selected_item_position", -1)
                    // Applies the answer only when the adapter exists, both extras came back and a
                    // question position was recorded.
                    if (mBinding?.recyclerView?.adapter is LinkViaQuesAdapter && selectedItem != null && selectedItemPostion != null && mQuesNumber >= 0) {
                        val adapter = mBinding?.recyclerView?.adapter as LinkViaQuesAdapter
                        adapter.onAnswerSelected(mQuesNumber, selectedItemPostion, selectedItem)
                    }
                }
            }
        }
    }

    override fun onAnswerClicked(quesNumber: Int, questionsList: ArrayList<String>, question: String) {
        // Stored before launching, because the selection result does not say which question it
        // belongs to.
        mQuesNumber = quesNumber
        // The title is numbered from one, so the row at position 0 is labelled as question 1.
        val message = getString(R.string.experian_question, quesNumber + 1)
        openQuestionSelectionIntent(message, questionsList, question)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // LinkViaExperianCallback.
        mLinkViaExperianCallback = context as LinkViaExperianCallback
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_QUES_NUMBER = "KEY_QUES_NUMBER"
        private const val VALUE_TWO = 2
        private const val REQUEST_CODE_SELECT_QUESTION = 101
        private const val INITIAL_PROGRESS = 500
        private const val PROGRESS_VALUE = 1000
        @JvmStatic
        fun newInstance(questionResponseData: ExperianQuestionsResponse.Data): LinkViaExpQuesFragment {
            val args = Bundle()
            // Stores the question data under KEY_DATA, where getDataFromBundle reads it back.
            args.putParcelable(KEY_DATA, questionResponseData)
            val fragment = LinkViaExpQuesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
