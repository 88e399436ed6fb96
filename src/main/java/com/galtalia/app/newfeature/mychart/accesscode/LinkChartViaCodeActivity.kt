/*
 * Runs the screen where a user enters an access code and accepts the terms before linking their
 * chart. It implements the view methods for the presenter it attaches to. onCreate binds the
 * views, injects and attaches the presenter, and wires the terms checkbox and the code field so
 * that each change recomputes whether the link button is enabled. A tap hides the keyboard and
 * hands the trimmed code to the presenter. While loading, showLoading and hideLoading swap the
 * form for a loading screen. After validation, the screen either opens the security-questions
 * screen or returns RESULT_OK and opens the success screen.
 */
package com.galtalia.app.newfeature.mychart.accesscode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityLinkChartViaCodeBinding
import com.galtalia.app.intent.LinkChartSuccessIntent
import com.galtalia.app.intent.TermsAndConditionsIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.TextSpannerFactory

import javax.inject.Inject

class LinkChartViaCodeActivity : BaseActivity(), LinkChartViaCodeView {

    @Inject
    lateinit var mPresenter: LinkMyChartViaCodePresenter

    var mViewsBinding: ActivityLinkChartViaCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The view is looked up after super.onCreate, so the layout from getLayoutResId must
        // already contain main_container by then, or the later non-null assertions throw.
        mViewsBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        // Injection must come before attachView, since reading the lateinit mPresenter earlier
        // throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)

        mViewsBinding!!.termsAndConditionsContainer.acceptTermsAndConditions.isEnabled = true
        mViewsBinding!!.inputAccessCode.requestFocus()
        // Toggling the terms checkbox re-evaluates the button, so unchecking it disables linking
        // again.
        mViewsBinding?.termsAndConditionsContainer?.acceptTermsAndConditions?.setOnCheckedChangeListener { _, _ ->
            mViewsBinding?.linkMyChart?.isEnabled = checkLinkButtonEnAbility()
        }
        initialiseTermsAndConditionView()
        mViewsBinding?.linkMyChart?.setOnClickListener {
            KeyboardUtil.closeKeyboard(this)
            // Surrounding spaces are dropped before sending, so " AB12 " is sent as "AB12".
            mPresenter.linkMyChartViaCode(mViewsBinding?.inputAccessCode!!.text.toString().trim())
        }
        setToolbar(mViewsBinding?.root!!)
        // Any edit clears a shown field error before the text changes, then re-evaluates the
        // button once the text has changed.
        mViewsBinding?.inputAccessCode?.setTextWatcherCallBacks(object: TextWatcherCallBacks {
            override fun onBeforeTextChanged() {
                mViewsBinding?.inputAccessCode?.error =  null
            }

            override fun onAfterTextChanged() {
                mViewsBinding?.linkMyChart?.isEnabled = checkLinkButtonEnAbility()
            }

        })
    }

    private fun initialiseTermsAndConditionView() {

        val termsAndConditions = object : ClickableSpan() {
            override fun onClick(widget: View) {

                // The terms screen returns through onActivityResult under
                // REQUEST_CODE_TERMS_CONDITIONS.
                startActivityForResult(TermsAndConditionsIntent(appContextFromView,true), REQUEST_CODE_TERMS_CONDITIONS)
            }
        }
        val labelAgreeTermsConditions = getString(R.string.label_agree_terms_n_conditions)
        // Only the terms title inside the longer label becomes a clickable link, drawn in the
        // accent colour.
        mViewsBinding?.termsAndConditionsContainer?.termsAndConditions?.text =
            TextSpannerFactory.spanHyperLink(labelAgreeTermsConditions,
                getString(R.string.title_term_and_conditions),
                termsAndConditions,
                ContextCompat.getColor(this, R.color.color_accent))
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mViewsBinding?.termsAndConditionsContainer?.termsAndConditions?.movementMethod = LinkMovementMethod.getInstance()
    }

    // The link button is enabled only with a non-blank access code and accepted terms
    fun checkLinkButtonEnAbility(): Boolean {
        // A missing checkbox throws instead of counting as unchecked.
        return !TextUtils.isEmpty(mViewsBinding?.inputAccessCode?.text.toString().trim()) &&
                (mViewsBinding?.termsAndConditionsContainer?.acceptTermsAndConditions?.isChecked ?: throw NullPointerException())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data : Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Security questions are also launched with this request code, so a RESULT_OK from either
        // screen reaches this branch.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_TERMS_CONDITIONS == requestCode) {

            // The button is re-evaluated only when a code has already been typed; otherwise it
            // keeps its current state.
            if (!TextUtils
                            .isEmpty(mViewsBinding?.inputAccessCode!!.text.toString().trim())) {
                mViewsBinding?.linkMyChart!!.isEnabled = checkLinkButtonEnAbility()
            }
        }
    }
    override fun onAccessCodeValidated() {
        // A shared factory flag decides whether the security-questions screen comes before
        // success.
        if (AppointmentSchedulingFactory.getInstance().isMrnFlowShowQuestionScreen)
        {
            val intent = Intent(activity, UpdateSecurityQuestionsActivity::class.java)
            intent.putExtra("EXTRA_MFROM", "SCREEN_FROM_SSN")
            intent.putExtra("LINK_SSN_SUCCESS", true)
            startActivityForResult(intent, REQUEST_CODE_TERMS_CONDITIONS)
        }
        else {

            // Logged-in users get an empty success message; everyone else gets the MRN link
            // message.
            if (mGeneralPreferenceHelper.isLoggedIn) {
                landingSuccess("")
            } else {

                val msg = getString(R.string.my_chart_link_success_message_mrn)
                landingSuccess(msg)
            }
        }
    }

    private fun landingSuccess(msg : String) {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        // Only the presence of the IsFromLoginScreen extra is passed on, not its value.
        startActivity(LinkChartSuccessIntent(this,intent.hasExtra("IsFromLoginScreen"),msg))
        finish()
    }

    override fun showServerError(serverError: ServerError) {
        // The empty callback means nothing runs after the error is dismissed.
        ErrorController.showError(this, serverError) { }
    }

    override fun getAppContextFromView(): Context
        = applicationContext

    override fun showLoading() {
        // Navigation stays blocked until hideLoading unblocks it, so the two calls must be paired.
        blockScreenNavigation()
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the content shrinks to its own height
        // while the form and bottom button are hidden.
        mViewsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(-1, -2)
        mViewsBinding?.contentBelowAppbar?.visibility = View.GONE
        mViewsBinding?.layoutBottomButton?.visibility = View.GONE
        mViewsBinding?.genericLoadingScreen?.start()

    }

    override fun hideLoading() {
        unblockScreenNavigation()
        // This restores MATCH_PARENT in both directions, undoing showLoading.
        mViewsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(-1, -1)
        mViewsBinding?.contentBelowAppbar?.visibility = View.VISIBLE
        mViewsBinding?.layoutBottomButton?.visibility = View.VISIBLE
        mViewsBinding?.genericLoadingScreen?.stop()
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_link_chart_via_code

    private fun setToolbar(v: View) {

        HeaderViewController(v, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, resources.getString(R.string.title_link_via_code))
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(this, 0)
                .setBackText(this, resources
                        .getString(R.string.cancel))
                .setLeftActionListener {
                    // This calls the base class's back handling directly, without any override in
                    // this class.
                    super@LinkChartViaCodeActivity.onBackPressed()
                }
    }

    override fun getScreenName(): String
        = getString(R.string.analytics_screen_link_mychart_via_code)

    companion object {

        // One request code is shared by the terms and security-question launches.
        const val REQUEST_CODE_TERMS_CONDITIONS = 101
    }
}
