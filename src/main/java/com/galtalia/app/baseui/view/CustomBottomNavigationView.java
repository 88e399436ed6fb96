package com.galtalia.app.baseui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * The bottom tab bar of the main screen: every tab keeps its label, and a tab can be selected by its position.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableShiftingMode() {
        setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /** Selects the tab at this position, as a tap on it would. */
    public void setSelected(int position) {
        setSelectedItemId(getMenu().getItem(position).getItemId());
    }
}
