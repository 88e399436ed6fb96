/*
 * Shows the about-video-visits screen. After injection it reads stored HTML text from the general
 * preferences and renders it into the info view. It also builds a collapsing toolbar whose back
 * action closes the screen.
 */
package com.galtalia.app.newfeature.findcare.amwell.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

class AboutVideoVisitsActivity : BaseActivity() {
    @Inject
    lateinit var mGeneralPrefHelper: GeneralPreferenceHelper
    var headerViewController: HeaderViewController? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_about_video_visits
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the preference helper is read below, or the lateinit property
        // would still be uninitialized.
        GaltaLiaApplication.getAppComponent(this@AboutVideoVisitsActivity).inject(this@AboutVideoVisitsActivity)

        setDisplayHomeAsUpEnabled(false)
        val coordinatorLayout = findViewById<View>(R.id.coordinatorLayout)
        setToolbar(coordinatorLayout)

        val infoText = findViewById<TextView>(R.id.info)
        val aboutVideoText = mGeneralPrefHelper.aboutVideoVisits

        // When the stored text is null or empty, the info view keeps whatever text the layout
        // gives it. Otherwise the HTML is converted to styled text.
        if (!TextUtils.isEmpty(aboutVideoText))
            infoText.text = StringsUtil.fromHtml(mGeneralPrefHelper.aboutVideoVisits)
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_about_video_visit)
    }

    /**
     * Configures the header on the given root view with a title, a labeled back text and an arrow
     * icon. Tapping the left action only finishes this activity and sets no result.
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(this, getString(R.string.virtual_visit_about_title))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, activity.getString(R.string.nav_title_virtual_visits))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View?) {
                        finish()
                    }
                })
    }
}
