/*
 * Hosts a two-step account sign-up flow built from fragments. onCreate binds the layout, then in a
 * posted callback reads the launching intent, attaches itself to the shared fragment controller
 * and shows the about-you step. Fragments reach shared state (sign-up data, Experian questions,
 * account type, practice id) and navigation through the two interfaces it implements. Later steps
 * are added on top of the visible one under a named back stack, so back pops one step and
 * popAllFragments pops them all. Each exit method finishes the activity with its own result code.
 */
package com.galtalia.app.newfeature.mrn.createaccount

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.ActivityNewCreateAccountBinding
import com.galtalia.app.intent.MRNCreateNewAccountIntent
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouFragment

class MRNCreateAccountActivity : BaseActivity(), MRNCreateAccountCallBack, MRNCreateAccountImpl {

    private var mBinding: ActivityNewCreateAccountBinding? = null
    /**
     * Last progress value shown; a reverse toggleProgressBar call animates from here.
     */
    private var mCurrentProgressValue: Int = 0
    /**
     * One instance for the whole flow, handed to every step by getSignUpData, so all steps fill
     * the same object.
     */
    private val mSignUpData = SignUpData()
    private var expQuestionData: ExperianQuestionsResponse.Data? = null
    private var mCreateNewAccountIntent: MRNCreateNewAccountIntent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        // The intent is read and the controller attached only after onCreate returns; until then
        // getCreateAccountType throws and getPracticeId returns an empty string.
        Handler().post {
            mCreateNewAccountIntent = MRNCreateNewAccountIntent(intent)
            // attach builds the contact-info step using getCreateAccountType, so it must come
            // after the intent wrapper is set on the line above, or it throws.
            MRNCreateAccountFragmentController.controller.attach(this@MRNCreateAccountActivity)
            loadAboutYouFragment()
        }
        // Runs before the posted block; throws if main_container could not be bound.
        setToolbar(mBinding?.root ?: throw NullPointerException())
    }

    override fun onBackPressed() {
        backNavigation()
    }

    override fun backNavigation() {
        val supportFragmentManager = this.supportFragmentManager
        // No entries means the first step is showing, because it was added without a back stack
        // entry; patient details are cleared and the default back handling runs.
        if (supportFragmentManager.backStackEntryCount == 0) {
            AppointmentSchedulingFactory.getInstance().setmPatientDetails(null)
            super.onBackPressed()
        } else {
            // The pop is immediate so the lookup below already sees the revealed step. That step
            // was only hidden, not recreated, so it is asked to refresh.
            supportFragmentManager.popBackStackImmediate()
            val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
            if (fragment is BaseFragment) {
                fragment.fragmentRefresh()
            }
        }
    }

    override fun toggleProgressBar(
        screenNumber: String,
        label: String,
        minProgressValue: Int,
        progressValue: Int,
        isReverse: Boolean
    ) {
        // The total step count is fixed at 2.
        mBinding?.accountProgress?.headerTitle?.text =
            getString(R.string.create_account_step_progress, screenNumber, 2, label)
        // Going back starts from the last recorded value, for example animating 100 down to 50.
        // Going forward starts from minProgressValue instead.
        if (isReverse) {
            animateProgressBar(mBinding?.accountProgress?.progressBar, mCurrentProgressValue, progressValue)
        } else {
            animateProgressBar(mBinding?.accountProgress?.progressBar, minProgressValue, progressValue)
        }
        // Recorded so the next reverse call starts where this one ended.
        mCurrentProgressValue = progressValue
    }

    override fun getSignUpData(): SignUpData {
        return mSignUpData
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
            .setTitle(this, getString(R.string.title_mrn_personal_info)).setBackTextVisibility(View.VISIBLE)
            .setBackText(this, getString(R.string.lbl_back))
            .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white).setRightTextVisibility(View.GONE)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View) {
                    backNavigation()
                }
            })
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_create_account)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_new_create_account
    }

    override fun getPreviousFragmentName(): String = ""

    override fun setCreateAccountType(createAccountType: Int) {
        mCreateNewAccountIntent?.setCreateAccountType(createAccountType)
    }

    override fun getCreateAccountType(): Int {
        // Throws if called before the posted block in onCreate has set the intent wrapper.
        return mCreateNewAccountIntent?.createAccountType ?: throw NullPointerException()
    }

    override fun getMyChartAccessCodeResponse(): MyChartAccessCodeResponse? {
        return mCreateNewAccountIntent?.myChartAccessCodeResponse
    }

    override fun setExperianQuestions(data: ExperianQuestionsResponse.Data) {
        expQuestionData = data
    }

    override fun getExperianQuestions(): ExperianQuestionsResponse.Data? {
        return expQuestionData
    }

    override fun showLoading() {

        // Navigation stays blocked while the loading overlay runs; hideLoading undoes both.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getPracticeId(): String {
        // Empty string when the intent wrapper is not yet set or carries no practice id.
        return mCreateNewAccountIntent?.practiceId ?: ""
    }

    override fun popAllFragments() {
        // Inclusive pop of every entry tagged CREATE_ACC_STACK_NAME, leaving only the about-you
        // step, which has no entry.
        supportFragmentManager?.popBackStack(CREATE_ACC_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            ?: throw NullPointerException()
    }

    override fun finishCurrentFragment(): Boolean {
        // Asynchronous pop of the top entry; the result is always true.
        supportFragmentManager?.popBackStack() ?: throw NullPointerException()
        return true
    }

    /**
     * Adds the new step and hides the current one instead of replacing it, so the earlier step
     * keeps its state for back navigation. Throws if content_frame holds no fragment yet.
     */
    override fun loadFragment(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Enter, exit, pop-enter and pop-exit animations, in that order.
        transaction.setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )
        transaction.add(R.id.content_frame, fragment)
        transaction.hide(supportFragmentManager.findFragmentById(R.id.content_frame) ?: throw NullPointerException())
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(CREATE_ACC_STACK_NAME)
        transaction.commit()
    }

    override fun loadAboutYouFragment() {
        // Replace without addToBackStack makes this step the bottom of the flow, so back from it
        // reaches the zero-entry branch of backNavigation.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_frame,
            MRNAboutYouFragment.newInstance
        ).commit()
    }

    override fun popImmediate(): Boolean {
        return supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Each exit sets a distinct result code for the launching screen before finishing.
     */
    override fun showScheduleAnAppointmentScreen() {
        setResult(32001)
        finish()
    }

    override fun doesNotExistInEpic() {
        setResult(32003)
        finish()
    }

    override fun showReasonForVisitScreen() {
        setResult(32002)
        finish()
    }

    override fun showDecisionTree() {
        setResult(32004)
        finish()
    }

    override fun showDecisionTreeNotInEpic() {
        setResult(32005)
        finish()
    }

    companion object {
        /**
         * Tag on every entry loadFragment adds, used by popAllFragments to clear them together.
         */
        const val CREATE_ACC_STACK_NAME = "CREATE_ACC_STACK"
    }
}
