/*
 * Shows one single-choice filter as a title above a nested list of radio buttons, one per
 * ModuleDatum, reusing the multi-selection row layout and its view ids. setData builds a new inner
 * adapter around the filter's moduleData on each bind. When the user checks an option, the inner
 * adapter clears every item's flag, sets the tapped one and redraws the list from those flags.
 */
package com.galtalia.app.newfeature.findcare.search.filters.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.filters.Filter;
import com.galtalia.app.model.entities.filters.ModuleDatum;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.search.filters.adapters.FiltersViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class SingleSelectionViewHolder extends FiltersViewHolder {
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;
    private final Context mContext;
    private RecyclerView itemsRecycle;
    private TextView filterTitle;

    public SingleSelectionViewHolder(View itemView, Context context) {
        super(itemView);

        // This id comes from the multi-selection layout, which FiltersViewHolderFactory also
        // inflates for this holder.
        itemsRecycle = (RecyclerView) itemView.findViewById(R.id.multi_selection_list);
        itemsRecycle.setNestedScrollingEnabled(false);
        filterTitle = (TextView) itemView.findViewById(R.id.filter_title);
        mContext = context;
        itemsRecycle.setLayoutManager(new LinearLayoutManager(mContext));

    }

    public void setData(Filter data) {
        if (data != null) {
            filterTitle.setText(data.displayName);
            // The adapter is rebuilt on each bind so a recycled row never shows options from a
            // filter bound earlier. It works on data.moduleData directly.
            SingleSelectionViewHolder.FilterItemAdapter multiSelectionAdapter = new SingleSelectionViewHolder.FilterItemAdapter(data.moduleData, mContext);
            itemsRecycle.setAdapter(multiSelectionAdapter);
        }
    }

    public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder> {

        private ArrayList<ModuleDatum> mViewDatumArrayList;
        private Context mContext;

        FilterItemAdapter(ArrayList<ModuleDatum> mViewDatumArrayList, Context context) {
            this.mViewDatumArrayList = mViewDatumArrayList;
            this.mContext = context;
        }

        @Override
        public FilterItemAdapter.FilterItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FilterItemAdapter.FilterItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_single_selection_filters, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FilterItemAdapter.FilterItemViewHolder viewHolder, final int i) {

            viewHolder.filterRadio.setText(mViewDatumArrayList.get(i).displayName);
            // Detaching the listener first stops the setChecked call below from firing the
            // previous binding's callback, which would clear other items and redraw in the middle
            // of this bind.
            viewHolder.filterRadio.setOnCheckedChangeListener(null);
            viewHolder.filterRadio.setChecked(mViewDatumArrayList.get(i).isChecked());
            // Only one option stays selected: checking one clears all the others.
            viewHolder.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only a check does anything. For example, with A checked among A, B and C,
                // tapping C clears all three flags, sets C and redraws, so A is bound again
                // unchecked.
                if (isChecked) {
                    for (ModuleDatum moduleDatum : mViewDatumArrayList) {
                        moduleDatum.setChecked(false);
                    }
                    // The position is read when the callback runs, through getAdapterPosition,
                    // because the bound index i may be stale after the list changes.
                    mViewDatumArrayList.get(viewHolder.getAdapterPosition()).setChecked(true);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mViewDatumArrayList.size();
        }

        class FilterItemViewHolder extends RecyclerView.ViewHolder {

            private final RadioButton filterRadio;

            FilterItemViewHolder(View itemView) {
                super(itemView);
                filterRadio = (RadioButton) itemView.findViewById(R.id.radio);

            }

            /**
             * Exposed so that onBindViewHolder can attach a listener that captures this holder and
             * reads its adapter position.
             */
            public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
                filterRadio.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }

    }
}
