/*
 * Places an icon and a text side by side in a horizontal, vertically centered row. The icon starts
 * hidden and appears only after setShowExternalIcon(true). Callers style the text through
 * setLabelText and may size the icon through setImageSizeResource.
 */
package epic.mychart.android.library.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import epic.mychart.android.library.R;

/**
 * A label for data from another organization, with an icon marking it as external.
 */
public class ExternalDataCompoundLabel extends LinearLayout {
    private final ImageView externalIcon;
    private final TextView label;

    public ExternalDataCompoundLabel(@NonNull Context context) {
        this(context, null);
    }

    public ExternalDataCompoundLabel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        externalIcon = new ImageView(context);
        externalIcon.setImageResource(R.drawable.wp_external_data_icon);
        // GONE rather than INVISIBLE, so a hidden icon takes no room and the text starts at the
        // row's left edge.
        externalIcon.setVisibility(GONE);
        label = new TextView(context);
        addView(externalIcon);
        addView(label);
    }

    public void setImageSizeResource(@DimenRes int sizeRes) {
        // The dimension resource is turned into whole pixels and used for both width and height,
        // so the icon is always square.
        int size = getResources().getDimensionPixelSize(sizeRes);
        externalIcon.setLayoutParams(new LayoutParams(size, size));
    }

    public void setShowExternalIcon(boolean show) {
        externalIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLabelText(@Nullable String text, @StyleRes int textStyle) {
        label.setText(text);
        TextViewCompat.setTextAppearance(label, textStyle);
    }
}
