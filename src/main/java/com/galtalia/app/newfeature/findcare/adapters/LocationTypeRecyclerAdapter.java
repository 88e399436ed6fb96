/*
 * RecyclerView adapter that shows a list of strings as location_type_row items, each one 30% of
 * the display width. onCreateViewHolder inflates a row, and the view holder fixes its width, finds
 * the title view and sets a click listener. onBindViewHolder only sets the title text. The list is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package com.galtalia.app.newfeature.findcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;

import java.util.ArrayList;

public class LocationTypeRecyclerAdapter extends RecyclerView.Adapter<LocationTypeRecyclerAdapter.LocationTypeViewHolder> {
    private final Context mContext;
    private ArrayList<String> mItemArrayList;
    private final int WIDTH_PIXEL;
    private final int HEIGHT_48;
    private final int HEIGHT_56;
    private int selectedPos = 0;

    public LocationTypeRecyclerAdapter(final Context mContext, final ArrayList<String> items) {
        this.mContext = mContext;
        this.mItemArrayList = items;

        // Takes 30% of the display width in pixels and truncates it: a 1000-pixel-wide display
        // gives 300.
        WIDTH_PIXEL = (int) (mContext.getResources().getDisplayMetrics().widthPixels * .30);
        // getDimension returns the dimen resource already converted to pixels, and the int cast
        // drops the fraction.
        HEIGHT_48 = (int) mContext.getResources().getDimension(R.dimen.margin_48);
        HEIGHT_56 = (int) mContext.getResources().getDimension(R.dimen.margin_56);


    }

    @Override
    public LocationTypeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new LocationTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_location_type_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationTypeViewHolder holder, int position) {
        String eachLocationType = mItemArrayList.get(position);
        holder.titleTv.setText(eachLocationType);
        if (selectedPos == position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        }
    }

    @Override
    public int getItemCount() {
        return mItemArrayList.size();
    }

    /**
     * Declared as an inner class so that it can read WIDTH_PIXEL from the adapter that creates it.
     */
    class LocationTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTv;

        LocationTypeViewHolder(final View itemView) {
            super(itemView);
            // The cast holds because the row was inflated with the RecyclerView as parent and
            // attachToRoot false, which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // The width is set once for each holder, so recycled rows keep it without any work at
            // bind time.
            layoutParams.width = WIDTH_PIXEL;
            itemView.setLayoutParams(layoutParams);
            titleTv = itemView.findViewById(R.id.location_type_tv);
            itemView.setOnClickListener(v -> {
            });
        }
    }
}
