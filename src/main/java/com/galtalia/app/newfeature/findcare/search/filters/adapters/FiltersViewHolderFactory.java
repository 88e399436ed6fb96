package com.galtalia.app.newfeature.findcare.search.filters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.search.filters.holders.MultiSelectionViewHolder;
import com.galtalia.app.newfeature.findcare.search.filters.holders.RadiusViewHolder;
import com.galtalia.app.newfeature.findcare.search.filters.holders.SingleSelectionViewHolder;

class FiltersViewHolderFactory {

    /**
     * Single and multi selection share layout_multi_selection_row because both holders look up
     * multi_selection_list and filter_title in it. Types not listed here yield an empty row that
     * the adapter does not bind.
     */
    FiltersViewHolder getViewHolder(int viewType, ViewGroup parent, Context mContext) {
        switch (viewType) {
            case FiltersMainAdapter.ViewType.MULTI_SELECTION:
                // Inflates with the parent's context and attachToRoot false so RecyclerView adds
                // the row itself. mContext is passed on for the holder's own use.
                return new MultiSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_multi_selection_row, parent, false), mContext);
            case FiltersMainAdapter.ViewType.SINGLE_SELECTION:
                return new SingleSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_multi_selection_row, parent, false), mContext);
            case FiltersMainAdapter.ViewType.RADIUS:
                return new RadiusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_radius_filter_row, parent, false), mContext);
        }
        return new FiltersViewHolder(new View(parent.getContext()));
    }
}
