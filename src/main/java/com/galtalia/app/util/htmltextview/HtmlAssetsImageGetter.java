/*
 * Html.ImageGetter that opens each img source as a path in the text view's assets and turns it
 * into a Drawable at its intrinsic size, returning null for a missing view, a null source or a
 * read failure.
 */
package com.galtalia.app.util.htmltextview;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.galtalia.app.util.LOG;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the images of HTML text (img src) from the app's assets.
 */
public class HtmlAssetsImageGetter implements Html.ImageGetter {

    private final TextView mTextView;

    public HtmlAssetsImageGetter(TextView textView) {
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (mTextView == null || source == null) {
            return null;
        }
        try (InputStream inputStream = mTextView.getContext().getAssets().open(source)) {
            Drawable drawable = Drawable.createFromStream(inputStream, source);
            if (drawable != null) {
                // A Drawable keeps empty bounds until they are set, and with empty bounds the
                // image would not show in the text.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return drawable;
        } catch (IOException e) {
            LOG.e("Error", e);
            return null;
        }
    }
}
