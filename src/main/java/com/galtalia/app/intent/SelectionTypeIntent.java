/*
 * Serves both ends of the list picker. A caller builds it with a title, items and an optional
 * heading to start SelectionTypeActivity. A received intent wrapped by the copy constructor
 * exposes those extras, or the chosen item, through the getters. The four-argument constructor
 * chains to the three-argument one, then adds the heading.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.createaccount.SelectionTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the list picker with a title, an optional heading and the items to choose from. Built
 * from the result intent, it gives the chosen item.
 */
public class SelectionTypeIntent extends Intent {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_LIST_HEADING = "extra_list_heading";
    public static final String EXTRA_LIST_ITEMS = "extra_list_items";
    public static final String EXTRA_SELECTED_ITEM = "selected_item";

    public SelectionTypeIntent(Context context, String title, List<? extends CharSequence> listItems) {
        super(context, SelectionTypeActivity.class);
        putExtra(EXTRA_TITLE, title);
        // The items are copied into a new ArrayList of CharSequence because
        // putCharSequenceArrayListExtra takes that exact type, while the wildcard parameter also
        // accepts a list of String; a null listItems throws NullPointerException here.
        putCharSequenceArrayListExtra(EXTRA_LIST_ITEMS, new ArrayList<CharSequence>(listItems));
    }

    public SelectionTypeIntent(Context context, String title, String listHeading, List<? extends CharSequence> listItems) {
        this(context, title, listItems);
        putExtra(EXTRA_LIST_HEADING, listHeading);
    }

    public SelectionTypeIntent(Intent intent) {
        super(intent);
    }

    public String getTitle() {
        return getStringExtra(EXTRA_TITLE);
    }

    /**
     * Returns null when the intent came from the three-argument constructor, since no heading
     * extra is put then.
     */
    public String getListHeading() {
        return getStringExtra(EXTRA_LIST_HEADING);
    }

    public ArrayList<CharSequence> getListItems() {
        return getCharSequenceArrayListExtra(EXTRA_LIST_ITEMS);
    }

    /**
     * No constructor puts EXTRA_SELECTED_ITEM, so this is non-null only on an intent whose sender
     * set that key.
     */
    public String getSelectedItem() {
        return getStringExtra(EXTRA_SELECTED_ITEM);
    }
}
