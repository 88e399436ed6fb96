/*
 * Carries the notice text to AmWellPrivacyPracticeActivity under EXTRA_POLICY_TEXT, and reads it
 * back through getPolicyText once a received intent is wrapped by the copy constructor.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.amwell.notice.AmWellPrivacyPracticeActivity;

/**
 * Opens the video visit privacy notice showing the given HTML text.
 */
public class VirtualVisitPrivacyPolicyIntent extends Intent {

    public static final String EXTRA_POLICY_TEXT = "extra_policy_text";

    public VirtualVisitPrivacyPolicyIntent(Context context, String policyText) {
        super(context, AmWellPrivacyPracticeActivity.class);
        putExtra(EXTRA_POLICY_TEXT, policyText);
    }

    public VirtualVisitPrivacyPolicyIntent(Intent intent) {
        super(intent);
    }

    /**
     * Returns null if the wrapped intent has no such extra.
     */
    public String getPolicyText() {
        return getStringExtra(EXTRA_POLICY_TEXT);
    }
}
