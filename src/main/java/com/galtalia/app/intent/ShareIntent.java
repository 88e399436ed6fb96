package com.galtalia.app.intent;

import android.content.Intent;

/**
 * Offers the given text to the apps that can share plain text.
 */
public class ShareIntent extends Intent {

    public ShareIntent(String text) {
        super(Intent.ACTION_SEND);
        setType("text/plain");
        putExtra(Intent.EXTRA_TEXT, text);
    }
}
