package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity;

/**
 * Opens the summary of the video visit that just ended.
 */
public class VisitSummaryIntent extends Intent {

    public VisitSummaryIntent(Context context) {
        super(context, PostVisitSummaryActivity.class);
    }
}
