/*
 * Holds the menu service's reply as three string-keyed maps: titles, groups of menu entries, and
 * quick link entries. Each getter returns an empty map when the reply lacked that field.
 */
package com.brivitra.patientengagement.homepage.menu.webservice;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuGroup;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuItem;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The menus of each person (keyed by the person's identifier): titles, groups and quick links.
 */
public class GetMenusResponse {
    @SerializedName("KeyedMenuTitles")
    private Map<String, String> keyedMenuTitles;
    @SerializedName("KeyedMenus")
    private Map<String, MenuGroup[]> keyedMenus;
    @SerializedName("KeyedQuickLinkMenus")
    private Map<String, MenuItem[]> keyedQuickLinkMenus;

    @NonNull
    public Map<String, String> getKeyedMenuTitles() {
        // Gson leaves a field null when the JSON lacks it. The empty map returned then is new on
        // each call, so entries put into it are not kept.
        return keyedMenuTitles == null ? new HashMap<String, String>() : keyedMenuTitles;
    }

    @NonNull
    public Map<String, MenuGroup[]> getKeyedMenus() {
        return keyedMenus == null ? new HashMap<String, MenuGroup[]>() : keyedMenus;
    }

    @NonNull
    public Map<String, MenuItem[]> getKeyedQuickLinkMenus() {
        return keyedQuickLinkMenus == null ? new HashMap<String, MenuItem[]>() : keyedQuickLinkMenus;
    }
}
