/*
 * Runs a US-only geocode autocomplete query through the Places SDK for the typed constraint and
 * hands the suggestion texts to a PlacesListener. doInBackground initializes the SDK, builds the
 * request and registers success and failure callbacks, then returns at once without waiting for
 * them. The callbacks deliver results later: success appends each prediction's full text to
 * mAddress and passes that list to parseAddressData, and failure calls onError. A null return from
 * doInBackground marks a setup exception, which onPostExecute turns into onError on the main
 * thread.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBufferResponse;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.adapters.SearchSuggestionAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GetPlacesAsync extends AsyncTask<Void, Void, Boolean> {
    ArrayList<AutocompletePrediction> autoComplete = new ArrayList<>();
    ArrayList<String> mAddress = new ArrayList<>();
    private LatLngBounds mBounds;
    boolean isReturn = false;
    private PlacesListener placesListener;
    private CharSequence constraint;
    private Context context;
    private GeoDataClient mGoogleApiClient;
    private static final String TAG = "PlacesAsyncTask";

    public GetPlacesAsync(final Context context, GeoDataClient mGoogleApiClient, CharSequence constraint,
                          LatLngBounds mBounds, PlacesListener placesListener) {
        mAddress.clear();
        this.mGoogleApiClient = mGoogleApiClient;
        this.constraint = constraint;
        this.mBounds = mBounds;
        this.placesListener = placesListener;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The SDK is initialized with the key from string resources and a new client is
            // created on every run.
            Places.initialize(context, context.getString(R.string.map_api_key));
            PlacesClient placesClient = Places.createClient(context);
            // Each query gets its own session token.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setCountries("US")
                    .setTypeFilter(TypeFilter.GEOCODE)
                    .setSessionToken(token)
                    .setQuery(constraint.toString())
                    .build();

            // These Task listeners are added without an executor, so they run on the main thread
            // after the request finishes, well after doInBackground has returned.
            placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
                for (com.google.android.libraries.places.api.model.AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                    // The STYLE_BOLD style is applied to matched parts of the text, but toString
                    // drops the styling, so only plain text reaches the listener.
                    mAddress.add(prediction.getFullText(SearchSuggestionAdapter.STYLE_BOLD).toString());
                }
                placesListener.parseAddressData(mAddress);
            }).addOnFailureListener((exception) -> {
                if (exception instanceof ApiException) {
                    ApiException apiException = (ApiException) exception;
                }
                placesListener.onError();
            });

            // isReturn is false, so on a normal path onPostExecute does nothing and results arrive
            // only through the callbacks above.
            return isReturn;
        } catch (Exception ex) {
            // Exceptions thrown while setting up the request are logged, and onError is then
            // invoked from onPostExecute on the main thread.
            LOG.e("log_exception", ex);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Only null, the setup-failure signal, triggers onError; false from a successful setup
        // does not.
        if (aBoolean == null) {
            placesListener.onError();
        }
    }

    /**
     * Blocking lookup through GeoDataClient that waits up to 60 seconds for the task to finish and
     * then reads its result.
     */
    private ArrayList<AutocompletePrediction> getAutoComplete(GeoDataClient mGoogleApiClient, CharSequence constraint,
                                                              LatLngBounds mBounds) {
        Log.i(TAG, "Starting autocomplete query for: " + constraint);
        AutocompleteFilter filter = new AutocompleteFilter.Builder().setTypeFilter(1007).setCountry("US").build();
        Task<AutocompletePredictionBufferResponse> results = mGoogleApiClient.getAutocompletePredictions(constraint.toString(), null, filter);
        try {
            // A timeout or failure while waiting is only logged; the code then goes on to read the
            // result anyway.
            Tasks.await(results, 60, TimeUnit.SECONDS);
        } catch (Exception ex) {
            LOG.e("log_exception2", ex);
        }

        try {
            // If the task failed, getResult throws RuntimeExecutionException, which is logged, and
            // null is returned.
            AutocompletePredictionBufferResponse autocompletePredictions = results.getResult();
            Log.i(TAG, "Query completed. Received " + autocompletePredictions.getCount() + " predictions.");
            // freezeAndClose copies the predictions out of the data buffer into a list and closes
            // the buffer.
            return DataBufferUtils.freezeAndClose(autocompletePredictions);
        } catch (RuntimeExecutionException e) {
            Log.e(TAG, "Error getting autocomplete prediction API call", e);
        }
        return null;
    }

    /**
     * Callbacks for query results; onError can come either from onPostExecute or from the
     * request's failure listener.
     */
    public interface PlacesListener {
        void parseData(ArrayList<AutocompletePrediction> autoComplete);

        void onError();

        void parseAddressData(ArrayList<String> addressList);
    }

}
