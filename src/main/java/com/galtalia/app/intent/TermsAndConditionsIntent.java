package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.createaccount.TermsAndConditionsActivity;

/**
 * Opens the terms and conditions: the app's own, or those of a health-record link (via code) or
 * of the identity check (Experian).
 */
public class TermsAndConditionsIntent extends Intent {

    public static final String EXTRA_LINK_ACCESS_CODE_TNC = "link_access_code_tnc";
    public static final String EXTRA_LINK_EXPERIAN_TNC = "link_experian_tnc";

    public TermsAndConditionsIntent(Context context) {
        super(context, TermsAndConditionsActivity.class);
    }

    /**
     * @param isAccessCodeTerms true for the health-record link terms, false for the identity check
     *                          terms
     */
    public TermsAndConditionsIntent(Context context, boolean isAccessCodeTerms) {
        this(context);
        putExtra(isAccessCodeTerms ? EXTRA_LINK_ACCESS_CODE_TNC : EXTRA_LINK_EXPERIAN_TNC, true);
    }
}
