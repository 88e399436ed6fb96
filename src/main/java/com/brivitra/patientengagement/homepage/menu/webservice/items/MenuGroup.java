package com.brivitra.patientengagement.homepage.menu.webservice.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.homepage.menu.views.MenuHeaderView;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of menu entries.
 */
public class MenuGroup implements MenuHeaderView.MenuHeaderItem {
    @SerializedName("DisplayText")
    private String displayText;
    @SerializedName("MenuItems")
    private MenuItem[] menuItems;

    public MenuGroup(String displayText, MenuItem[] menuItems) {
        this.displayText = displayText;
        this.menuItems = menuItems;
    }

    /** The group of test entries the maker's own builds add. */
    @NonNull
    public static MenuGroup getMenuForInternalBuilds() {
        return new MenuGroup("Internal", new MenuItem[]{
                new MenuItem("internal_appointment_monitoring", "Test Appointment Monitoring", "epichttp://internal_appointment_monitoring")});
    }

    /** The entries of the items that one of the application keys supports. */
    @NonNull
    public static MenuItem[] filterMenuItems(@NonNull List<String> applicationKeys, @Nullable MenuItem[] items) {
        List<MenuItem> kept = new ArrayList<>();
        if (items != null) {
            for (MenuItem item : items) {
                if (item != null && item.isSupportedBy(applicationKeys)) {
                    kept.add(item);
                }
            }
        }
        return kept.toArray(new MenuItem[0]);
    }

    /** Keeps only the entries one of the application keys supports. */
    public void filterMenuItems(@NonNull List<String> applicationKeys) {
        menuItems = filterMenuItems(applicationKeys, menuItems);
    }

    @NonNull
    public MenuItem[] getMenuItems() {
        return menuItems == null ? new MenuItem[0] : menuItems;
    }

    @Override
    public CharSequence getDisplayText() {
        return displayText;
    }
}
