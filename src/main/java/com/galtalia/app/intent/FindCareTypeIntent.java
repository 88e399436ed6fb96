/*
 * Intent for FindCareTypeActivity, optionally carrying a screen-type string and a
 * FindCareTypeResponse parcelable. The copy constructor wraps a received intent so getTypeScreen
 * and getFindCareTypeResponse can read them back, each returning null when absent.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.FindCareTypeResponse;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity;

public class FindCareTypeIntent extends Intent {

    /**
     * The key string differs from the constant's name ("location_type_extra"), so readers should
     * use the constant rather than a guessed literal.
     */
    public static final String FIND_CARE_TYPE_EXTRA = "location_type_extra";
    public static final int FIND_CARE_TYPE_REQUEST_CODE = 123;
    public static final String EXTRA_TYPE_SCREEN = "find_care_type";
    public static final int LOCATION_SEARCH_REQUEST_CODE = 223;
    public static final String EXTRA_FIND_CARE_TYPE_RESPONSE = "response";

    public FindCareTypeIntent(Context context) {
        super(context, FindCareTypeActivity.class);
    }

    public FindCareTypeIntent(Context context, String typeScreen) {
        super(context, FindCareTypeActivity.class);
        putExtra(EXTRA_TYPE_SCREEN, typeScreen);
    }

    public FindCareTypeIntent(Context context, String typeScreen, FindCareTypeResponse response) {
        super(context, FindCareTypeActivity.class);
        putExtra(EXTRA_TYPE_SCREEN, typeScreen);
        putExtra(EXTRA_FIND_CARE_TYPE_RESPONSE, response);
    }

    public FindCareTypeIntent(Intent intent) {
        super(intent);
    }

    public String getTypeScreen() {
        return getStringExtra(EXTRA_TYPE_SCREEN);
    }

    public FindCareTypeResponse getFindCareTypeResponse() {
        return getParcelableExtra(EXTRA_FIND_CARE_TYPE_RESPONSE);
    }
}
