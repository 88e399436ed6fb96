// Stand-in for FinestWebView (not served): a fragment with a WebView (optionally in a SwipeRefreshLayout)
// that opens the URL from its arguments and reports pages to the WebViewListener.
package com.thefinestartist.finestwebview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.thefinestartist.finestwebview.listeners.WebViewListener;

public class FinestWebViewFragment extends Fragment {
    static final String URL = "url";
    static final String SUPPORT_ZOOM = "support_zoom";
    static final String BUILT_IN_ZOOM = "built_in_zoom";
    static final String DISPLAY_ZOOM = "display_zoom";
    static final String STATUS_BAR_COLOR = "status_bar_color";
    static final String SWIPE_REFRESH = "swipe_refresh";
    static final String SWIPE_COLORS = "swipe_colors";
    static final String OVERRIDE_URL_PART = "override_url_part";

    private WebViewListener listener;
    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;

    void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public WebView getWebView() {
        return webView;
    }

    /** Goes back in the page history when there is one. */
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    protected WebChromeClient createWebChromeClient() {
        return new WebChromeClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (args.containsKey(STATUS_BAR_COLOR)) {
            requireActivity().getWindow().setStatusBarColor(
                    ContextCompat.getColor(requireContext(), args.getInt(STATUS_BAR_COLOR)));
        }
        String overrideUrlPart = args.getString(OVERRIDE_URL_PART);

        webView = new WebView(requireContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(args.getBoolean(SUPPORT_ZOOM));
        settings.setBuiltInZoomControls(args.getBoolean(BUILT_IN_ZOOM));
        settings.setDisplayZoomControls(args.getBoolean(DISPLAY_ZOOM));
        webView.setWebChromeClient(createWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (overrideUrlPart != null && url.contains(overrideUrlPart)) {
                    if (listener != null) listener.onPageStarted(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                if (listener != null) listener.onPageFinished(url);
            }
        });

        View root = webView;
        // An option that was never set reads false here, so the SwipeRefreshLayout appears only
        // after showSwipeRefreshLayout(true). FinestWebView itself shows it unless it is turned
        // off.
        if (args.getBoolean(SWIPE_REFRESH)) {
            swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
            swipeRefreshLayout.addView(webView);
            int[] colors = args.getIntArray(SWIPE_COLORS);
            if (colors != null) swipeRefreshLayout.setColorSchemeResources(colors);
            swipeRefreshLayout.setOnRefreshListener(webView::reload);
            root = swipeRefreshLayout;
        }
        String url = args.getString(URL);
        if (url != null) webView.loadUrl(url);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) webView.destroy();
        webView = null;
        swipeRefreshLayout = null;
    }
}
