/*
 * Shows either a remote page or an HTML string in a WebView, with a loading screen while a page
 * loads and a collapsing toolbar whose back action closes the screen. The argument bundle given to
 * newInstance supplies the content, the toolbar title and a terms-of-use flag, which onViewCreated
 * and setToolbar read. The host must implement DashboardCallback, because onAttach casts to it and
 * the toolbar reads its controller. MyBrowser ties page-load events to blocking navigation and to
 * starting or stopping the loading screen.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.legal

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentWebviewBinding
import com.galtalia.app.newfeature.DashboardCallback

class WebviewFragment : BaseFragment() {

    /**
     * Assigned in onAttach by casting the host context, so a host that does not implement
     * DashboardCallback fails there with a ClassCastException.
     */
    private var mCallbacks: DashboardCallback? = null
    /**
     * Null until onCreateContentView inflates the layout, which is why later steps reach the views
     * through safe calls.
     */
    internal var mBinding: FragmentWebviewBinding? = null

    companion object {

        @JvmStatic
        val EXTRA_WEB_URL = "EXTRA_WEB_URL"
        @JvmStatic
        val WEBVIEW_TOOLBAR_TITLE = "WEBVIEW_TOOLBAR_TITLE"
        @JvmStatic
        val EXTRA_TERMS_OF_USE = "EXTRA_TERMS_OF_USE"
        @JvmStatic
        val ENCODING = "UTF-8"
        @JvmStatic
        val MIME_TYPE = "text/html;charset=UTF-8"

        @JvmStatic
        fun newInstance(bundle: Bundle): WebviewFragment {
            val fragment = WebviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after onAttach, so the fragment already has a context here.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_webview, container, false)
        // Fails immediately rather than returning no view if inflation produced no binding.
        return mBinding?.root ?: throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.webView?.settings?.javaScriptEnabled = true
        mBinding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mBinding?.webView?.webViewClient = MyBrowser()
        mBinding?.webView?.webChromeClient = WebChromeClient()

        if (arguments != null) {

            val url = arguments?.getString(EXTRA_WEB_URL ?: null)
            // getBoolean yields false for a missing key, so the elvis branch applies only to
            // missing arguments, which the enclosing check already excludes.
            val isTermsOfUse = arguments?.getBoolean(EXTRA_TERMS_OF_USE) ?: throw NullPointerException()
            // With the flag set, the EXTRA_WEB_URL value is treated as HTML markup, not as an
            // address, and is rendered with a null base URL as UTF-8 text/html.
            if (isTermsOfUse) {
                mBinding?.webView?.loadDataWithBaseURL(null, url, MIME_TYPE, ENCODING, null)
            } else {
                mBinding?.webView?.loadUrl(url)
            }


            // The toolbar is configured only when arguments exist, so a fragment created without a
            // bundle shows no title or back action.
            setToolbar(view)
        }
    }

    private fun setToolbar(view: View) {
        // The back text shows the controller's previous fragment name, and the double-bang throws
        // if the host callback is not yet set.
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, arguments?.getString(WEBVIEW_TOOLBAR_TITLE ?: null))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {

                    override fun onLeftActionClicked(view: View?) {
                        // Tapping the back arrow finishes the controller rather than popping a
                        // WebView history entry.
                        mCallbacks?.controller?.finish() ?: throw NullPointerException()
                    }
                })
    }

    inner class MyBrowser : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Each started load blocks screen navigation until the matching onPageFinished calls
            // hideLoading.
            showLoading()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoading()
            super.onPageFinished(view, url)
        }

        fun showLoading() {
            blockScreenNavigation()
            mBinding?.genericLoadingScreen?.start()
        }

        fun hideLoading() {
            unblockScreenNavigation()
            mBinding?.genericLoadingScreen?.stop()
        }


        //to prevent external links to open in your default browser
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false lets this WebView load every link itself, so each navigation also
            // passes through onPageStarted and onPageFinished and shows the loading screen.
            return false
        }
    }

    override fun getScreenName(): String {
        // The analytics screen name comes from a string resource.
        return getString(R.string.analytics_screen_webview)
    }

}
