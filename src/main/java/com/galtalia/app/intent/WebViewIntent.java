/*
 * Puts the URL under EXTRA_URL to start CommonWebViewActivity; a received intent wrapped by the
 * copy constructor gives the URL back through getUrl.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.baseui.fragment.CommonWebViewActivity;

/**
 * Opens the in-app browser on a URL.
 */
public class WebViewIntent extends Intent {

    public static final String EXTRA_URL = "extra_url";

    public WebViewIntent(Context context, String url) {
        super(context, CommonWebViewActivity.class);
        putExtra(EXTRA_URL, url);
    }

    public WebViewIntent(Intent intent) {
        super(intent);
    }

    public String getUrl() {
        return getStringExtra(EXTRA_URL);
    }
}
