// Stand-in for the old Play services Places API (not served): one autocomplete prediction.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.Freezable;

public interface AutocompletePrediction extends Freezable<AutocompletePrediction> {
}
