/*
 * Hosts a multi-step account-creation flow. It reads the launch intent and picks the first step:
 * identity confirmation when the intent asks for creation via code, otherwise the about-you step.
 * It then hands itself to the shared CreateAccountFragmentController so later steps can be pushed
 * through loadFragment. Step fragments report back through CreateAccountCallBack to update the
 * header step label and progress bar, toggle the loading screen, and share one SignUpData and the
 * Experian questions. Back handling pops the fragment back stack and finishes the activity only
 * when that stack is empty.
 */
package com.galtalia.app.newfeature.createaccount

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
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityFragment

class CreateAccountActivity : BaseActivity(), CreateAccountCallBack, CreateAccountImpl {

    private var mBinding: ActivityNewCreateAccountBinding? = null

    private var mCreateNewAccountIntent: CreateNewAccountIntent? = null
    /**
     * Single SignUpData instance exposed through signUpData, so every step fragment reads and
     * fills the same object.
     */
    private val mSignUpData: SignUpData = SignUpData()
    private var expQuestionData: ExperianQuestionsResponse.Data? = null

    /**
     * Last progress value passed to toggleProgressBar, used as the animation start when a step is
     * shown in reverse.
     */
    private var mCurrentProgressValue: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        // The posted block runs after onCreate returns, so setToolbar below executes first and
        // mCreateNewAccountIntent stays null until then; getCreateAccountType must not be called
        // before this block has run.
        Handler().post {
            mCreateNewAccountIntent = CreateNewAccountIntent(intent)
            // Attaching only after the intent is parsed matters because attach builds
            // ContactInfoFragment from getCreateAccountType.
            CreateAccountFragmentController.getController().attach(this@CreateAccountActivity)
            // Initial fragments are placed only on a fresh start; after recreation the
            // FragmentManager restores the existing one, and placing another would duplicate it.
            if (savedInstanceState == null && mCreateNewAccountIntent?.createAccountType
                == CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal
            ) {
                loadConfirmIdentityFragment()
            } else if (savedInstanceState == null) {
                loadAboutYouFragment()
            }

        }
        setToolbar(mBinding!!.root)
    }

    override fun getCreateAccountType(): Int {
        return mCreateNewAccountIntent!!.createAccountType
    }

    override fun getMyChartAccessCodeResponse(): MyChartAccessCodeResponse? {
        return if (mCreateNewAccountIntent != null) mCreateNewAccountIntent!!.myChartAccessCodeResponse else null
    }

    /**
     * Initialize the @layoutResId View
     *
     * @return layout resource id
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_new_create_account
    }

    override fun getPreviousFragmentName(): String {
        return ""
    }

    /**
     * Sets up the small toolbar whose left (Back) action navigates back
     */
    private fun setToolbar(view: View) {
        val hvi =
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
        hvi.setTitle(this, getString(R.string.title_create_an_account)).setBackTextVisibility(View.VISIBLE)
            .setBackText(this, getString(R.string.lbl_back))
            .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
            .setRightTextVisibility(View.GONE)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View) {
                    backNavigation()
                }
            })
    }

    override fun onBackPressed() {
        backNavigation()
    }

    override fun backNavigation() {
        // Later steps are pushed with addToBackStack while the first step is placed without it, so
        // an empty stack means the user is on the first step and back leaves the activity.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
            // loadFragment hides the previous step instead of removing it, so after the pop the
            // fragment found here is the earlier step, which is then told to refresh.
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
        // Via-code flows count three steps and all others four; that total is formatted into the
        // header together with screenNumber and label.
        var totalSteps = 4
        if (mCreateNewAccountIntent != null && mCreateNewAccountIntent!!.createAccountType
            == CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal
        ) {
            totalSteps = 3
        }
        mBinding?.accountProgress?.headerTitle?.text = getString(
            R.string.create_account_step_progress,
            screenNumber,
            totalSteps,
            label
        )

        // Reverse moves start from the last recorded value: with mCurrentProgressValue 75 and
        // progressValue 50, the bar animates from 75 to 50. Forward moves start from
        // minProgressValue instead.
        if (isReverse) {
            animateProgressBar(mBinding?.accountProgress?.progressBar, mCurrentProgressValue, progressValue)
        } else {
            animateProgressBar(mBinding?.accountProgress?.progressBar, minProgressValue, progressValue)
        }

        mCurrentProgressValue = progressValue
    }


    override val signUpData: SignUpData
        get() = mSignUpData

    override fun getScreenName(): String =
        getString(R.string.analytics_screen_create_account)


    override fun setExperianQuestions(data: ExperianQuestionsResponse.Data) {
        this.expQuestionData = data
    }

    override fun getExperianQuestions(): ExperianQuestionsResponse.Data? {
        return expQuestionData
    }

    override fun setCreateAccountType(createAccountType: Int) {
        if (mCreateNewAccountIntent != null)
            mCreateNewAccountIntent!!.createAccountType = createAccountType
    }

    override fun showLoading() {
        // Navigation stays blocked while the loading screen runs, so showLoading and hideLoading
        // are meant to be called in pairs.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun popAllFragments() {
        // Every entry loadFragment pushes uses CREATE_ACC_STACK_NAME, so the inclusive pop clears
        // the pushed steps and leaves the first step, which was never on the back stack.
        supportFragmentManager.popBackStack(
            CREATE_ACC_STACK_NAME,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun finishCurrentFragment(): Boolean {
        supportFragmentManager.popBackStack()
        return true
    }

    override fun loadConfirmIdentityFragment() {
        // replace without addToBackStack makes this the root step; back from it finishes the
        // activity.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                ConfirmIdentityFragment.newInstance
            ).commit()
    }

    override fun loadAboutYouFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                AboutYouFragment.newInstance
            ).commit()
    }

    override fun loadFragment(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )
        transaction.add(R.id.content_frame, fragment)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // Requires a fragment already in content_frame, which the first step placed in onCreate
        // provides. Hiding rather than replacing keeps the earlier step's view alive for back
        // navigation.
        transaction.hide(currentFragment!!)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(CREATE_ACC_STACK_NAME)
        transaction.commit()
    }

    override fun popImmediate(): Boolean {
        return supportFragmentManager.popBackStackImmediate()
    }

    companion object {

        const val CREATE_ACC_STACK_NAME = "CREATE_ACC_STACK"
    }
}
