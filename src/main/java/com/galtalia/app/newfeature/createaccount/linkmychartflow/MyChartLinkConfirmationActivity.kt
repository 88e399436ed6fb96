/*
 * Shows a screen that asks whether the user wants to link to MyChart, with Yes and No buttons and
 * a back action in the toolbar. In onCreate, the data binding is attached first, then the button
 * listeners are wired, then the toolbar is built on the bound root view. No opens MyChart user
 * verification and Yes opens account creation via code. Neither button finishes this activity, so
 * pressing back returns here. The toolbar back action logs an analytics event and then closes the
 * screen.
 */
package com.galtalia.app.newfeature.createaccount.linkmychartflow

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityMyChartLinkConfirmationBinding
import com.galtalia.app.intent.CreateAccountViaCodeIntent
import com.galtalia.app.intent.MyChartUserVerificationIntent

class MyChartLinkConfirmationActivity : BaseActivity() {

    /**
     * This stays null until onCreate binds it, and both setup methods dereference it with !!.
     */
    private var mBinding: ActivityMyChartLinkConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must happen before setUpViews and setToolbar, since both would throw if mBinding
        // were still null.
        mBinding = DataBindingUtil.bind(findViewById(org.sluhn.Android.R.id.container))
        setUpViews()
        setToolbar(mBinding?.root!!)
    }

    private fun setUpViews() {
        mBinding!!.buttonNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@MyChartLinkConfirmationActivity.startActivity(MyChartUserVerificationIntent(this@MyChartLinkConfirmationActivity))
            }
        })


        mBinding!!.buttonYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@MyChartLinkConfirmationActivity.startActivity(CreateAccountViaCodeIntent(this@MyChartLinkConfirmationActivity))
            }
        })
    }


    private fun setToolbar(rootView: View) {
        // Builds the small collapsing toolbar, with back text and a left arrow acting as the left
        // action.
        HeaderViewController(rootView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(this, resources.getString(R.string.title_create_an_account))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, resources.getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        // The back tap is logged with the same screen name that getScreenName
                        // reports, before finish closes the activity.
                        trackEvent(getString(R.string.analytics_screen_create_account_my_chart_confirmation), getString(R.string.analytics_label_back), getString(R.string.analytics_action_click))
                        finish()
                    }
                })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_chart_link_confirmation
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_create_account_my_chart_confirmation)
    }

}
