/*
 * Shows the account settings screen: it inflates a data-bound layout, injects the presenter and
 * preference helper, and routes row taps to sub-screens, a guidance reset, or account deletion.
 * Deletion runs through a confirmation dialog, then DeleteAccountPresenter, which reports back
 * through the DeleteAccountView methods: loading state, a server error with retry, or success
 * followed by logout and a return to sign-in. The referral row is drawn from the stored user
 * profile and redrawn whenever a UserAccountSettingRefreshEvent arrives on the bus. Injection
 * happens in onCreateContentView, so the lateinit fields may only be touched after that.
 */
package com.galtalia.app.newfeature.more.accountsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentUserAccountSettingBinding
import com.galtalia.app.feature.account.DeleteAccountConfirmDialogFragment
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.event.UserAccountSettingRefreshEvent
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.coachmark.CoachMarkPrefs
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountView
import com.galtalia.app.newfeature.more.accountsetting.navigationpreference.NavigationPreferenceFragment
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.util.ErrorController

import epic.mychart.android.library.api.authentication.WPAPIAuthentication

import javax.inject.Inject

import rx.Subscription

class UserAccountSettingFragment : BaseFragment(), View.OnClickListener, DeleteAccountView {

    /**
     * Host activity seen as a DashboardCallback; its controller does all in-dashboard navigation,
     * so it must be set by onAttach before any tap or toolbar action.
     */
    private var mCallbacks: DashboardCallback? = null
    var mBinding: FragmentUserAccountSettingBinding? = null

    /**
     * Bus subscription for refresh events; replaced on each subscribe and released in onDestroy.
     */
    private var subscription: Subscription? = null

    @Inject
    lateinit var mPresenter: DeleteAccountPresenter

    @Inject
    lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement DashboardCallback makes this cast throw
        // ClassCastException at attach time.
        this.mCallbacks = context as DashboardCallback
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_user_account_setting, container, false)
        // Fills mPresenter and mGeneralPreferenceHelper; onViewCreated depends on this having run
        // first.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        // All six rows share this fragment as listener, and onClick tells them apart by view id.
        mBinding?.notificationSettings!!.setOnClickListener(this)
        mBinding?.updateSecurityQuestions!!.setOnClickListener(this)
        mBinding?.addReferralCodeContainer!!.setOnClickListener(this)
        mBinding?.textDeleteAccount!!.setOnClickListener(this)
        mBinding?.navigationPreference?.setOnClickListener(this)
        mBinding?.restartInAppGuidance?.setOnClickListener(this)
        setCoachMarkText()
        setToolbar(view)
        updateReferralCodeUI()
        subscribeForRefreshEvent()
    }

    /**
     * Called at setup and again after a guidance reset, so the label always shows the same restart
     * text.
     */
    private fun setCoachMarkText() {
        mBinding?.restartInAppGuidance?.text = getString(R.string.restart_in_app_guidance)
    }

    /**
     * The subscription lives until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
        subscription = null
    }

    private fun subscribeForRefreshEvent() {
        if (mRxBus2 != null) {
            // Dropping the old subscription first keeps a re-created view from leaving two
            // listeners that both react to one event.
            subscription?.unsubscribe()
            subscription = mRxBus2?.toObserverable()?.subscribe {
                // Only refresh events matter; every other bus event is ignored.
                if (it is UserAccountSettingRefreshEvent) {
                    updateReferralCodeUI()
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty is true for null or "", which gives the "add code" state; a stored code
     * such as "ab12" hides the arrow, shows "AB12" and switches the label to the entered-code
     * text.
     */
    private fun updateReferralCodeUI() {
        val userProfile = mGeneralPreferenceHelper.userProfile
        if (!TextUtils.isEmpty(userProfile.referredCode)) {
            mBinding?.icRightArrow?.visibility = View.GONE
            mBinding?.textReferredCode?.visibility = View.VISIBLE
            // toUpperCase uses the device's default locale.
            mBinding?.textReferredCode?.text = mGeneralPreferenceHelper.userProfile.referredCode.toUpperCase()
            mBinding?.textAddReferralCode?.text = getString(R.string.referral_code_entered)
        } else {
            mBinding?.icRightArrow?.visibility = View.VISIBLE
            mBinding?.textReferredCode?.visibility = View.GONE
            mBinding?.textAddReferralCode?.text = getString(R.string.account_settings_referral_code_text)
        }
    }

    /**
     * The back text shows the name of the previous fragment, and the left action closes this
     * screen through the dashboard controller.
     */
    private fun setToolbar(view: View) {
        val hvi = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context,
                        resources.getString(R.string.label_menu_account_settings))
                .setBackTextVisibility(View.VISIBLE)

        hvi.setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View?) {
                        mCallbacks!!.controller.finish()
                    }

                })
    }

    /**
     * Ids not listed fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.restart_in_app_guidance -> {
                val prefs = CoachMarkPrefs()
                // A fresh CoachMarkPrefs is saved with only the home flag set here, so its other
                // fields keep their constructor defaults.
                prefs.isHomeCoachMarkEnabled = false
                mGeneralPreferenceHelper.setCoachMarks(prefs)
                setCoachMarkText()
            }
            R.id.navigation_preference -> {
                mCallbacks!!.controller.loadFragment(NavigationPreferenceFragment.newInstance())
            }
            R.id.notification_settings -> {
                mCallbacks!!.controller.loadFragment(NotificationSettingsFragment.newInstance())
            }
            R.id.update_security_questions -> {
                startActivity(Intent(activity, UpdateSecurityQuestionsActivity::class.java))
            }
            R.id.add_referral_code_container -> {
                val userProfile = mGeneralPreferenceHelper.userProfile
                // Once a code is stored, the row is inert, because a referral code can be entered
                // only once here.
                if (TextUtils.isEmpty(userProfile.referredCode)) {
                    mCallbacks!!.controller.loadFragment(SubmitReferralCodeFragment.newInstance())
                }
            }
            R.id.text_delete_account -> {
                // The tap is logged under this screen's analytics name before the dialog appears.
                trackEvent(screenName, getString(R.string.analytics_action_click), getString(R.string.analytics_label_delete_account))
                showDeleteAccountDialog()
            }
        }
    }

    private fun showDeleteAccountDialog() {
        val deleteAccountConfirmDialogFragment = DeleteAccountConfirmDialogFragment()
        deleteAccountConfirmDialogFragment.setTitle(getString(R.string.title_delete_account))
        deleteAccountConfirmDialogFragment.setMessage(getString(R.string.message_delete_account))
        deleteAccountConfirmDialogFragment.setPositiveButton(getString(R.string.label_delete))
        deleteAccountConfirmDialogFragment.setNegativeButtonText(getString(R.string.cancel))
        // Deletion starts only from the dialog's confirm action; cancel adds no handling here.
        deleteAccountConfirmDialogFragment.setDeleteAccountDialogListener(object : DeleteAccountConfirmDialogFragment.DeleteAccountConfirmDialogListener{
            override fun onDeleteAccount() {
                mPresenter.deleteUserAccount()
            }
        })
        deleteAccountConfirmDialogFragment.show(fragmentManager)
    }

    /**
     * Throws if the fragment is no longer attached to an activity.
     */
    override fun getAppContextFromView(): Context {
        return activity!!
    }

    /**
     * Navigation stays blocked while the delete request runs, and hideLoading undoes both steps.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(activity, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                when (type) {
                    // Retrying is offered only for a failed account deletion; other error types
                    // end without action.
                    ErrorController.Type.DELETE_USER_ACCOUNT -> mPresenter.deleteUserAccount()
                    else -> {}
                }
            }
        })
    }

    /**
     * Both the WPAPIAuthentication session and the local preferences are logged out before the
     * dialog shows, so the account is already signed out even if the dialog is never confirmed.
     */
    override fun onAccountDeleteSuccess() {
        WPAPIAuthentication.logout(activity)
        mGeneralPreferenceHelper.logout()
        val dialogFragment = BaseDialogFragment.newInstance(getString(R.string.dialog_title_account_deleted), getString(R.string.dialog_account_deleted_message),
                getString(R.string.general_ok), "")
        dialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(fragment: AppCompatDialogFragment, eventName: String?) {
                // Clears every activity in the task, then opens sign-in as a fresh start.
                activity?.finishAffinity()
                startActivity(SignInOptionsIntent(activity))}
        })
        // A non-cancelable dialog leaves OK as the only way forward.
        dialogFragment.setCancelable(false)
        dialogFragment.show(fragmentManager)
    }

    /**
     * Pairs with attachView in onViewCreated, so the presenter never calls back into a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * Used as the screen argument of the delete-account analytics event.
     */
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_user_account_settings)
    }

    override fun getName(): String {
        return getString(R.string.nav_title_account)
    }


    companion object {

        /**
         * Takes no arguments; all state comes from injection and stored preferences.
         */
        @JvmStatic
        fun newInstance(): UserAccountSettingFragment {
            return UserAccountSettingFragment()
        }
    }


}
