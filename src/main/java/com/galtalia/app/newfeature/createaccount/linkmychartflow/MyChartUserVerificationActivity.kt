package com.galtalia.app.newfeature.createaccount.linkmychartflow

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.baseui.permissions.AbstractPermissionActivity
import com.galtalia.app.databinding.ActivityVerifyMyChartIdentityBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.DialIntent

/**
 * Offers three ways forward: call to verify identity, fill in details for Experian verification,
 * or skip verification entirely.
 */
class MyChartUserVerificationActivity : AbstractPermissionActivity() {

    private var mBinding: ActivityVerifyMyChartIdentityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.bind(findViewById(org.sluhn.Android.R.id.container))
        setUpViews()
        setToolbar(mBinding?.root!!)
    }

    private fun setUpViews() {
        mBinding!!.buttonCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showCallStLukeDialog()
            }
        })


        mBinding!!.buttonFillInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Passes the enum's ordinal as an Int. Reordering CreateAccountTypes changes the
                // value sent, so the receiver must decode it by the same order.
                this@MyChartUserVerificationActivity.startActivity(CreateNewAccountIntent(this@MyChartUserVerificationActivity, CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_EXPERIAN.ordinal))
            }
        })

        mBinding!!.textSkipVerification.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@MyChartUserVerificationActivity.startActivity(CreateNewAccountIntent(this@MyChartUserVerificationActivity, CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT.ordinal))
            }
        })
    }


    private fun setToolbar(rootView: View) {
        HeaderViewController(rootView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(this, resources.getString(R.string.title_create_an_account))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, resources.getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        trackEvent(getString(R.string.analytics_screen_create_account_my_chart_user_verification), getString(R.string.analytics_label_back), getString(R.string.analytics_action_click))
                        finish()
                    }
                })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_verify_my_chart_identity
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_create_account_my_chart_user_verification)
    }

    override fun getLayoutRootView(): View {
        // Throws if called before onCreate has bound the container view.
        return mBinding?.root!!
    }

    private fun showCallStLukeDialog() {
        val callDialog = BaseDialogFragment.newInstance(getString(R.string.label_verify_identity), getString(R.string.message_verify_id_on_call), getString(R.string.call_galtalia), getString(R.string.cancel))
        callDialog.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, text: String) {
                val dialIntent = DialIntent(this@MyChartUserVerificationActivity, mGeneralPreferenceHelper.stLukePhoneNumber)
                dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dialIntent)
                callDialog.dismiss()
                // Closes this screen 500 ms after the dialer is launched, so returning from the
                // call lands on the screen before this one. The Handler takes the looper of the
                // thread that runs the click, which is the main thread.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        finish()
                    }
                }, 500)
            }

        })
        // Cancel only dismisses the dialog and leaves the user on this screen with the other
        // options.
        callDialog.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment, text: String) {
                callDialog.dismiss()
            }
        })
        callDialog.show(supportFragmentManager)
    }
}
