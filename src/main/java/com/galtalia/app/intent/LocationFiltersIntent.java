package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.filters.Filter;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity;

import java.util.ArrayList;

/**
 * Opens the filter screen with the filters to offer. mFrom names the calling screen, which picks
 * where the chosen filters are stored.
 */
public class LocationFiltersIntent extends Intent {

    public static final String EXTRA_FILTERS = "extra_filters";
    public static final String EXTRA_MFROM = "mFrom";

    public LocationFiltersIntent(Context context, ArrayList<Filter> filters, String mFrom) {
        super(context, LocationFiltersActivity.class);
        putParcelableArrayListExtra(EXTRA_FILTERS, filters);
        putExtra(EXTRA_MFROM, mFrom);
    }

    public LocationFiltersIntent(Intent intent) {
        super(intent);
    }

    public ArrayList<Filter> getFilters() {
        return getParcelableArrayListExtra(EXTRA_FILTERS);
    }
}
