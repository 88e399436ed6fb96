package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity;

/**
 * Opens the zip code search; the result carries "search_query_str".
 */
public class ZipCodeSearchIntent extends Intent {

    public ZipCodeSearchIntent(Context context) {
        super(context, ZipCodeSearchActivity.class);
    }
}
