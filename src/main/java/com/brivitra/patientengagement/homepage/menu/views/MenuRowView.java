package com.brivitra.patientengagement.homepage.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.ui.ImageLoaderImageView;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.homepage.R;
import com.brivitra.patientengagement.homepage.features.Feature;

/**
 * A UI element that displays a single menu item in a row.
 */
public class MenuRowView extends LinearLayout {
    private TextView titleText;
    private ImageLoaderImageView iconView;
    private View spacerView;
    private TextView subtitleText;

    public MenuRowView(Context context) {
        super(context);
    }

    public MenuRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child views are looked up on the first bind rather than in the constructors.
     */
    private void bindViews() {
        titleText = findViewById(R.id.wp_menu_row_text);
        iconView = findViewById(R.id.wp_menu_row_image);
        spacerView = findViewById(R.id.wp_menu_row_spacer);
        subtitleText = findViewById(R.id.wp_menu_row_subtext);
    }

    /**
     * Set the data component of this UI element.
     *
     * @param item The menu item to represent.
     * @param hidden A boolean to determine if the bottom spacer line should be hidden.
     * @param person The person context of the current session.
     */
    public void bind(MenuRowItem item, boolean hidden, final IPEPerson person) {
        // A null titleText means this is the first bind, so the lookups run only once.
        if(titleText == null) {
            bindViews();
        }

        titleText.setText(item.getDisplayText());
        // Whitespace-only subtitles are hidden too. Both branches set visibility, so a view bound
        // again with new data never keeps the previous row's state.
        if (StringUtils.isNullOrWhiteSpace(item.getSubDisplayText())) {
            subtitleText.setVisibility(View.GONE);
        } else {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(item.getSubDisplayText());
        }

        IImageDataSource imageDataSource = item.getIcon(iconView.getContext());
        if(imageDataSource == null) {
            // INVISIBLE keeps the icon's space in the layout, so titles line up the same with or
            // without an icon.
            iconView.setVisibility(View.INVISIBLE);
        }
        else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImage(
                    imageDataSource,
                    null,
                    null,
                    null,
                    new MenuRowImageListener(this, person));
        }

        // When hidden is true the spacer is GONE and takes no space. Otherwise it is shown again,
        // undoing an earlier bind.
        spacerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Collection of information required to represent a menu item in the row format.
     */
    public interface MenuRowItem {
        /**
         * @return A user facing string to identify this feature's purpose.
         */
        CharSequence getDisplayText();

        /**
         * @return A user facing string to identify this feature's sub purpose. Can be null or empty.
         */
        CharSequence getSubDisplayText();

        /**
         * @return A generic feature that has a set of data and will support navigation.
         */
        Feature getFeature();

        /**
         * @param context A context to use to resolve an image data source.
         * @return An icon that represents this object.
         */
        IImageDataSource getIcon(Context context);
    }
}
