/*
 * Gates the test results list and the details of one result behind the springboard access check
 * and builds their launch intents only when the matching check passes. Each screen has its own
 * feature, and they are checked separately, so the list can be allowed while details are not.
 */
package epic.mychart.android.library.api.testresults;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

import java.util.Collections;

/** A class to interact with MyChart Test Results library features. */
public final class WPAPITestResults {
    //Prevents instantiating this class.
    private WPAPITestResults() {
    }

    public static WPAccessResult accessResultForTestResultsList() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.TEST_RESULTS);
    }

    /** Returns null unless accessResultForTestResultsList() allows access. */
    @Nullable
    public static Intent makeTestResultsListIntent(@NonNull Context context) {
        // Any result other than allowed, including a missing server update, yields null instead of
        // an intent.
        if (accessResultForTestResultsList() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.TEST_RESULTS.makeIntent(context, null);
    }

    public static WPAccessResult accessResultForTestResultDetails() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.TEST_RESULT_DETAILS);
    }

    /** Returns null unless accessResultForTestResultDetails() allows access. */
    @Nullable
    public static Intent makeTestResultDetailsIntent(@NonNull Context context, String orderid) {
        // Only the details feature is checked here; access to the list is not required to open one
        // result.
        if (accessResultForTestResultDetails() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        // The order ID is the single "orderid" entry of an immutable map; a null orderid is stored
        // as a null value, since singletonMap accepts it.
        return SpringboardFeature.TEST_RESULT_DETAILS.makeIntent(context, Collections.singletonMap("orderid", orderid));
    }
}
