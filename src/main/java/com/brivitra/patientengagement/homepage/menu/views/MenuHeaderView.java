package com.brivitra.patientengagement.homepage.menu.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.homepage.R;

/**
 * View that displays a single menu group header.
 */
public class MenuHeaderView extends LinearLayout {
    private TextView headerText;
    private View headerContentView;

    public MenuHeaderView(Context context) {
        super(context);
    }

    public MenuHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child views are looked up on the first bind rather than in the constructors, so the layout's
     * children must already exist when bind is first called.
     */
    private void bindViews() {
        headerText = findViewById(R.id.wp_menu_header_text);
        headerContentView = findViewById(R.id.wp_content_header);
    }

    /**
     * Interface for an item that can be displayed as a header.
     */
    public interface MenuHeaderItem {
        /**
         * @return A user facing string to identify this objects purpose.
         */
        CharSequence getDisplayText();
    }

    /**
     * Determine if two menu items have a matching display text.
     *
     * @param item A menu item.
     * @param otherItem Another menu item to compare to the first item.
     * @return True if both items are non-null and the display text is non-null and
     * they are equal ignoring case.
     */
    public static boolean isSameDisplayText(MenuHeaderItem item, MenuHeaderItem otherItem) {
        return item != null && item.getDisplayText() != null && otherItem != null &&
                otherItem.getDisplayText() != null && otherItem.getDisplayText().toString().
                equalsIgnoreCase(item.getDisplayText().toString());
    }

    /**
     * Bind the header text and tint the header background with the person's theme color.
     * Visualized the background header color as 30% opacity of the Theme
     * @param model The model for the content this view should display.
     * @param person Theme for this person will be visualized
     */
    public void bind(MenuHeaderItem model, IPEPerson person) {
        // A null headerText means this is the first bind. The lookups run once and the results are
        // reused on later binds.
        if (headerText == null) {
            bindViews();
        }
        int themeColor = person.getColor(getContext());
        // An alpha of 76 out of 255 is about 30% opacity. For example, theme 0xFF3366CC becomes
        // 0x4C3366CC, keeping the RGB and dropping only the alpha.
        int rgb = Color.argb(76, Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor));
        headerContentView.setBackgroundColor(rgb);
        headerText.setText(model.getDisplayText());
        // The text color stays black whatever the theme color is. Only the background takes the
        // tint.
        headerText.setTextColor(headerText.getContext().getResources().getColor(R.color.wp_Black));

        Resources res = headerText.getContext().getResources();
        // The description reads back the text set above, so it must come after setText.
        headerText.setContentDescription(res.getString(R.string.wp_homepage_accessibility_menu_group, headerText.getText()));
    }
}
