package com.galtalia.app.util.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView showing HTML text, with working links and the images given by the image getter.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, @Nullable Html.ImageGetter imageGetter) {
        setText(Html.fromHtml(html != null ? html : "", Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        setMovementMethod(LocalLinkMovementMethod.getInstance());
    }
}
