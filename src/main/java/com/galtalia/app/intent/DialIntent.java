/*
 * Builds an ACTION_DIAL intent whose "tel:" URI is made by appending the phone string as given.
 * ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
 */
package com.galtalia.app.intent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

@SuppressLint("ParcelCreator")
public class DialIntent extends Intent {

    public DialIntent(Context context, String phone) {
        super(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    public DialIntent(String phone) {
        super(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
