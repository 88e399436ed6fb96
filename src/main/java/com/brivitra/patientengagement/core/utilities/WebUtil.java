package com.brivitra.patientengagement.core.utilities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/** Opens web addresses. */
public final class WebUtil {
    private WebUtil() {
    }

    /** Opens the address in the device's browser; false when nothing could open it. */
    public static boolean launchBrowser(@Nullable FragmentActivity activity, @Nullable String url) {
        if (activity == null || url == null) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
