/*
 * Shows a home card whose rows come from the first ViewDatum of a Datum, each row giving an item's
 * image description and a reformatted date. The constructor sets up the nested RecyclerView once,
 * with a vertical layout and a divider decoration. Each setData call then builds a new inner
 * adapter over that entry's item list and swaps it in. The adapter and its row holder are inner
 * classes that read only the list reference handed to the adapter.
 */
package com.galtalia.app.newfeature.home.holders.healthsnapshot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.DateUtil;

import java.util.ArrayList;

public class HealthSnapshotViewHolder extends ViewHolder {

    private final RecyclerView healthSnapshotRecycler;

    public HealthSnapshotViewHolder(View itemView, Context context) {
        super(itemView);
        healthSnapshotRecycler = itemView.findViewById(R.id.health_snapshot_rv);

        healthSnapshotRecycler.setLayoutManager(new LinearLayoutManager(context));
        // getDimension returns the value in pixels for the current display density as a float, and
        // the int cast drops any fraction, so 10.5 px becomes 10.
        int leftRightOffsets = (int) context.getResources().getDimension(R.dimen.margin_10);
        VerticalDividerItemDecoration dividerItemDecoration = new VerticalDividerItemDecoration(
                leftRightOffsets, true);
        healthSnapshotRecycler.addItemDecoration(dividerItemDecoration);

    }

    public void setData(Datum data) {

        // When viewData is null or empty nothing is set, so a reused holder keeps whichever
        // adapter an earlier bind attached.
        if (data.viewData != null && !data.viewData.isEmpty()) {
            // Only index 0 is read, and any later ViewDatum entries are ignored.
            ArrayList<Item> itemArrayList = data.viewData.get(0).items;

            HealthSnapshotAdapter adapter = new HealthSnapshotAdapter(itemArrayList);
            healthSnapshotRecycler.setAdapter(adapter);
        }

    }

    class HealthSnapshotAdapter extends RecyclerView.Adapter<HealthSnapshotAdapter.HealthSnapshotItemViewHolder> {

        private ArrayList<Item> mItemArrayList;

        /**
         * Holds the caller's list itself, not a copy, and its size drives getItemCount.
         */
        HealthSnapshotAdapter(ArrayList<Item> itemArrayList) {
            this.mItemArrayList = itemArrayList;
        }

        @NonNull
        @Override
        public HealthSnapshotItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.layout_health_snapshot_item_row, parent, false);
            return new HealthSnapshotItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HealthSnapshotItemViewHolder holder, int position) {

            Item item = mItemArrayList.get(position);

            holder.titleTv.setText(item.imageDescription);

            // The first pattern fits a timestamp like 2021-03-05T10:20:30 with no zone or
            // fraction, and the second spells out the month, as in March 05, 2021.
            String date = DateUtil.formatDateTime(item.date, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy");

            holder.dateTv.setText(date);

        }

        @Override
        public int getItemCount() {

            return mItemArrayList.size();
        }

        class HealthSnapshotItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView titleTv;
            private final TextView dateTv;

            HealthSnapshotItemViewHolder(@NonNull View itemView) {
                super(itemView);

                titleTv = itemView.findViewById(R.id.title);
                dateTv = itemView.findViewById(R.id.date);
            }
        }
    }
}
