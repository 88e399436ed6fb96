/*
 * Lets a user pick three security questions and type an answer to each, either to change existing
 * ones or to set them during activation. The presenter loads data and calls back into one of the
 * two onFetchAllSecurityQuestions overloads, which fill mQuestionsResponse, the text-to-question
 * map and mSelectedQuestions. Tapping a panel opens a picker whose chosen text is mapped back
 * through that map and written into mSelectedQuestions at that panel's index, and TextWatchers
 * write typed answers into the same list. A delayed runnable then decides whether the submit
 * button is enabled. Submitting hands mSelectedQuestions to the presenter, and its success
 * callback picks the dialog or screen to show from the intent extras.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentUpdateSecurityQuestionsBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.LinkChartSuccessIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.Questions
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil

import javax.inject.Inject

import rx.Observable

class UpdateSecurityQuestionsActivity : BaseActivity(), UpdateSecurityQuestionsView {

    /**
     * Filled by the injection call in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var mPresenter: UpdateSecurityQuestionsPresenter

    /**
     * Holds one entry per panel, indexed by the panel constants 0..2. Picker choices and typed
     * answers change these objects in place, and the submit button sends this list.
     */
    private var mSelectedQuestions: ArrayList<Questions> = ArrayList()
    /**
     * Holds copies of the questions loaded for editing, with trimmed answers, and the runnable
     * compares against them to tell whether anything changed. It stays empty in the placeholder
     * flow, so getOrNull yields null and every filled panel counts as changed.
     */
    private var mPreselectedQuestions: ArrayList<Questions> = ArrayList()
    /**
     * Maps question text to its object across all panels' lists. A text offered in more than one
     * list keeps the object from the last list, because put replaces the earlier value.
     */
    private var mQuestionObjectMapping: MutableMap<String, Questions> = LinkedHashMap()
    private var mQuestionsResponse: QuestionsResponse? = null
    /**
     * Holds the panel whose picker was opened last. It is -1 until a panel is tapped, which
     * matches none of the branches in setDataOnQuestionPanel.
     */
    private var mCurrentQuestionSelectionPosition = -1

    override fun getScreenName() = getString(R.string.analytics_screen_update_security_questions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set first because initialiseViews, the toolbar setup and the presenter
        // callbacks all reach views through it.
        mBinding = DataBindingUtil.bind<FragmentUpdateSecurityQuestionsBinding>(findViewById(R.id.main_container))


        // Injection must come before attachView, since mPresenter is lateinit and reading it
        // earlier throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)

        mPresenter.injectDependencies()

        // initialiseViews sets the default button text and masked answer fields. The
        // instant-activated and MRN blocks below run afterwards so their settings replace those
        // defaults, and if both apply the MRN text wins.
        initialiseViews()

        if (mGeneralPreferenceHelper.isLoggedIn()) {
            setToolbar(mBinding?.root!!)
        } else {
            setToolbarWithoutLogin(mBinding?.root!!)
        }
        // Starts the load. The presenter answers through an onFetchAllSecurityQuestions overload
        // or through onErrorQuestion.
        getAllSelectedQuestions()

        if (IsinstantlyactivatedIntentInfo()) {
            mBinding?.createAccountButton?.text = getString(R.string.continue_title)
            mBinding?.subTitle?.text = getString(R.string.label_instant_activated)
            // Shows answers as plain text instead of the password variation set in
            // initialiseViews.
            mBinding?.firstQuestionPanel?.answerPanelEditText?.inputType = InputType.TYPE_CLASS_TEXT
            mBinding?.secondQuestionPanel?.answerPanelEditText?.inputType = InputType.TYPE_CLASS_TEXT
            mBinding?.thirdQuestionPanel?.answerPanelEditText?.inputType = InputType.TYPE_CLASS_TEXT
        }

        var isMrn = AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen

        if (isMrn) {
            mBinding?.createAccountButton?.text = getString(R.string.forgot_pwd_create_accout)
        }


    }

    private fun initialiseViews() {


        if (mGeneralPreferenceHelper.isLoggedIn()) {

            val name = getString(R.string.full_name,
                    mGeneralPreferenceHelper.userProfile.firstName,
                    mGeneralPreferenceHelper.userProfile.lastName)
            mBinding?.updateUserName?.text = name

        } else {
            // Without a login the name comes from the shared patient details. If none are stored,
            // the name field keeps whatever text the layout gives it.
            if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
                val mPatientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
                val name = getString(R.string.full_name,
                        mPatientDetails.getFirstName(),
                        mPatientDetails.getLastName())
                mBinding?.updateUserName?.text = name
            }

        }



        mBinding?.progressContainer?.visibility = View.GONE
        mBinding?.createAccountButton?.text = getString(R.string.label_update_questions)
        // Stays disabled until the runnable finds every panel complete.
        mBinding?.createAccountButton?.isEnabled = false

        mBinding?.firstQuestionPanel?.questionHeader?.text = getString(R.string.label_question_1)
        mBinding?.secondQuestionPanel?.questionHeader?.text = getString(R.string.label_question_2)
        mBinding?.thirdQuestionPanel?.questionHeader?.text = getString(R.string.label_question_3)

        mBinding?.thirdQuestionPanel?.answerPanelEditText?.imeOptions = EditorInfo.IME_ACTION_DONE


        mBinding?.firstQuestionPanel?.questionPanelEditText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Analytics failures are caught and ignored so they cannot stop the picker from
                // opening.
                try {
                    mAnalytics.trackScreen(activity, getString(R.string.analytics_label_security_question_1_screen))
                } catch (e: Exception) {
                }

                // getQuestionsListWrtPanels also records this panel as the current one, so the
                // picker's result in onActivityResult is applied to it.
                openQuestionSelectionIntent("Security " + getString(R.string.label_question_1), getQuestionsListWrtPanels(FIRST_PANEL_POSITION))
            }
        })

        mBinding?.secondQuestionPanel?.questionPanelEditText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                try {
                    mAnalytics.trackScreen(activity, getString(R.string.analytics_label_security_question_2_screen))
                } catch (e: Exception) {
                }
                openQuestionSelectionIntent("Security " + getString(R.string.label_question_2), getQuestionsListWrtPanels(SECOND_PANEL_POSITION))
            }
        })

        mBinding?.thirdQuestionPanel?.questionPanelEditText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                try {
                    mAnalytics.trackScreen(activity, getString(R.string.analytics_label_security_question_3_screen))
                } catch (e: Exception) {
                }
                openQuestionSelectionIntent("Security " + getString(R.string.label_question_3), getQuestionsListWrtPanels(THIRD_PANEL_POSITION))
            }
        })

        // Answers are masked by default, and only the instant-activated block in onCreate unmasks
        // them.
        mBinding?.firstQuestionPanel?.answerPanelEditText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding?.secondQuestionPanel?.answerPanelEditText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding?.thirdQuestionPanel?.answerPanelEditText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Each watcher carries its panel index so that typed text lands in the matching entry of
        // mSelectedQuestions.
        mBinding?.firstQuestionPanel?.answerPanelEditText?.addTextChangedListener(AnswersInputTextWatcher(this, FIRST_PANEL_POSITION))
        mBinding?.secondQuestionPanel?.answerPanelEditText?.addTextChangedListener(AnswersInputTextWatcher(this, SECOND_PANEL_POSITION))
        mBinding?.thirdQuestionPanel?.answerPanelEditText?.addTextChangedListener(AnswersInputTextWatcher(this, THIRD_PANEL_POSITION))

        mBinding?.createAccountButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Sends the list as changed by the picker and the watchers, together with the
                // login state for the presenter to use.
                mPresenter.updateSecurityQuestions(mSelectedQuestions, mGeneralPreferenceHelper.isLoggedIn())
            }
        })

    }

    private fun toggleCreateAccountButton(isAllFieldsValidated: Boolean) {
        mBinding?.createAccountButton?.isEnabled = isAllFieldsValidated
    }

    private fun getAllSelectedQuestions() {
        mPresenter.getSelectedQuestions(mGeneralPreferenceHelper.isLoggedIn())
    }

    private fun getCustomTitle(): String {
        return if (IsinstantlyactivatedIntentInfo()) getString(R.string.security_questions) else getString(R.string.account_update_security_questions_title)
    }

    private fun setToolbar(it: View) {
        HeaderViewController(it, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, getCustomTitle())
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(appContextFromView, 0)
                .setBackText(appContextFromView, resources.getString(R.string.cancel))
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        // An enabled button means every panel is filled and, when editing,
                        // something differs from the loaded values, so leaving first asks for
                        // confirmation. Otherwise the screen simply closes.
                        if (this@UpdateSecurityQuestionsActivity.mBinding?.createAccountButton!!.isEnabled) {
                            KeyboardUtil.closeKeyboard(this@UpdateSecurityQuestionsActivity)
                            this@UpdateSecurityQuestionsActivity.showExitConfirmationDialog()
                        } else {
                            this@UpdateSecurityQuestionsActivity.finish()
                        }

                    }
                })
    }

    /**
     * Without a login the back text is hidden and no left action listener is set, which pairs with
     * onBackPressed ignoring back presses in that state.
     */
    private fun setToolbarWithoutLogin(it: View) {
        HeaderViewController(it, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, getCustomTitle())
                .setBackTextVisibility(View.GONE)
                .setBackTextDrawableLeft(appContextFromView, 0)
    }


    private fun openQuestionSelectionIntent(title: String, questionsList: ArrayList<String>) {
        startActivityForResult(SelectionTypeIntent(appContextFromView, title, questionsList), REQUEST_CODE_SELECT_QUESTION)
    }

    /**
     * As a side effect, stores panelNumber as the current selection position before building the
     * list. The response holds one list per panel, so panel 1 offers questionsArray[1]. The
     * Observable chain has no scheduler, so subscribe runs synchronously and fills the list before
     * it is returned. With no response loaded, the list comes back empty.
     */
    private fun getQuestionsListWrtPanels(panelNumber: Int): ArrayList<String> {
        mCurrentQuestionSelectionPosition = panelNumber
        val questionsListWrtPanel = mQuestionsResponse?.questionsArray?.get(mCurrentQuestionSelectionPosition)
        val questionsListString: ArrayList<String> = ArrayList()
        questionsListWrtPanel?.let {
            Observable.from(it)
                    .map { it.securityQuestion }
                    .toList()
                    .subscribe {
                        questionsListString.addAll(it)
                    }
        }
        return questionsListString
    }

    override fun getAppContextFromView(): Context {
        return activity
    }

    override fun hideQuestions() {
        mBinding?.firstQuestionPanel?.root?.visibility = View.GONE
        mBinding?.secondQuestionPanel?.root?.visibility = View.GONE
        mBinding?.thirdQuestionPanel?.root?.visibility = View.GONE
    }

    override fun showLoading() {
        // Screen navigation is blocked for as long as the loading animation runs, and hideLoading
        // undoes both.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Expects three entries whenever the list is non-empty, one per panel. Setting each answer
     * text fires that panel's watcher, which writes the trimmed text back and schedules the
     * runnable.
     */
    private fun preFillQuestionAnswersPanels() {

        if (mSelectedQuestions.size > 0) {
            mBinding?.firstQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestions[0].securityQuestion)
            mBinding?.secondQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestions[1].securityQuestion)
            mBinding?.thirdQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestions[2].securityQuestion)

            mBinding?.firstQuestionPanel?.answerPanelEditText?.setText(mSelectedQuestions[0].answer)
            mBinding?.secondQuestionPanel?.answerPanelEditText?.setText(mSelectedQuestions[1].answer)
            mBinding?.thirdQuestionPanel?.answerPanelEditText?.setText(mSelectedQuestions[2].answer)
        }

    }

    /**
     * Used on the instant-activated path, where questions are shown but the user must type the
     * answers.
     */
    private fun preFillQuestionPanels() {

        if (mSelectedQuestions.size > 0) {
            mBinding?.firstQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestions[0].securityQuestion)
            mBinding?.secondQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestions[1].securityQuestion)
            mBinding?.thirdQuestionPanel?.questionPanelEditText?.setText(mSelectedQuestions[2].securityQuestion)
        }
    }


    /**
     * Switching to a different question clears the old answer both in the model and on screen,
     * while picking the same text again keeps it. Focus moves to the answer field so the user can
     * type straight away. The entry is updated in place, so its other fields stay. Example: panel
     * 1 holds question A with answer x; choosing B blanks the answer and stores B's text and
     * questionId.
     */
    private fun setDataOnQuestionPanel(question: Questions) {
        if (mCurrentQuestionSelectionPosition == FIRST_PANEL_POSITION) {
            if (mSelectedQuestions[FIRST_PANEL_POSITION].securityQuestion != question.securityQuestion) {
                mSelectedQuestions[FIRST_PANEL_POSITION].answer = ""
                mBinding?.firstQuestionPanel?.answerPanelEditText?.setText("")
            }
            mBinding?.firstQuestionPanel?.answerPanelEditText?.requestFocus()
            mBinding?.firstQuestionPanel?.questionPanelEditText?.setText(question.securityQuestion)

            mSelectedQuestions[FIRST_PANEL_POSITION].securityQuestion = question.securityQuestion
            mSelectedQuestions[FIRST_PANEL_POSITION].questionId = question.questionId
        } else if (mCurrentQuestionSelectionPosition == SECOND_PANEL_POSITION) {
            if (mSelectedQuestions[SECOND_PANEL_POSITION].securityQuestion != question.securityQuestion) {
                mSelectedQuestions[SECOND_PANEL_POSITION].answer = ""
                mBinding?.secondQuestionPanel?.answerPanelEditText?.setText("")
            }
            mBinding?.secondQuestionPanel?.answerPanelEditText?.requestFocus()
            mBinding?.secondQuestionPanel?.questionPanelEditText?.setText(question.securityQuestion)
            mSelectedQuestions[SECOND_PANEL_POSITION].securityQuestion = question.securityQuestion
            mSelectedQuestions[SECOND_PANEL_POSITION].questionId = question.questionId
        } else if (mCurrentQuestionSelectionPosition == THIRD_PANEL_POSITION) {
            if (mSelectedQuestions[THIRD_PANEL_POSITION].securityQuestion != question.securityQuestion) {
                mSelectedQuestions[THIRD_PANEL_POSITION].answer = ""
                mBinding?.thirdQuestionPanel?.answerPanelEditText?.setText("")
            }
            mBinding?.thirdQuestionPanel?.answerPanelEditText?.requestFocus()
            mBinding?.thirdQuestionPanel?.questionPanelEditText?.setText(question.securityQuestion)
            mSelectedQuestions[THIRD_PANEL_POSITION].securityQuestion = question.securityQuestion
            mSelectedQuestions[THIRD_PANEL_POSITION].questionId = question.questionId
        }
    }

    /**
     * Handles the flow with no prior questions. It builds the lookup map, then appends three
     * placeholder entries with questionId -10 so that indexes 0..2 each have an object for the
     * picker and watchers to write into. It requires questionsArray to be non-null, since the !!
     * throws otherwise.
     */
    override fun onFetchAllSecurityQuestions(questionsResponse: QuestionsResponse) {
        mQuestionsResponse = questionsResponse
        for (item in mQuestionsResponse?.questionsArray!!) {
            for (secondItem in item) {
                mQuestionObjectMapping.put(secondItem.securityQuestion, secondItem)
            }
        }
        for (i in 0..2) {
            val fillerQuestionObject = Questions()
            fillerQuestionObject.questionId = -10
            mSelectedQuestions.add(fillerQuestionObject)
        }

    }

    /**
     * Handles the editing flow. The presenter's list becomes mSelectedQuestions itself, while
     * separate copies with trimmed answers go into mPreselectedQuestions as the baseline. Trimming
     * matches what the watcher stores, so an untouched answer with surrounding spaces still
     * compares equal.
     */
    override fun onFetchAllSecurityQuestions(selectedQuestionsList: java.util.ArrayList<Questions>, questionsResponse: QuestionsResponse) {
        mSelectedQuestions = selectedQuestionsList
        mQuestionsResponse = questionsResponse
        for (i in selectedQuestionsList.indices) {
            mPreselectedQuestions.add(Questions(
                    selectedQuestionsList[i].questionId,
                    selectedQuestionsList[i].securityQuestion,
                    selectedQuestionsList[i].answer.trim()
            ))
        }
        for (item in mQuestionsResponse?.questionsArray!!) {
            for (secondItem in item) {
                mQuestionObjectMapping.put(secondItem.securityQuestion, secondItem)
            }
        }

        // Both branches fill the question text, but only the non-instant branch also fills the
        // answers.
        if (IsinstantlyactivatedIntentInfo()) {
            preFillQuestionPanels()
        } else {

            preFillQuestionAnswersPanels()

        }

    }


    /**
     * When loading the user's questions fails, falls back to requesting the full question list.
     */
    override fun onErrorQuestion() {
        mPresenter.getAllSecurityQuestions()
    }

    override fun onUpdateSecurityQuestionsSuccess() {
        showUpdateQuestionsSuccessDialog()
    }

    /**
     * isComingFromSSN is checked first because IsinstantlyactivatedIntentInfo is also true for the
     * SSN extra. On the SSN path, a logged-out user gets the account-created handling and a
     * logged-in user goes straight to the link success screen. The instant path returns RESULT_OK
     * without a dialog, and every other case shows a success dialog that closes the screen.
     */
    private fun showUpdateQuestionsSuccessDialog() {

        if (isComingFromSSN()) {
            if (!mGeneralPreferenceHelper.isLoggedIn()) {
                val isLinkMychart = isLinkMychart()
                onAccountCreateSuccess(isLinkMychart)
            } else {
                startActivity(LinkChartSuccessIntent(this, intent.hasExtra("IsFromLoginScreen"), ""))
                finish()
            }
        } else
            if (IsinstantlyactivatedIntentInfo()) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                val baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.label_success),
                        getString(R.string.update_security_questions_success_message),
                        getString(R.string.ok_caps),
                        "")
                baseDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                    override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, buttonText: String?) {
                        if (IsinstantlyactivatedIntentInfo()) {
                            setResult(Activity.RESULT_OK, Intent())
                            finish();

                        } else {
                            this@UpdateSecurityQuestionsActivity.finish()
                        }

                    }
                })
                baseDialogFragment.show(supportFragmentManager)
            }


    }

    /**
     * Only the negative "yes, cancel" button finishes the screen. No listener is set on the
     * positive button, so choosing it leaves the screen open for editing.
     */
    private fun showExitConfirmationDialog() {
        val baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.title_exit_confirmation),
                getString(R.string.message_exit_confirmation),
                getString(R.string.label_continue_editing),
                getString(R.string.label_yes_cancel))
        baseDialogFragment.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, buttonText: String?) {
                this@UpdateSecurityQuestionsActivity.finish()
            }
        })
        baseDialogFragment.show(supportFragmentManager)
    }

    /**
     * The picker returns the chosen text under "selected_item", which is looked up in
     * mQuestionObjectMapping and applied to the panel recorded by getQuestionsListWrtPanels. A
     * text missing from the map makes the !! throw. The runnable is posted here because re-picking
     * the same question changes no answer text and so fires no watcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_QUESTION) {
            if (resultCode == Activity.RESULT_OK) {
                val item = data?.getStringExtra("selected_item")
                val question = mQuestionObjectMapping[item]
                setDataOnQuestionPanel(question!!)
                Handler().postDelayed(mRunnable, DELAY_IN_MILLISECONDS)
            }
        }
    }

    // Enables the submit button once every panel is filled in (and, when editing, something changed)
    var mRunnable: Runnable = object : Runnable {
        // In the edit flow, all three panels need a non-empty question and answer, and at least
        // one must differ from the baseline, which sets isAllHaveSame. Example: with baseline
        // answers a, b, c, current answers a, x, c enable the button, while answers equal to the
        // baseline disable it. An empty second answer breaks the loop and disables it.
        override fun run() {

            if (!IsinstantlyactivatedIntentInfo()) {
                var isAllHaveSame = false
                var isAllFieldsValidated = true
                for (i in mSelectedQuestions.indices) {
                    if (!TextUtils.isEmpty(mSelectedQuestions[i].securityQuestion) && !TextUtils.isEmpty(mSelectedQuestions[i].answer)) {
                        if (mSelectedQuestions[i].answer != mPreselectedQuestions.getOrNull(i)?.answer || mSelectedQuestions[i].securityQuestion != mPreselectedQuestions.getOrNull(i)?.securityQuestion) {
                            isAllHaveSame = true
                        }

                    } else {
                        isAllFieldsValidated = false
                        break
                    }
                }
                toggleCreateAccountButton(isAllHaveSame && isAllFieldsValidated)
            } else {
                // The instant-activated flow reads the on-screen fields instead of the model.
                // Logged-in users need only the three answers. When logged out, the question
                // fields must also be filled, and the second assignment replaces the first.
                val firstQuestionAnswer = mBinding?.firstQuestionPanel?.answerPanelEditText?.text
                val secondQuestionAnswer = mBinding?.secondQuestionPanel?.answerPanelEditText?.text
                val thirdQuestionAnswer = mBinding?.thirdQuestionPanel?.answerPanelEditText?.text

                val firstQuestionDetail = mBinding?.firstQuestionPanel?.questionPanelEditText?.text
                val secondQuestionDetail = mBinding?.secondQuestionPanel?.questionPanelEditText?.text
                val thirdQuestionDetail = mBinding?.thirdQuestionPanel?.questionPanelEditText?.text

                mBinding?.createAccountButton?.isEnabled =
                        (firstQuestionAnswer!!.isNotEmpty() && secondQuestionAnswer!!.isNotEmpty() && thirdQuestionAnswer!!.isNotEmpty())
                if (!mGeneralPreferenceHelper.isLoggedIn()) {
                    mBinding?.createAccountButton?.isEnabled =
                            (firstQuestionAnswer!!.isNotEmpty() && secondQuestionAnswer!!.isNotEmpty() && thirdQuestionAnswer!!.isNotEmpty() &&
                                    firstQuestionDetail!!.isNotEmpty() && secondQuestionDetail!!.isNotEmpty() && thirdQuestionDetail!!.isNotEmpty())
                }


            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view before notifying the presenter that the screen is destroyed.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun getLayoutResId(): Int {

        return R.layout.fragment_update_security_questions
    }

    /**
     * The panel positions index both mSelectedQuestions and the per-panel lists in questionsArray.
     * DELAY_IN_MILLISECONDS is the wait before the runnable re-checks the button after typing or
     * picking.
     */
    companion object {
        const val REQUEST_CODE_SELECT_QUESTION = 101
        const val FIRST_PANEL_POSITION = 0
        const val SECOND_PANEL_POSITION = 1
        const val THIRD_PANEL_POSITION = 2
        const val DELAY_IN_MILLISECONDS = 200L
        const val INSTANT_ACTIVATED_CODE = 100
        const val COMEING_FROM_SSN: Int = 101
    }

    /**
     * Links one answer field to its own slot in mSelectedQuestions.
     */
    class AnswersInputTextWatcher(updateSecurityActivity: UpdateSecurityQuestionsActivity, panelPosition: Int) : TextWatcher {

        private var mUpdateSecurityQuestionsActivity: UpdateSecurityQuestionsActivity
        private var mPanelPosition: Int = -1


        init {
            this.mUpdateSecurityQuestionsActivity = updateSecurityActivity
            this.mPanelPosition = panelPosition
        }

        /**
         * Stores the trimmed text, so comparison against the trimmed baseline ignores surrounding
         * spaces. Any exception, such as an index beyond the list before data has loaded, is
         * caught and ignored.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                mUpdateSecurityQuestionsActivity.mSelectedQuestions.get(mPanelPosition).answer = s.toString().trim()
            } catch (e: Exception) {
            }

        }

        override fun afterTextChanged(p0: Editable?) {
            // Each edit posts another run of the shared runnable without cancelling earlier posts.
            // A burst of typing therefore runs the check several times, each time on the current
            // state.
            Handler().postDelayed(mUpdateSecurityQuestionsActivity.mRunnable, DELAY_IN_MILLISECONDS)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }


    /**
     * Only the call option reacts, by dialing the phone number stored in preferences. Other error
     * types do nothing here.
     */
    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(this@UpdateSecurityQuestionsActivity, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                if (type != null) {
                    when (type) {
                        ErrorController.Type.CALL_GALTALIA -> {
                            startActivity(DialIntent(activity, mGeneralPreferenceHelper.stLukePhoneNumber))
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns true for both the instant-activated and SSN origins. The SSN flow therefore also
     * gets plain-text answers, question-only prefilling and the Continue text unless the MRN flag
     * replaces it.
     */
    fun IsinstantlyactivatedIntentInfo(): Boolean {
        if (this@UpdateSecurityQuestionsActivity.intent.getStringExtra("EXTRA_MFROM") == "INSTANT_ACTIVATED") {
            return true
        }
        if (this@UpdateSecurityQuestionsActivity.intent.getStringExtra("EXTRA_MFROM") == "SCREEN_FROM_SSN") {
            return true
        }
        return false
    }

    /**
     * A missing extra counts as false.
     */
    fun isComingFromSSN(): Boolean {
        if (this@UpdateSecurityQuestionsActivity.intent.hasExtra("EXTRA_MFROM")) {
            return if (this@UpdateSecurityQuestionsActivity.intent.getStringExtra("EXTRA_MFROM") == "SCREEN_FROM_SSN") {
                true
            } else {
                false
            }
        } else {

            return false
        }

    }

    /**
     * A missing extra counts as false.
     */
    fun isLinkMychart(): Boolean {
        if (this@UpdateSecurityQuestionsActivity.intent.hasExtra("LINK_SSN_SUCCESS")) {
            return this@UpdateSecurityQuestionsActivity.intent.getBooleanExtra("LINK_SSN_SUCCESS", false)
        } else {

            return false
        }

    }


    /**
     * When logged out, back presses are ignored, so back does not leave this screen.
     */
    override fun onBackPressed() {
        if (mGeneralPreferenceHelper.isLoggedIn()) {
            super.onBackPressed()
        }
    }


    /**
     * For a linked chart, a single OK button opens the link success screen with the MRN message.
     * Otherwise the positive button opens the success screen, finishes, then starts the dialer
     * with the stored number, and the negative button opens the success screen without dialing.
     */
    fun onAccountCreateSuccess(isLinkMychart: Boolean) {

        if (isLinkMychart) {
            val baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.success), getString(R.string.message_account_success), getString(R.string.general_ok), "")
            baseDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, buttonText: String?) {
                    startActivity(LinkChartSuccessIntent(this@UpdateSecurityQuestionsActivity, this@UpdateSecurityQuestionsActivity.intent.hasExtra("IsFromLoginScreen"), getString(R.string.my_chart_link_success_message_mrn)))
                    finish()
                }
            })
            baseDialogFragment.show(supportFragmentManager)

        } else {
            val baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.dialog_title_account_created), getString(R.string.account_created_msg_normal), getString(R.string.call_galtalia), getString(R.string.general_ok))
            baseDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, buttonText: String?) {
                    startActivity(LinkChartSuccessIntent(this@UpdateSecurityQuestionsActivity, this@UpdateSecurityQuestionsActivity.intent.hasExtra("IsFromLoginScreen"), ""))
                    finish()
                    startActivity(DialIntent(activity, mGeneralPreferenceHelper.stLukePhoneNumber))
                }
            })
            baseDialogFragment.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
                override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, buttonText: String?) {
                    startActivity(LinkChartSuccessIntent(this@UpdateSecurityQuestionsActivity, this@UpdateSecurityQuestionsActivity.intent.hasExtra("IsFromLoginScreen"), ""))
                    finish()
                }
            })
            baseDialogFragment.show(supportFragmentManager)
        }
    }

    /**
     * Set in onCreate from the main_container view. Views are reached through safe calls, and the
     * !! uses assume onCreate has already run.
     */
    var mBinding: FragmentUpdateSecurityQuestionsBinding? = null
}
