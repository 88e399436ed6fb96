// Stand-in for the old Play services Places API (not served): the place search server can't be had, so
// every query fails with a network error and callers take their fallback.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GeoDataClient {
    GeoDataClient() {
    }

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds,
                                                                                 AutocompleteFilter filter) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.NETWORK_ERROR, "Place search service not available")));
    }
}
