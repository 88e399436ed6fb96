/*
 * Runs the security-questions step of account creation: three panels each pick a question from
 * their own group and take an answer, and a button submits them with the sign-up data. The
 * presenter fetches the question groups once. The fragment indexes them by text and appends three
 * placeholder entries to mSelectedQuestionsList, one per panel position. Clicking a panel opens a
 * selection screen for that panel's group, and the result is written into the matching entry. Text
 * watchers store the answers, and a delayed check enables the button; a successful creation shows
 * a dialog that restarts the task at sign-in.
 */
package com.galtalia.app.newfeature.createaccount.stepfour

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentCreateSecurityQuestionsBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.model.entities.Questions
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.newfeature.createaccount.CreateAccountCallBack

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

import rx.Observable

/**
 * The host activity must implement CreateAccountCallBack, which supplies the sign-up data and
 * account type and receives the loading and progress-bar calls. The presenter reports back through
 * CreateSecurityQuestionsViews.
 */
class CreateSecurityQuestionsFragment : BaseFragment(), CreateSecurityQuestionsViews {

    /**
     * Set in onCreateContentView; every view access goes through ?. so calls made without a view
     * do nothing.
     */
    private var mBinding: FragmentCreateSecurityQuestionsBinding? = null
    private var mCreateAccountCallBack: CreateAccountCallBack? = null

    @Inject
    lateinit var mPresenter: CreateSecurityQuestionsPresenter

    /**
     * Set by onQuestionsListFetched. checkAndUpdateQuestionsList dereferences it with !!, so a
     * panel click before the fetch completes throws.
     */
    private var questionsResponse: QuestionsResponse? = null

    /**
     * Maps questionId to question text. Here it only serves the check in onViewCreated, so a view
     * recreated for the same fragment instance does not fetch again.
     */
    private val mQuestionsList: MutableMap<Int, String> = mutableMapOf()

    /**
     * Maps question text back to its Questions object, so the text returned by the selection
     * screen can be resolved. If two groups contain the same text, the group read later wins.
     */
    private val mQuestionObjectMapping: MutableMap<String, Questions> = mutableMapOf()

    /**
     * Index equals panel position, 0 to 2. Empty until the fetch adds placeholders; it is public
     * so AnswersInputWatcher can write answers into it, and it is submitted as the account's
     * questions and answers.
     */
    var mSelectedQuestionsList = arrayListOf<Questions>()
    /**
     * Stays -1 until a panel is clicked. It remembers which panel launched the selection screen so
     * onActivityResult fills that panel; -1 matches no branch in setDataOnQuestionPanel.
     */
    private var mCurrentQuestionSelectionPosition: Int = -1

    /**
     * Assigned only in the create button's click handler. openSignScreen reads it, so it relies on
     * a submit having happened first.
     */
    private lateinit var mSignUpData: SignUpData

    companion object {
        /**
         * Panel positions double as indexes into mSelectedQuestionsList and into questionsArray.
         */
        const val SECOND_PANEL_POSITION = 1
        const val REQUEST_CODE_SELECT_QUESTION = 101
        const val FIRST_PANEL_POSITION = 0
        const val VALUE_THREE = 3
        const val VALUE_FOUR = 4
        const val SSO_TYPE_EXPERIAN = "Experian"
        const val SSO_TYPE_EPIC = "Epic"
        const val DELAY_IN_MILLISECONDS: Long = 200
        const val THIRD_PANEL_POSITION = 2
        /**
         * Ranges passed to toggleProgressBar: 666 to 1000 in the code flow, 750 to 1000 otherwise.
         */
        const val MAX_PROGRESS_VALUE_OTHERS=1000
        const val MIN_PROGRESS_VALUE_CODE=666
        const val MAX_PROGRESS_VALUE_CODE=1000
        const val MIN_PROGRESS_VALUE_OTHERS=750
        /**
         * The getter builds a new fragment on every read.
         */
        val newInstance: CreateSecurityQuestionsFragment
            get() = CreateSecurityQuestionsFragment()
    }

    /**
     * Fails at attach time with a descriptive ClassCastException if the activity does not
     * implement CreateAccountCallBack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
        try {
            mCreateAccountCallBack = activity as CreateAccountCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement CreateAccountCallBack")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated uses mPresenter.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!,
                R.layout.fragment_create_security_questions,
                container,
                false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.nestedScroll?.scrollTo(FIRST_PANEL_POSITION,FIRST_PANEL_POSITION)
        mPresenter.attachView(this)
        // false means the forward direction; fragmentRefresh passes true.
        setProgressBar(false)
        // Fetches only while the lookup is empty, so placeholders are not appended again on view
        // recreation.
        if (mQuestionsList.size == 0)
            mPresenter.getQuestionsList()
        mBinding?.firstQuestionPanel?.questionHeader?.text = getString(R.string.label_question_1)
        mBinding?.secondQuestionPanel?.questionHeader?.text = getString(R.string.label_question_2)
        mBinding?.thirdQuestionPanel?.questionHeader?.text = getString(R.string.label_question_3)
        // Only the last answer field gets the Done action.
        mBinding?.thirdQuestionPanel?.answerPanelEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Each click records the panel position and passes that panel's group of question texts.
        // The header string is prefixed with "Security " as the first argument to
        // SelectionTypeIntent.
        mBinding?.firstQuestionPanel?.questionPanelEditText?.setOnClickListener {
            openQuestionSelectionIntent("Security " + getString(R.string.label_question_1),
                    checkAndUpdateQuestionsList(FIRST_PANEL_POSITION))
        }
        mBinding?.secondQuestionPanel?.questionPanelEditText?.setOnClickListener {
            openQuestionSelectionIntent("Security " + getString(R.string.label_question_2),
                    checkAndUpdateQuestionsList(SECOND_PANEL_POSITION))
        }
        mBinding?.thirdQuestionPanel?.questionPanelEditText?.setOnClickListener {
            openQuestionSelectionIntent("Security " + getString(R.string.label_question_3),
                    checkAndUpdateQuestionsList(THIRD_PANEL_POSITION))
        }
        // The watcher's position decides which entry of mSelectedQuestionsList receives the
        // answer.
        mBinding?.firstQuestionPanel?.answerPanelEditText?.addTextChangedListener(AnswersInputWatcher(this, FIRST_PANEL_POSITION))
        mBinding?.secondQuestionPanel?.answerPanelEditText?.addTextChangedListener(AnswersInputWatcher(this, SECOND_PANEL_POSITION))
        mBinding?.thirdQuestionPanel?.answerPanelEditText?.addTextChangedListener(AnswersInputWatcher(this, THIRD_PANEL_POSITION))
        mBinding?.createAccountButton?.setOnClickListener {
            trackEvent(getString(R.string.analytics_screen_create_security_questions), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next))
            // The !! throws if the host returns no sign-up data.
            mSignUpData = mCreateAccountCallBack?.signUpData!!
            mSignUpData.securityQuestionsWithAnswers = mSelectedQuestionsList
            // Example: the code flow gives "Epic", Experian gives "Experian", and any other
            // account type, or a null callback, gives an empty string.
            mSignUpData.ssoAuthType = when(mCreateAccountCallBack?.getCreateAccountType()){
                CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal->SSO_TYPE_EXPERIAN
                CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal-> SSO_TYPE_EPIC
                else->""
            }
            mPresenter.createUserAccount(mSignUpData)
        }

        // Runs after the watchers are attached, so restoring answer text also re-stores the
        // answers and schedules the button check.
        prefillData()
    }

    /**
     * Restores the panels from mSelectedQuestionsList when the view is recreated for this fragment
     * instance. Entries with empty text leave their panel untouched, and indexes past 2 match no
     * branch.
     */
    private fun prefillData() {
        if (CollectionUtils.isEmpty(mSelectedQuestionsList).not()) {
            for (value in mSelectedQuestionsList.indices) {
                when (value) {
                    FIRST_PANEL_POSITION -> {
                        if (TextUtils.isEmpty(mSelectedQuestionsList[FIRST_PANEL_POSITION].securityQuestion).not()) {
                            mBinding?.firstQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestionsList[FIRST_PANEL_POSITION].securityQuestion)
                        }
                        if (TextUtils.isEmpty(mSelectedQuestionsList[FIRST_PANEL_POSITION].answer).not()) {
                            mBinding?.firstQuestionPanel?.answerPanelEditText?.setText(mSelectedQuestionsList[FIRST_PANEL_POSITION].answer)
                        }
                    }
                    SECOND_PANEL_POSITION -> {
                        if (TextUtils.isEmpty(mSelectedQuestionsList[SECOND_PANEL_POSITION].securityQuestion).not()) {
                            mBinding?.secondQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestionsList[SECOND_PANEL_POSITION].securityQuestion)
                        }
                        if (TextUtils.isEmpty(mSelectedQuestionsList[SECOND_PANEL_POSITION].answer).not()) {
                            mBinding?.secondQuestionPanel?.answerPanelEditText?.setText(mSelectedQuestionsList[SECOND_PANEL_POSITION].answer)
                        }
                    }
                    THIRD_PANEL_POSITION -> {
                        if (TextUtils.isEmpty(mSelectedQuestionsList[THIRD_PANEL_POSITION].securityQuestion).not()) {
                            mBinding?.thirdQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestionsList[THIRD_PANEL_POSITION].securityQuestion)
                        }
                        if (TextUtils.isEmpty(mSelectedQuestionsList[THIRD_PANEL_POSITION].answer).not()) {
                            mBinding?.thirdQuestionPanel?.answerPanelEditText?.setText(mSelectedQuestionsList[THIRD_PANEL_POSITION].answer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws when the fragment is not attached to an activity.
     */
    override fun getAppContextFromView(): Context = activity ?: throw NullPointerException()

    override fun showLoading() {
        mCreateAccountCallBack?.showLoading()
    }

    override fun hideLoading() {
        mCreateAccountCallBack?.hideLoading()
    }

    /**
     * Flattens every group into both lookups, then appends three placeholders. Example: groups
     * [[id 1 "A", id 2 "B"], [id 3 "C"]] give the map {1:"A", 2:"B", 3:"C"} and the map
     * {"A","B","C"} to their objects.
     */
    override fun onQuestionsListFetched(questionsResponse: QuestionsResponse) {
        this.questionsResponse = questionsResponse;
        questionsResponse.questionsArray.forEach { questionsList ->
            questionsList.forEach {
                mQuestionsList[it.questionId] = it.securityQuestion
                mQuestionObjectMapping[it.securityQuestion] = it
            }
        }
        prepareSelectedQuestionsList()
    }

    /**
     * The Experian and code flows get a single-button success dialog. Every other type gets a
     * dialog whose positive button also starts a call.
     */
    override fun onAccountCreateSuccess() {
        val mCreateAccountType: Int? = mCreateAccountCallBack?.getCreateAccountType()
       if(mCreateAccountType==CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal||
               mCreateAccountType==CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal) {
            val dialog: BaseDialogFragment = BaseDialogFragment
                    .newInstance(
                            getString(R.string.success),
                            getString(R.string.message_account_success),
                            getString(R.string.general_ok),
                            ""
                    )
            // The OK button is the only way on to sign-in from this dialog.
            dialog.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                override fun onDialogButtonClick(dialog: AppCompatDialogFragment, userInput: String) {
                    openSignScreen()
                }
            })
            dialog.show(fragmentManager)

        } else {
            // The positive button is labelled as a call and the negative one as OK. Both lead to
            // sign-in.
            val dialog: BaseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.dialog_title_account_created),
                    getString(R.string.account_created_msg_normal),
                    getString(R.string.call_galtalia),
                    getString(R.string.general_ok))
            dialog.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                override fun onDialogButtonClick(dialog: AppCompatDialogFragment, userInput: String) {
                    openSignScreen()
                    // The dialer is started after the sign-in stack, so it opens on top of it; the
                    // number comes from the inherited preference helper.
                    startActivity(DialIntent(context, mGeneralPreferenceHelper2.stLukePhoneNumber))
                }
            })
            dialog.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
                override fun onDialogButtonClick(dialog: AppCompatDialogFragment, userInput: String) {
                    openSignScreen()
                }
            })
            dialog.show(fragmentManager)
        }
    }

    /**
     * Launches sign-in prefilled with the submitted email, then closes this activity and the ones
     * below it that share its affinity.
     */
    private fun openSignScreen() {
        val email = mSignUpData.email
        val signInIntent = SignInIntent(activity, email)
        val signInOptionsIntent = SignInOptionsIntent(activity)
        // The options screen goes first and sign-in with its parent stack goes on top, so Back
        // from sign-in leads to the options screen.
        TaskStackBuilder
                .create(context!!)
                .addNextIntent(signInOptionsIntent)
                .addNextIntentWithParentStack(signInIntent).startActivities()
        // Clears this RequestCodes flag before the flow ends.
        RequestCodes.setDoctorLocationFavoriteInitiate(false)
        activity?.finishAffinity()
    }


    private fun toggleCreateAccountButton(isAllQuestionsAnswered: Boolean) {
        mBinding?.createAccountButton?.isEnabled = isAllQuestionsAnswered
    }

    /**
     * Detaches the presenter only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * Appends rather than replaces, adding three entries, one per panel. Only questionId is set
     * here, to -10; the question text and answer are filled later by setDataOnQuestionPanel and
     * AnswersInputWatcher.
     */
    private fun prepareSelectedQuestionsList() {
        for (i in 0 .. 2) {
            val questions = Questions()
            questions.questionId = -10
            mSelectedQuestionsList.add(questions)
        }
    }

    /**
     * The chosen item comes back through onActivityResult under REQUEST_CODE_SELECT_QUESTION.
     */
    private fun openQuestionSelectionIntent(questionPanelIndex: String,
                                            questionsList: ArrayList<String>?) {
        val activityIntent = SelectionTypeIntent(context,
                questionPanelIndex,
                questionsList)
        startActivityForResult(activityIntent, REQUEST_CODE_SELECT_QUESTION)
    }

    /**
     * The position selects both the target panel and the question group. Example: the second panel
     * sets position 1 and offers the texts of questionsArray[1].
     */
    private fun checkAndUpdateQuestionsList(currentSelectionPosition: Int): ArrayList<String>? {
        mCurrentQuestionSelectionPosition = currentSelectionPosition
        val questionsList: List<Questions> = questionsResponse!!.questionsArray[mCurrentQuestionSelectionPosition]
        val securityQuestionsList = arrayListOf<String>()
        // With no scheduler given, Observable.from emits on the calling thread, so the list is
        // filled before it is returned.
        Observable.from(questionsList)
                .map { it.securityQuestion }
                .toList()
                .subscribe{ securityQuestionsList.addAll(it)}
        return securityQuestionsList
    }

    /**
     * The returned "selected_item" text must exactly match a key of mQuestionObjectMapping,
     * otherwise the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_QUESTION && resultCode == Activity.RESULT_OK) {
            val mSelectedQuestionName = data?.getStringExtra("selected_item")
            println("OnActivity Result: $mSelectedQuestionName")
            val questions: Questions? = mQuestionObjectMapping[mSelectedQuestionName]!!
            setDataOnQuestionPanel(questions!!)
            // Rechecks the button after the delay, because the new question has cleared the
            // panel's answer.
            Handler().postDelayed(mRunnable, DELAY_IN_MILLISECONDS)
        }
    }

    /**
     * Clearing the answer field first makes the panel's watcher store an empty answer, so an old
     * answer never counts for a new question. Example: a panel has question A answered "x";
     * picking B empties the field and the stored answer, and the next check disables the button.
     */
    private fun setDataOnQuestionPanel(question: Questions) {
        when (mCurrentQuestionSelectionPosition) {
            FIRST_PANEL_POSITION -> {
                mBinding?.firstQuestionPanel?.answerPanelEditText?.setText("")
                mBinding?.firstQuestionPanel?.questionPanelEditText?.setText(question.securityQuestion)
                mSelectedQuestionsList[FIRST_PANEL_POSITION].securityQuestion = question.securityQuestion
                mSelectedQuestionsList[FIRST_PANEL_POSITION].questionId = question.questionId
                mBinding?.firstQuestionPanel?.answerPanelEditText?.requestFocus()
            }
            SECOND_PANEL_POSITION -> {
                mBinding?.secondQuestionPanel?.answerPanelEditText?.setText("")
                mBinding?.secondQuestionPanel?.questionPanelEditText?.setText(question.securityQuestion)
                mSelectedQuestionsList[SECOND_PANEL_POSITION].securityQuestion = question.securityQuestion
                mSelectedQuestionsList[SECOND_PANEL_POSITION].questionId = question.questionId
                mBinding?.secondQuestionPanel?.answerPanelEditText?.requestFocus()
            }
            THIRD_PANEL_POSITION -> {
                mBinding?.thirdQuestionPanel?.answerPanelEditText?.setText("")
                mBinding?.thirdQuestionPanel?.questionPanelEditText?.setText(question.securityQuestion)
                mSelectedQuestionsList[THIRD_PANEL_POSITION].securityQuestion = question.securityQuestion
                mSelectedQuestionsList[THIRD_PANEL_POSITION].questionId = question.questionId
                mBinding?.thirdQuestionPanel?.answerPanelEditText?.requestFocus()
            }
        }
    }

    /**
     * Enables the button only when every entry has both a question and a non-empty answer. With an
     * empty list, before the questions are fetched, the button is disabled.
     */
    var mRunnable: Runnable = object : Runnable {
        override fun run() {
            var isAllAnswered = mSelectedQuestionsList.isNotEmpty()
            for (i in mSelectedQuestionsList.indices) {
                if (TextUtils.isEmpty(mSelectedQuestionsList[i].securityQuestion) || TextUtils.isEmpty(mSelectedQuestionsList[i].answer)) {
                    isAllAnswered = false
                }
            }
            toggleCreateAccountButton(isAllAnswered)
        }
    }

    /**
     * To track fragment specific screens.
     *
     * @return name of the screen.
     */
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_create_security_questions)
    }

    override fun fragmentRefresh() {
       setProgressBar(true)
    }
    /**
     * The code flow shows step "3" with range 666 to 1000; every other flow shows step "4" with
     * range 750 to 1000. isReverse is forwarded unchanged.
     */
    private fun setProgressBar(isReverse:Boolean) {
        if (mCreateAccountCallBack != null && mCreateAccountCallBack!!.getCreateAccountType() == CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal) {
            mCreateAccountCallBack!!.toggleProgressBar(VALUE_THREE.toString() + "",
                    getString(R.string.label_security_questions),
                    MIN_PROGRESS_VALUE_CODE,
                    MAX_PROGRESS_VALUE_CODE,
                     isReverse)
        } else {
            mCreateAccountCallBack?.toggleProgressBar(VALUE_FOUR.toString() + "",
                    getString(R.string.label_security_questions),
                    MIN_PROGRESS_VALUE_OTHERS,
                    MAX_PROGRESS_VALUE_OTHERS,
                    isReverse)
        }
    }
    /**
     * One watcher per answer field, bound to its panel position. It holds the fragment so it can
     * reach the shared list and the check runnable.
     */
    class AnswersInputWatcher(private var mCreateSecurityFragment: CreateSecurityQuestionsFragment, private var mAnswerPanelPosition: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
				// Stored trimmed, so an answer of only spaces counts as empty in mRunnable. This
				// indexes mSelectedQuestionsList by panel; before prepareSelectedQuestionsList has
				// added the placeholders there is no entry and the text is not stored.
				mCreateSecurityFragment.mSelectedQuestionsList.getOrNull(mAnswerPanelPosition)?.answer = text.toString().trim()
        }

        override fun afterTextChanged(s: Editable?) {
            // Every edit posts another delayed check without removing earlier ones. Each run
            // recomputes from the current list, so the last run matches the latest text.
            Handler().postDelayed(mCreateSecurityFragment.mRunnable, DELAY_IN_MILLISECONDS)
        }

    }
}
