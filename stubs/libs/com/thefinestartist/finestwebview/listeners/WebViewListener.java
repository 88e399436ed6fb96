// Stand-in for FinestWebView (not served): page callbacks handed to the caller.
package com.thefinestartist.finestwebview.listeners;

public abstract class WebViewListener {
    public WebViewListener() {
    }

    /** A page starts loading, or a URL matched by shouldOverrideURL was caught instead of loaded. */
    public void onPageStarted(String url) {
    }

    public void onPageFinished(String url) {
    }
}
