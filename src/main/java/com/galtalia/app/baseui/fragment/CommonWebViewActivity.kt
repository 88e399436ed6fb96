/*
 * Shows a URL taken from a WebViewIntent in a FinestWebView fragment below a collapsing header.
 * onCreate builds the header first, then builds the fragment. The fragment's listener reads both
 * the fragment and headerViewInterface when a page finishes, so both must be set by then. Loading
 * a page whose URL contains the logout path closes the activity. Back presses go to the fragment,
 * and the header's left and right actions both finish the activity.
 */
package com.galtalia.app.baseui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.intent.WebViewIntent
import com.thefinestartist.finestwebview.FinestWebView
import com.thefinestartist.finestwebview.FinestWebViewFragment
import com.thefinestartist.finestwebview.listeners.WebViewListener

class CommonWebViewActivity : BaseActivity() {

    private var webViewFragment: FinestWebViewFragment? = null

    var headerViewInterface: HeaderViewInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the fragment is built so that headerViewInterface is ready for the page
        // listener.
        setToolbar(findViewById<View>(R.id.root))

        val webViewIntent = WebViewIntent(intent)

        // Colour resource ids that cycle in the swipe-refresh spinner.
        val colors = intArrayOf(R.color.light_blue, R.color.purple, R.color.green, R.color.light_orange)

        // If getActivity returns null, no fragment is created and nothing is added below.
        webViewFragment = getActivity()?.let { activity ->
            FinestWebView.Builder(activity)
                .webViewSupportZoom(true)
                .statusBarColorRes(R.color.color_accent)
                .webViewBuiltInZoomControls(true)
                .webViewDisplayZoomControls(true)
                .showSwipeRefreshLayout(true)
                .swipeRefreshColors(colors)
                .shouldOverrideURL(true, "/Home/LogOut")
                .setWebViewListener(object : WebViewListener() {
                    // An empty title hides the right action. A title containing "eCheck-In
                    // Complete", in any letter case, shows it. Any other title leaves its
                    // visibility unchanged.
                    override fun onPageFinished(url: String?) {
                        super.onPageFinished(url)

                        if (webViewFragment != null) {
                            val title = webViewFragment!!.webView.title
                            Log.i("Url", "$url : $title")
                            if (headerViewInterface != null) {
                                if (TextUtils.isEmpty(title)) {
                                    headerViewInterface!!.getRightActionView().visibility = View.GONE
                                } else if (title?.contains("eCheck-In Complete", true)!!) {
                                    headerViewInterface!!.getRightActionView().visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    override fun onPageStarted(url: String?) {
                        super.onPageStarted(url)
                        // Matching by substring means any URL containing the logout path, with any
                        // query string, ends the activity.
                        if (url != null && url.contains("/Home/LogOut")) {
                            finish()
                        }
                    }
                })
                .showFragment(webViewIntent.url)
        }

        webViewFragment?.apply {
            // Places the fragment in the echeckin_fragment container of the layout from
            // getLayoutResId.
            supportFragmentManager.beginTransaction()
                .replace(R.id.echeckin_fragment, this)
                .commit()
        }
    }

    /**
     * super is not called. Back is handled only by the fragment, and it does nothing when no
     * fragment was created.
     */
    override fun onBackPressed() {
        if (webViewFragment != null) {
            webViewFragment!!.onBackPressed()
        }
    }

    private fun setToolbar(root: View) {

        // The header title falls back to the e-check-in label unless the intent carries
        // extra_title.
        var title = resources.getString(R.string.label_e_check_in)

        if (intent.hasExtra("extra_title")) {
            title = intent.getStringExtra("extra_title")
        }

        headerViewInterface = HeaderViewController(root, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, title)
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(this, resources.getString(R.string.lbl_back))
            .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
            .setRightActionListener(object : HeaderViewController.RightActionClickListener {
                override fun onRightActionClicked(view: View) {
                    finish()
                }
            })
            .setRightTextVisibility(View.GONE)
            .setRightActionText(resources.getString(R.string.label_menu_drawer_close))
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View) {
                    finish()
                }
            })
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_webview)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_webview
    }
}
