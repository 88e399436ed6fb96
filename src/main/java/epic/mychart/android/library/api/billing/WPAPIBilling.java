/*
 * Exposes two billing screens behind the springboard access check. For the account list and for
 * estimates, one method reports the access result of the matching feature and the other builds the
 * launch intent only when that result is ACCESS_ALLOWED.
 */
package epic.mychart.android.library.api.billing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Billing library features. */
public final class WPAPIBilling {
    //Prevents instantiating this class.
    private WPAPIBilling() {
    }

    public static WPAccessResult accessResultForBillingAccountList() {
        // Result for the BILLING feature, computed by WPAPISpringboard on each call.
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.BILLING);
    }

    /** Returns null unless accessResultForBillingAccountList() allows access. */
    @Nullable
    public static Intent makeBillingAccountListIntent(@NonNull Context context) {
        // Any other result returns null, so callers must check before starting an activity.
        if (accessResultForBillingAccountList() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.BILLING.makeIntent(context, null);
    }

    public static WPAccessResult accessResultForBillingEstimates() {
        // Uses the BILLING_ESTIMATES feature rather than BILLING, so its result is computed on its
        // own.
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.BILLING_ESTIMATES);
    }

    /** Returns null unless accessResultForBillingEstimates() allows access. */
    @Nullable
    public static Intent makeBillingEstimatesIntent(@NonNull Context context) {
        if (accessResultForBillingEstimates() != WPAccessResult.ACCESS_ALLOWED) {
            // Same gate as the account list intent: null unless allowed, checked again on every
            // call.
            return null;
        }
        return SpringboardFeature.BILLING_ESTIMATES.makeIntent(context, null);
    }
}
