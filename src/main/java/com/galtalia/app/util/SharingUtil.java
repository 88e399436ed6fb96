package com.galtalia.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galtalia.app.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Hands a text to the SMS, email or social apps, and opens this app's store page.
 */
public class SharingUtil {

    public static final int NETWORK_TWITTER = 1;

    private SharingUtil() {
    }

    public static void shareOnSMS(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        start(context, intent);
    }

    public static void shareOnEmail(Context context, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        start(context, intent);
    }

    /**
     * Opens the network's share page with the text; NETWORK_TWITTER is the network offered.
     */
    public static void shareOnSocialNetwork(Context context, String message, int networkType)
            throws UnsupportedEncodingException {
        if (networkType == NETWORK_TWITTER) {
            String url = "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(message, "UTF-8");
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Opens this app in the store app, or its store web page when there is no store app.
     */
    public static void openPlayStoreLink(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.play_store_url_link))));
        }
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LOG.e("Error", e);
        }
    }
}
