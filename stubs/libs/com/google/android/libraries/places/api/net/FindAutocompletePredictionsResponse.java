// Stand-in for the Places SDK (not served): the predictions of one query. The stand-in client never
// succeeds, so there is no implementation.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public abstract class FindAutocompletePredictionsResponse {
    public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
