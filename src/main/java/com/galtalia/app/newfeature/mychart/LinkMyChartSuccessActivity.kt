/*
 * Shows the success screen after a MyChart link and routes the user onward. For a signed-out user,
 * onCreate picks an email from the patient details in the shared AppointmentSchedulingFactory, and
 * then it resets that factory's same-practice flag to 0. Logged-in users go home, with or without
 * the settings target. Signed-out users get a sign-in button that builds a fresh sign-in task
 * stack instead. An optional "extra_text" extra replaces the header and, when the user is signed
 * out, marks the chart as linked for the sign-in screen.
 */
package com.galtalia.app.newfeature.mychart

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View

import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityLinkChartSuccessBinding
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory

class LinkMyChartSuccessActivity : BaseActivity() {
    /**
     * Set in onCreate, and reading it before then throws.
     */
    private lateinit var mViewsBinder: ActivityLinkChartSuccessBinding
    /**
     * Stays null for logged-in users and is passed only to SignInIntent.
     */
    private var mEmailId: String? = null
    /**
     * Becomes true only when "extra_text" is present and non-empty and the user is signed out.
     */
    private var isMychartLinked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the existing main_container view without inflating one, so findViewById must find
        // it, or the !! throws.
        mViewsBinder = DataBindingUtil.bind<ViewDataBinding>(findViewById<View>(R.id.main_container))!! as ActivityLinkChartSuccessBinding
        // Injection has to come before mGeneralPreferenceHelper is read below.
        GaltaLiaApplication.getAppComponent(this).inject(this)

        if (!mGeneralPreferenceHelper.isLoggedIn) {
            // Same-practice values 1 and 2 both take mainEmailId, and any other value falls back
            // to emailId.
            when {
                AppointmentSchedulingFactory.getInstance().isExistSamePractice() == 1 -> {
                    mEmailId = AppointmentSchedulingFactory.getInstance().getmPatientDetails().mainEmailId

                }
                AppointmentSchedulingFactory.getInstance().isExistSamePractice() == 2 -> {
                    mEmailId = AppointmentSchedulingFactory.getInstance().getmPatientDetails().mainEmailId
                }
                else -> {
                    mEmailId = AppointmentSchedulingFactory.getInstance().getmPatientDetails().emailId
                }
            }
        }
        // Reset to 0 on every open, logged in or not, after it has been read above.
        AppointmentSchedulingFactory.getInstance().setExistSamePractice(0)
        mViewsBinder.navigateSettings.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // isLogin is read at click time, not when the listener is created.
                if (isLogin) {
                    openHomeScreen(true)
                    finish()
                } else {
                    val handler = Handler()
                    // After 200 ms the activity finishes and starts the sign-in options screen
                    // with SignInIntent and its parent stack on top, so back from sign-in leads
                    // down that stack.
                    handler.postDelayed({
                        activity!!.finish()
                        val signIn = SignInIntent(activity, mEmailId, isMychartLinked)
                        val login = SignInOptionsIntent(activity)
                        TaskStackBuilder.create(this@LinkMyChartSuccessActivity)
                            .addNextIntent(login)
                            .addNextIntentWithParentStack(signIn)
                            .startActivities()
                    }, 200)
                }
            }
        })

        mViewsBinder.labelNoThanks.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // "No thanks" goes home without the settings target.
                openHomeScreen(false)
                finish()
            }
        })
        mViewsBinder.headerLabel.text =
            setHeaderText(getString(R.string.my_chart_link_success_message))

        // For signed-out users the "no thanks" option is hidden, and the main button becomes
        // sign-in.
        if (!isLogin) {
            mViewsBinder.signInTxt.setText(R.string.label_signin_options_message)
            mViewsBinder.labelNoThanks.visibility = View.GONE
            mViewsBinder.navigateSettings.text = getString(R.string.title_sign_in)
        }

        // Replaces the default header set above, and the extra is parsed as HTML like that header.
        if (intent.hasExtra("extra_text") && !TextUtils.isEmpty(intent.getStringExtra("extra_text"))) {
            mViewsBinder.headerLabel.text =
                setHeaderText(intent.getStringExtra("extra_text")!!)

            if (!isLogin) {
                isMychartLinked = true
                mViewsBinder.navigateSettings.text = getString(R.string.title_sign_in_more_tab)
            }
        }
        setToolbar(mViewsBinder.root)
    }

    private fun setHeaderText(msg: String): Spanned {
        // API 24 and up uses the flag-taking fromHtml in legacy mode, and older versions use the
        // one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(msg)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_link_chart_success
    }

    internal fun openHomeScreen(isNavigateToSettings: Boolean) {
        startActivity(
            MainIntent(
                this,
                false,
                isNavigateToSettings
            )
        )
    }

    override fun onBackPressed() {
        // When not logged in, back does nothing because super is never called, so the screen stays
        // until the sign-in button is used.
        if (isLogin) {
            openHomeScreen(false)
            finish()
        }
    }

    private fun setToolbar(view: View) {
        // A collapsing toolbar titled "success" with its back text hidden.
        val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        headerViewController
            .beginSmallToolbarInit()
            .setTitle(this@LinkMyChartSuccessActivity, resources.getString(R.string.success))
            .setBackTextVisibility(View.GONE)

    }


    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_link_mychart_success)
    }

    /**
     * Reads the preference on each access, so its value can differ between onCreate and a later
     * click or back press.
     */
    val isLogin: Boolean
        get() {
            return mGeneralPreferenceHelper.isLoggedIn
        }

}
