package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.search.SearchActivity;

/**
 * Opens the location search; the result carries "search_query_str" and "search_query_object".
 */
public class SearchIntent extends Intent {

    public SearchIntent(Context context) {
        super(context, SearchActivity.class);
    }
}
