// Stand-in for FinestWebView (not served): the fluent options shared by FinestWebView.Builder and
// ECheckinFinestWebView.Builder; showFragment builds the WebView fragment that opens the URL.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.os.Bundle;

import com.thefinestartist.finestwebview.listeners.WebViewListener;

public abstract class BaseBuilder<B extends BaseBuilder<B, F>, F extends FinestWebViewFragment> {
    private final Bundle options = new Bundle();
    private WebViewListener listener;

    /** The fragment finds its activity once attached, so the activity is not kept. */
    protected BaseBuilder(Activity activity) {
    }

    protected abstract F newFragment();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B webViewSupportZoom(boolean supportZoom) {
        options.putBoolean(FinestWebViewFragment.SUPPORT_ZOOM, supportZoom);
        return self();
    }

    public B webViewBuiltInZoomControls(boolean builtInZoomControls) {
        options.putBoolean(FinestWebViewFragment.BUILT_IN_ZOOM, builtInZoomControls);
        return self();
    }

    public B webViewDisplayZoomControls(boolean displayZoomControls) {
        options.putBoolean(FinestWebViewFragment.DISPLAY_ZOOM, displayZoomControls);
        return self();
    }

    public B statusBarColorRes(int colorRes) {
        options.putInt(FinestWebViewFragment.STATUS_BAR_COLOR, colorRes);
        return self();
    }

    public B showSwipeRefreshLayout(boolean show) {
        options.putBoolean(FinestWebViewFragment.SWIPE_REFRESH, show);
        return self();
    }

    public B swipeRefreshColors(int[] colorResIds) {
        options.putIntArray(FinestWebViewFragment.SWIPE_COLORS, colorResIds);
        return self();
    }

    /** When override is true, a URL containing urlPart is not loaded but handed to the listener's onPageStarted. */
    public B shouldOverrideURL(boolean override, String urlPart) {
        options.putString(FinestWebViewFragment.OVERRIDE_URL_PART, override ? urlPart : null);
        return self();
    }

    public B setWebViewListener(WebViewListener listener) {
        this.listener = listener;
        return self();
    }

    public F showFragment(String url) {
        F fragment = newFragment();
        Bundle args = new Bundle(options);
        args.putString(FinestWebViewFragment.URL, url);
        fragment.setArguments(args);
        fragment.setWebViewListener(listener);
        return fragment;
    }
}
