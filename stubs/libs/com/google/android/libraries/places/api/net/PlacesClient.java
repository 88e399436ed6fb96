// Stand-in for the Places SDK (not served): the place search server can't be had, so every query fails
// with a network error and callers take their fallback (the backend's place search).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlacesClient {
    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.NETWORK_ERROR, "Place search service not available")));
    }
}
