/*
 * Intent for ECheckinWebViewActivity that carries a URL string under a private key. The copy
 * constructor wraps the received intent so getUrl can read it back, returning null when no URL was
 * set.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.baseui.fragment.ECheckinWebViewActivity;

import org.jetbrains.annotations.Nullable;

public class ECheckinWebViewIntent extends Intent {
    private static final String EXTRA_URL = "extra_url";

    public ECheckinWebViewIntent(Context context, String url) {
        super(context, ECheckinWebViewActivity.class);
        putExtra(EXTRA_URL, url);
    }

    public ECheckinWebViewIntent(@Nullable Intent intent) {
        super(intent);
    }

    public String getUrl() {
        return getStringExtra(EXTRA_URL);
    }
}
