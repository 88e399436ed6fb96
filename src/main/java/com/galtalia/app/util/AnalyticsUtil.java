/*
 * Wraps a FirebaseAnalytics instance to record which screen an activity shows and to log
 * content-selection events.
 */
package com.galtalia.app.util;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.baseui.BaseActivity;

public class AnalyticsUtil {
    private static final String TAG = "AnalyticsUtil";
    Application mContext;
    FirebaseAnalytics mTracker;

    public AnalyticsUtil(Application application, FirebaseAnalytics firebaseAnalytics) {
        this.mContext = application;
        this.mTracker = firebaseAnalytics;
    }

    public void trackScreen(BaseActivity baseActivity, String screenName) {
        // The null third argument leaves the screen class name to Firebase, which then uses the
        // activity's class.
        mTracker.setCurrentScreen(baseActivity, screenName,null /* class override */);
    }

    public void trackEvent(String Id, String name, String contentType) {
        // Only non-null arguments are added, so a call with all three null logs SELECT_CONTENT
        // with an empty bundle.
        Bundle params = new Bundle();
        if(Id != null)
            params.putString(FirebaseAnalytics.Param.ITEM_ID, Id);
        if(name != null)
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        if(contentType != null)
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mTracker.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
