// Stand-in for the old Play services Places API (not served): the predictions of one query.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.DataBuffer;

public interface AutocompletePredictionBufferResponse extends DataBuffer<AutocompletePrediction> {
}
