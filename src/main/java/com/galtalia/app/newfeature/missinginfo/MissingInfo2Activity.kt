/*
 * Collects a signed-in user's missing account details (gender, state, password with confirmation
 * and three security questions with answers) and sends them to MissingInfo2Presenter as one
 * MissingInfoRequest. The presenter calls back through the MissingInfoView methods: setData
 * supplies the question lists that build the three question rows, showStates supplies the state
 * list, and the completion callbacks show a success dialog that opens the birth date screen or the
 * home screen. The password watchers, the answer watchers and the picker results all recompute
 * whether Continue is enabled. Answer changes go through mRunnable, which the shared mHandler
 * delays and re-posts so it runs once typing pauses. When the launching intent marks the
 * instant-activated flow, the gender and user sections are hidden and only the three answers gate
 * Continue.
 */
package com.galtalia.app.newfeature.missinginfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil

import com.rengwuxian.materialedittext.MaterialEditText
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityMissingInfo2Binding
import com.galtalia.app.databinding.LayoutCreateSecurityQuesRow2Binding
import com.galtalia.app.feature.signin.missinginfo.MissingInfoRequest
import com.galtalia.app.intent.HomeIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.MissingDobIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.Questions
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.VerifyEmailResponse
import com.galtalia.app.newfeature.home.HomeEnum
import com.galtalia.app.util.KeyboardUtil

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

import rx.Observable

class MissingInfo2Activity : BaseActivity(), MissingInfoView {

  @Inject
  lateinit var m2Presenter: MissingInfo2Presenter

  /**
   * Bound to R.id.root_view in onCreate; every view access below goes through it with safe calls.
   */
  internal var mBinding: ActivityMissingInfo2Binding? = null

  private var mStatesList: List<States>? = null
  private var profileDetails: ProfileDetails? = null
  private var profileId: Int = 0
  private lateinit var questionsResponse: QuestionsResponse
  private var verifyEmailResponse: VerifyEmailResponse? = null

  /**
   * Maps question text to its Questions entry so a text picked in the selection screen can be
   * turned back into an id. A text that appears in more than one list keeps the entry added last.
   */
  private val questionIdsMap = LinkedHashMap<String, Questions>()
  /**
   * Maps question id to question text; used to label rows prefilled from the saved profile.
   */
  private val questionsMap = LinkedHashMap<Int, String>()
  /**
   * One Questions entry per row, keyed 0 to 2, holding the chosen text, id and trimmed answer that
   * next() submits.
   */
  private var selectedQuesArray = SparseArray<Questions>()
  private val createSecurityBindingArray = SparseArray<LayoutCreateSecurityQuesRow2Binding>()
  private var mSelectedGender = ""
  private var isAllAnswered = false
  private val mHandler = Handler()
  /**
   * Sets isAllAnswered to true only if every row has both a question text and an answer, then
   * refreshes Continue. With no rows yet it leaves isAllAnswered true.
   */
  private var mRunnable: Runnable = object : Runnable {
    override fun run() {
      isAllAnswered = true
      for (i in 0 until selectedQuesArray.size()) {
        val id = selectedQuesArray.keyAt(i)
        val questions = selectedQuesArray[id]
        if (TextUtils.isEmpty(questions.securityQuestion) || TextUtils.isEmpty(questions.answer)) {
          isAllAnswered = false
          break
        }
      }
      mBinding?.continueButton?.isEnabled = shouldEnableContinueButton()
    }
  }

  private val mCurrentPasswordWatcher: TextWatcher =
    object : TextWatcher {
      // Clears a shown password error as soon as the user edits the field.
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        mBinding?.password?.error = null
      }

      // Re-checks Continue on every keystroke so it follows the field contents.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mBinding?.continueButton?.isEnabled = shouldEnableContinueButton()
      }

      override fun afterTextChanged(s: Editable) {
        mBinding?.textPasswordHint?.visibility = View.VISIBLE
      }
    }

  private val mConfirmPasswordWatcher: TextWatcher =
    object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        mBinding?.confirmPassword?.error = null
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mBinding?.continueButton?.isEnabled = shouldEnableContinueButton()
      }

      override fun afterTextChanged(s: Editable) {
        mBinding?.confirmPasswordHint?.visibility = View.VISIBLE
      }
    }

  /**
   * Blocks navigation while the loading screen runs; hideLoading reverses both steps.
   */
  override fun showLoading() {
    blockScreenNavigation()
    mBinding?.genericLoadingScreen?.start()
    mBinding?.continueButton
  }

  override fun hideLoading() {
    unblockScreenNavigation()
    mBinding?.genericLoadingScreen?.stop()
  }

  override fun getScreenName(): String {
    return getString(R.string.analytics_missing_info_screen)
  }

  override fun getLayoutResId(): Int {
    return R.layout.activity_missing_info2
  }

  /**
   * Injection must finish before attachView because m2Presenter is lateinit. The password fields
   * get the "extra_password" text before their watchers are added, so the prefill does not trigger
   * them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    GaltaLiaApplication.getAppComponent(activity).inject(this)
    mBinding = DataBindingUtil.bind(findViewById(R.id.root_view))
    m2Presenter.attachView(this)
    MissingInfo2ActivityFor_Instant_actived()
    mBinding?.continueButton?.setOnClickListener(
      object : View.OnClickListener {
        override fun onClick(view: View) {
          next()
        }
      }
    )
    mBinding!!.root.let { setToolbar(it) }

    val stringExtra = activity!!.intent.getStringExtra("extra_password")
    mBinding?.password?.setText(stringExtra)
    mBinding?.password?.setSelection(stringExtra!!.length)
    mBinding?.confirmPassword?.setText(stringExtra)

    initGenderField()
    initStateField()

    mBinding?.password?.addTextChangedListener(mCurrentPasswordWatcher)
    mBinding?.confirmPassword?.addTextChangedListener(mConfirmPasswordWatcher)
    onPresenterPrepared()
  }

  /**
   * The stored profile is read into profileDetails before the preference helper's clearUserInfo
   * runs, and fetchDataFromUserInfo then works from the value read here.
   */
  fun onPresenterPrepared() {
    m2Presenter.fetchSecurityQuestions()
    profileDetails = m2Presenter.mGeneralPreferenceHelper?.userProfile
    clearUserInfo()
    fetchDataFromUserInfo()
  }

  override fun getAppContextFromView(): Context {
    return activity!!
  }

  /**
   * Fills both lookup maps from every question list and then builds the rows. When
   * prepopulateQuestions has already stored a response, the answered check is scheduled again.
   */
  override fun setData(questionsResponse: QuestionsResponse) {
    this.questionsResponse = questionsResponse
    for (i in questionsResponse.questionsArray) {
      for (questions in i) {
        questionsMap[questions.questionId] = questions.securityQuestion
        questionIdsMap[questions.securityQuestion] = questions
      }
    }
    renderQuestions()

    if (verifyEmailResponse != null) {
      mHandler.removeCallbacks(mRunnable)
      mHandler.postDelayed(mRunnable, DELAY_MILLIS.toLong())
    }
  }

  /**
   * Only stores the response; its presence makes setData schedule the answered check.
   */
  override fun prepopulateQuestions(verifyEmailResponse: VerifyEmailResponse) {
    this.verifyEmailResponse = verifyEmailResponse
  }

  /**
   * Caches the states so later taps reuse them. It opens the picker with request code 113 only
   * when the list is non-empty.
   */
  override fun showStates(states: List<States>) {
    mStatesList = states
    val mEntries = ArrayList<String>()
    if (!CollectionUtils.isEmpty(mStatesList)) {
      for (s in mStatesList!!) {
        mEntries.add(s.stateName)
      }
      startActivityForResult(SelectionTypeIntent(this, getString(R.string.state), mEntries), 113)
    }
  }

  override fun onUpdateMissingInfoComplete() {
    m2Presenter.getUserProfile()
  }

  /**
   * Shows the success dialog. Its OK button goes to the birth date screen instead of home.
   */
  override fun openMissingDobsScreen() {
    val fragment: BaseDialogFragment =
      BaseDialogFragment.newInstance(
        getString(R.string.success),
        getString(R.string.alert_thank_you_updating_account),
        getString(R.string.general_ok),
        ""
      )
    fragment.setPositiveListener(
      object : BaseDialogFragment.DialogButtonsListener {
        override fun onDialogButtonClick(fragment: AppCompatDialogFragment?, tag: String?) {
          openMissingDobScreen()
        }
      }
    )
    fragment.show(activity!!.supportFragmentManager)
  }

  /**
   * finishAffinity runs before the new screen starts, so the sign-in stack is closed and the birth
   * date screen opens on its own. It passes the email and remember-me extras and the password
   * currently typed.
   */
  private fun openMissingDobScreen() {
    activity!!.finishAffinity()
    val intent = activity!!.intent
    val context: Context = getAppContextFromView()
    val userName = intent.getStringExtra("extra_email")
    val s = mBinding?.password?.text.toString()
    val mremember = intent.getBooleanExtra("extra_remembered_me", false)
    startActivity(MissingDobIntent(context, userName, s, mremember))
  }

  /**
   * On OK, saves the email extra with the typed password through the presenter and then opens
   * home.
   */
  override fun onProcessComplete() {
    val fragment: BaseDialogFragment =
      BaseDialogFragment.newInstance(
        getString(R.string.success),
        getString(R.string.alert_thank_you_updating_account),
        getString(R.string.general_ok),
        ""
      )
    fragment.setPositiveListener(
      object : BaseDialogFragment.DialogButtonsListener {
        override fun onDialogButtonClick(fragment: AppCompatDialogFragment?, tag: String?) {
          m2Presenter.saveCredentials(
            intent.getStringExtra("extra_email"),
            mBinding?.password?.text.toString()
          )
          openHomeScreen()
        }
      }
    )
    fragment.show(activity!!.supportFragmentManager)
  }

  /**
   * Each submitted question carries only its id and trimmed answer; the text is left out. Gender
   * and state are read from the visible fields, and isTempPassword is copied from the loaded
   * profile.
   */
  private fun next() {
    trackEvent(screenName, getString(R.string.analytics_action_click), getString(R.string.analytics_label_next))
    val questionsList = ArrayList<Questions>(selectedQuesArray.size())
    for (key in 0 until selectedQuesArray.size()) {
      val quesObj = selectedQuesArray.valueAt(key)
      val questions = Questions()
      questions.questionId = quesObj.questionId
      questions.answer = quesObj.answer!!.trim()
      questionsList.add(questions)
    }
    val request = MissingInfoRequest()
    request.id = profileId
    request.gender = mBinding?.selectGender?.text.toString()
    request.state = mBinding?.state?.text.toString()
    request.password = mBinding?.password?.text.toString()
    request.confPassword = mBinding?.confirmPassword?.text.toString()
    request.isTempPassword = profileDetails!!.isTempPassword
    request.securityQuestionsWithAnswers = questionsList
    m2Presenter.updateMissingInfo(request)
  }

  private fun openQuestionSelectionIntent(title: String, questionsList: ArrayList<String>) {
    startActivityForResult(SelectionTypeIntent(this, title, questionsList), 101)
  }

  /**
   * Row index whose question picker was opened last. It stays -1 until a picker opens, and
   * setDataOnQuestionPanel uses it when the result comes back.
   */
  private var selectedQuesPos = -1

  /**
   * Builds exactly three rows. Row i gets question-field id "1234"+i (12340, 12341, 12342),
   * answer-field id "4321"+i (43210, 43211, 43212) and root id 100+i. The click, IME and result
   * handlers find rows again through these ids.
   */
  private fun renderQuestions() {
    for (i in 0..2) {
      val createSecurityBinging = LayoutCreateSecurityQuesRow2Binding.inflate(layoutInflater)
      selectedQuesArray.append(i, Questions())
      createSecurityBindingArray.append(i, createSecurityBinging)
      createSecurityBinging.selectQues.tag = SELECT_QUES_TAG + i
      createSecurityBinging.selectQues.setTag(R.id.pos, -1)
      createSecurityBinging.selectQues.id = "$TAG_QUES_ID_PREFIX$i".toInt()
      createSecurityBinging.quesAns.id = "$TAG_ANS_ID_PREFIX$i".toInt()
      // When the profile already has saved answers, row i is filled from entry i of that list. In
      // the instant-activated flow the answer box stays empty, but the row's stored answer is
      // still set.
      if (profileDetails?.securityQuestionsWithAnswers != null
        && profileDetails?.securityQuestionsWithAnswers!!.size > 0
      ) {
        val q = profileDetails?.securityQuestionsWithAnswers?.get(i)
        createSecurityBinging.selectQues.setText(questionsMap[q?.questionId])
        if (!isComingFromInstant_actived()) createSecurityBinging.quesAns.setText(q?.answer)
        selectedQuesArray[i]?.answer = q?.answer?.trim()
        selectedQuesArray[i]?.securityQuestion = q?.let { questionsMap[it.questionId] }
        selectedQuesArray[i]?.questionId = q?.questionId ?: 0
      }
      // Each row opens its own question list, from questionsArray at that row's index, under
      // request code 101.
      createSecurityBinging.selectQues.setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(view: View) {
            val questionsList = getQuestionsArray(i)
            selectedQuesPos = i
            openQuestionSelectionIntent(
              getString(R.string.questions, (i + 1)),
              questionsList
            )
          }
        }
      )
      createSecurityBinging.questionCount.text =
        createSecurityBinging.questionCount.context
          .getString(R.string.questions, i + 1)
      createSecurityBinging.quesAns.inputType = InputType.TYPE_CLASS_TEXT
      createSecurityBinging.quesAns.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
          ) {
          }

          override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
          ) {
          }

          // Stores the trimmed answer in this row's entry and re-posts mRunnable, so the answered
          // check runs once, 500 ms after the last change.
          override fun afterTextChanged(s: Editable) {
            val questions = selectedQuesArray[i]
            questions.answer = createSecurityBinging.quesAns.text.toString().trim()
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, DELAY_MILLIS.toLong())
          }
        }
      )
      createSecurityBinging.quesAns.setOnEditorActionListener(
        object : TextView.OnEditorActionListener {
          override fun onEditorAction(
            textView: TextView?,
            actionId: Int,
            event: KeyEvent?
          ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
              // The last digit of the answer id is the row index; open the next row's question picker
              val index = createSecurityBinging.quesAns.id.toString().last().toString().toInt()
              // Only rows 0 and 1 move on: for 43210 the index is 0, so the handler clicks 12341.
              // On row 2 (43212) nothing opens.
              if (index in 0..1) {
                findViewById<View>("$TAG_QUES_ID_PREFIX${index + 1}".toInt())?.callOnClick()
              }
            }
            // Returning false lets the keyboard's default Next action still run.
            return false
          }
        }
      )
      createSecurityBinging.root.id = INITIAL_ID + i
      mBinding?.setQuesContainer?.addView(createSecurityBinging.root)
    }
    // Schedules a first answered check so rows prefilled from the profile can enable Continue.
    mHandler.removeCallbacks(mRunnable)
    mHandler.postDelayed(mRunnable, DELAY_MILLIS.toLong())
  }

  /**
   * Returns the question texts of the list at currentIndex, in their original order. With no
   * scheduler applied, the Observable chain runs synchronously, so the list is already filled when
   * it is returned.
   */
  private fun getQuestionsArray(currentIndex: Int): ArrayList<String> {
    val originalQuesList = questionsResponse.questionsArray[currentIndex]
    val deletableQuesList = ArrayList<String>()
    Observable.from(originalQuesList)
      .map { it.securityQuestion }
      .toList()
      .subscribe { deletableQuesList.addAll(it) }
    return deletableQuesList
  }

  /**
   * Starts from every known question text and removes the first match of each given question's
   * text, skipping null or empty ones. For example, with four texts and two distinct selections,
   * two texts remain.
   */
  private fun checkAndRemoveQuestion(
    firstQuestion: Questions?,
    secondQuestion: Questions?
  ): ArrayList<String> {
    val deletableQuesList = ArrayList<String>()
    deletableQuesList.addAll(questionsMap.values)

    if (firstQuestion != null &&
      !TextUtils.isEmpty(firstQuestion.securityQuestion)
    ) {
      deletableQuesList.remove(firstQuestion.securityQuestion)
    }

    if (secondQuestion != null &&
      !TextUtils.isEmpty(secondQuestion.securityQuestion)
    ) {
      deletableQuesList.remove(secondQuestion.securityQuestion)
    }

    return deletableQuesList
  }

  /**
   * Opens the gender picker with request code 112 after closing the keyboard.
   */
  private fun initGenderField() {
    val genderList = resources.getStringArray(R.array.gender).toList()
    mBinding?.selectGender?.setOnClickListener(
      object : View.OnClickListener {
        override fun onClick(view: View) {
          KeyboardUtil.closeKeyboard(mBinding?.selectGender)
          startActivityForResult(
            SelectionTypeIntent(
              this@MissingInfo2Activity,
              getString(R.string.gender),
              genderList as ArrayList<String>
            ),
            112
          )
        }
      }
    )
  }

  /**
   * Fetches states from the presenter when none are cached, otherwise reuses the cached list. It
   * also makes Next on the confirm field open the first question picker (12340) and consumes the
   * action.
   */
  private fun initStateField() {
    mBinding?.state?.setOnClickListener(
      object : View.OnClickListener {
        override fun onClick(view: View) {
          KeyboardUtil.closeKeyboard(mBinding?.state)
          if (CollectionUtils.isEmpty(mStatesList)) {
            m2Presenter.getStates()
          } else {
            showStates(mStatesList!!)
          }
        }
      }
    )
    mBinding?.confirmPassword?.setOnEditorActionListener(
      object : TextView.OnEditorActionListener {
        override fun onEditorAction(
          textView: TextView?,
          actionId: Int,
          event: KeyEvent?
        ): Boolean {
          if (actionId == EditorInfo.IME_ACTION_NEXT) {
            findViewById<View>("$TAG_QUES_ID_PREFIX${0}".toInt())?.callOnClick()
            return true
          }
          return false
        }
      }
    )
  }

  /**
   * In the normal flow, Continue needs non-blank state, password, confirmation and gender, plus
   * isAllAnswered from the last mRunnable run.
   */
  private fun shouldEnableContinueButton(): Boolean {
    if (!isComingFromInstant_actived()) {
      return (
        !TextUtils.isEmpty(mBinding?.state?.text.toString().trim()) &&
          !TextUtils.isEmpty(mBinding?.password?.text.toString().trim()) &&
          !TextUtils.isEmpty(mBinding?.confirmPassword?.text.toString().trim()) &&
          !TextUtils.isEmpty(mBinding?.selectGender?.text.toString().trim()) &&
          isAllAnswered
        )
    } else {
      // The instant-activated branch reads the answer boxes directly from the first three children
      // of the question container. It relies on the row layout nesting (LinearLayout, child 0
      // LinearLayout, its child 1 LinearLayout, child 1 MaterialEditText), so changing that layout
      // changes these casts. A child that is not a LinearLayout is skipped.
      for (i in 0..2) {
        val view: View? = mBinding?.setQuesContainer?.getChildAt(i)
        if (view is LinearLayout) {
          val layoutCreateSecurityQuesLayout =
            view.getChildAt(0) as LinearLayout
          val secondLayout = layoutCreateSecurityQuesLayout.getChildAt(1) as LinearLayout
          val thirdLayout = secondLayout.getChildAt(1) as MaterialEditText

          val editTextValue = thirdLayout.text
          if (editTextValue.isNullOrEmpty()) return false
        }
      }
      return true
    }
  }

  private fun clearUserInfo() {
    m2Presenter.mGeneralPreferenceHelper?.clearUserInfo()
  }

  /**
   * Sets profileId, which next() sends as the request id. Gender and state fill their fields only
   * when the profile value is non-empty, so empty values leave the fields blank for the pickers.
   */
  private fun fetchDataFromUserInfo() {
    mBinding?.missingUserName?.text = "${profileDetails?.firstName} ${profileDetails?.lastName}"
    profileId = profileDetails!!.userId
    if (profileDetails!!.gender == null || profileDetails!!.gender!!.isEmpty()) {
    } else {
      mBinding?.selectGender?.setText(profileDetails?.gender)
      mSelectedGender = profileDetails!!.gender
    }
    if (profileDetails!!.state == null || profileDetails!!.state!!.isEmpty()) {
    } else {
      mBinding?.state?.setText(profileDetails?.state ?: null)
    }
  }

  /**
   * Both branches clear the soft-logout value. The RequestCodes flag picks MainIntent or
   * HomeIntent as the next screen.
   */
  private fun openHomeScreen() {
    if (RequestCodes.isDoctorLocationFavoriteInitiate()) {
      mGeneralPreferenceHelper.saveSoftLogout(null)
      startActivity(MainIntent(activity, HomeEnum.NONE))
    } else {
      mGeneralPreferenceHelper.saveSoftLogout(null)
      startActivity(HomeIntent(activity, true))
    }
  }

  /**
   * Focuses the password field and swaps its hint for the error message. When the error is
   * cleared, the hint shows again only if the field is empty.
   */
  override fun setPasswordError(showError: Boolean, errorMessage: Int) {
    mBinding?.let {
      if (showError) {
        it.password.requestFocus()
        it.password.error = getString(errorMessage)
        it.textPasswordHint.visibility = View.GONE
      } else {
        it.password.error = null
        if (it.password.text.toString().isEmpty()) it.textPasswordHint.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Non-OK results are ignored, so cancelling a picker keeps the current values. Codes: 101 sets a
   * question, 112 sets gender, 113 sets state and moves focus to the password field. Continue is
   * re-checked after any accepted result.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == RESULT_OK) {
      val selectionTypeIntent = SelectionTypeIntent(data)
      when (requestCode) {
        101 -> {
          if (resultCode == RESULT_OK) {
            val item = data?.getStringExtra("selected_item")
            // The selected text is looked up in questionIdsMap to get the full Questions entry,
            // and the answered check runs 200 ms later on a new Handler.
            setDataOnQuestionPanel(questionIdsMap[item]!!)
            Handler().postDelayed(mRunnable, 200)
          }
        }
        112 -> {
          mBinding?.selectGender?.setText(selectionTypeIntent.selectedItem)
          mSelectedGender = selectionTypeIntent.selectedItem
        }
        113 -> {
          mBinding?.state?.setText(selectionTypeIntent.selectedItem)
          mBinding?.password?.requestFocus()
        }
      }
      mBinding?.continueButton?.isEnabled = shouldEnableContinueButton()
    }
  }

  /**
   * Writes the picked question into the row at selectedQuesPos. The old answer is cleared when the
   * row already had a different question, and always in the instant-activated flow.
   */
  private fun setDataOnQuestionPanel(question: Questions) {
    val oldQue = selectedQuesArray[selectedQuesPos]
    var isQuesChanged = oldQue?.securityQuestion != null &&
      oldQue.securityQuestion != question.securityQuestion
    if (isComingFromInstant_actived()) {
      isQuesChanged = true
    }

    oldQue?.securityQuestion = question.securityQuestion
    oldQue?.questionId = question.questionId

    val layoutBinding = createSecurityBindingArray[selectedQuesPos]
    if (isQuesChanged) {
      oldQue?.answer = ""
      layoutBinding.quesAns.setText("")
    }
    layoutBinding.selectQues.setText(oldQue?.securityQuestion)
    // The answer field id is the question field id with the answer prefix
    val quesAnsId =
      layoutBinding.selectQues.id.toString()
        .replace(TAG_QUES_ID_PREFIX, TAG_ANS_ID_PREFIX)
        .toInt()

    (findViewById<View>(quesAnsId) as AppCompatEditText?)?.run {
      // Focuses the row's answer box and clicks it, then opens the keyboard 500 ms later. For row
      // 1, id 12341 becomes answer id 43211.
      requestFocus()
    }

    (findViewById<View>(quesAnsId) as AppCompatEditText?)?.callOnClick()

    Handler().postDelayed(object : Runnable {
      override fun run() {
        KeyboardUtil.openKeyboard(findViewById<EditText>(quesAnsId))
      }
    }, 500)

    // Re-posts the answered check because the question text and possibly the answer changed.
    mHandler.removeCallbacks(mRunnable)
    mHandler.postDelayed(mRunnable, DELAY_MILLIS.toLong())
  }

  /**
   * Same pattern as setPasswordError, using the fixed password-mismatch message.
   */
  override fun setConfirmPasswordError(showError: Boolean) {
    mBinding?.let {
      if (showError) {
        it.confirmPassword.requestFocus()
        it.confirmPassword.error = getString(R.string.password_must_match)
        it.confirmPasswordHint.visibility = View.GONE
      } else {
        it.confirmPassword.error = null
        if (it.confirmPassword.text.toString().isEmpty()) it.confirmPasswordHint.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Builds the collapsing toolbar with a back label; tapping it finishes the activity without
   * submitting.
   */
  private fun setToolbar(view: View) {
    HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
      .beginSmallToolbarInit()
      .setTitle(this, getString(R.string.security_questions))
      .setBackTextVisibility(View.VISIBLE)
      .setBackText(this, activity!!.getString(R.string.lbl_back))
      .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
      .setLeftActionListener(
        object : HeaderViewController.LeftActionClickListener {
          override fun onLeftActionClicked(view: View) {
            activity!!.finish()
          }
        }
      )
  }
  /**
   * Hides the gender and user sections in the instant-activated flow and picks the matching
   * subtitle.
   */
  private fun MissingInfo2ActivityFor_Instant_actived() {

    if (isComingFromInstant_actived()) {
      mBinding?.genderPart?.visibility = View.GONE
      mBinding?.userPart?.visibility = View.GONE
      mBinding?.subTitle?.text = getString(R.string.label_instant_activated)
    } else {
      mBinding?.subTitle?.text = getString(R.string.create_set_questions_text)
    }
  }

  /**
   * True only when the "EXTRA_MFROM" extra equals "INSTANT_ACTIVATED"; a missing extra gives
   * false.
   */
  private fun isComingFromInstant_actived(): Boolean {
    val _mfrom = intent.getStringExtra("EXTRA_MFROM")
    if (_mfrom == "INSTANT_ACTIVATED") {
      return true
    }
    return false
  }

  companion object {
    @JvmStatic
    internal val SELECT_QUES_TAG = "SelectQues"
    @JvmStatic
    internal val INITIAL_ID = 100
    @JvmStatic
    internal val DELAY_MILLIS = 500

    /**
     * Prefixes joined with a row index form the numeric view ids. The IME handler reads the index
     * back from the last digit, which only works for single-digit indexes.
     */
    @JvmStatic
    internal val TAG_QUES_ID_PREFIX = "1234"
    @JvmStatic
    internal val TAG_ANS_ID_PREFIX = "4321"
  }
}
