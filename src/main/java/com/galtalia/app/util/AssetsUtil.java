/*
 * Static helpers that map a provider availability string to a status colour or icon, and read a
 * text asset into a String.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.galtalia.app.R;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {
    private AssetsUtil(){}

    /**
     * Matching is exact and case-sensitive. "WEB_AVAILABLE" gives green, "OFFLINE" gives red, and
     * every other string gives yellow, including "ON_CALL", "WEB_BUSY" and "web_available". The
     * default label sits among the yellow cases but does not capture "OFFLINE", because a switch
     * checks all case labels before it falls back to default. A null argument throws
     * NullPointerException.
     */
    public static int getProviderAvailabilityColor(Context context,String availability){
        switch(availability){
            case "WEB_AVAILABLE":
                return ContextCompat.getColor(context, R.color.green);
            case "ON_CALL":
            case "WEB_BUSY":
            default:
                return ContextCompat.getColor(context, R.color.yellow);
            case "OFFLINE":
                return ContextCompat.getColor(context, R.color.red);

        }
    }

    /**
     * Uses the same mapping as the colour helper, returning the available, waiting or busy
     * drawable.
     */
    public static Drawable getProviderAvailabilityIcon(Context context,String availability){
        switch(availability){
            case "WEB_AVAILABLE":
                return ContextCompat.getDrawable(context,R.drawable.ic_available);
            case "ON_CALL":
            case "WEB_BUSY":
            default:
                return ContextCompat.getDrawable(context,R.drawable.ic_waiting);
            case "OFFLINE":
                return ContextCompat.getDrawable(context,R.drawable.ic_busy);

        }
    }

    private static final String TAG_CLOSE = "close stream";
    /**
     * Returns the whole asset decoded as UTF-8, or null when opening or reading throws. The
     * finally block closes the stream again whether or not reading failed, and only logs a failure
     * to close.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        InputStream is = null;
        String json;
        try {
            is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception e) {
            LOG.e("Error", e);
            return null;
        } finally {
            try{
                if (is != null) is.close();
            } catch (IOException i) {
                LOG.e(TAG_CLOSE, i);
            }
        }
        return json;
    }
}
