/*
 * Shows one multi-choice filter as a title above a nested list of checkboxes, one per ModuleDatum
 * in the filter's moduleData. setData builds a new inner adapter around that list each time the
 * row is bound. The checkbox listener writes each toggle straight back into the matching
 * ModuleDatum, so the Filter object itself records the user's choices.
 */
package com.galtalia.app.newfeature.findcare.search.filters.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.filters.Filter;
import com.galtalia.app.model.entities.filters.ModuleDatum;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.search.filters.adapters.FiltersViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class MultiSelectionViewHolder extends FiltersViewHolder {
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;
    private final Context mContext;
    private RecyclerView itemsRecycle;
    private TextView filterTitle;

    public MultiSelectionViewHolder(View itemView, Context context) {
        super(itemView);

        itemsRecycle = itemView.findViewById(R.id.multi_selection_list);
        // Nested scrolling is turned off so that scroll gestures on this inner list are not
        // dispatched as nested scrolls to the enclosing list.
        itemsRecycle.setNestedScrollingEnabled(false);
        filterTitle = (TextView) itemView.findViewById(R.id.filter_title);
        mContext = context;
        itemsRecycle.setLayoutManager(new LinearLayoutManager(mContext));

    }

    public void setData(Filter data) {
        if (data != null) {
            filterTitle.setText(data.displayName);
            // Building a new adapter on each bind means a recycled row never keeps the previous
            // filter's options. The adapter holds data.moduleData itself, not a copy.
            MultiSelectionViewHolder.FilterItemAdapter multiSelectionAdapter = new MultiSelectionViewHolder.FilterItemAdapter(data.moduleData, mContext);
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
            return new FilterItemAdapter.FilterItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_quick_filters, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FilterItemAdapter.FilterItemViewHolder viewHolder, final int i) {
            // The stored selection is read into the checkbox on every bind, because a recycled
            // checkbox still shows the state of the item it held before.
            viewHolder.filterCheckBox.setChecked(mViewDatumArrayList.get(i).isChecked());
            viewHolder.filterCheckBox.setText(mViewDatumArrayList.get(i).displayName);
        }

        @Override
        public int getItemCount() {
            // An empty moduleData list gives a row with a title and no options.
            return mViewDatumArrayList.size();
        }

        class FilterItemViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatCheckBox filterCheckBox;

            FilterItemViewHolder(View itemView) {
                super(itemView);
                filterCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.filters_checkbox);
                // Each toggle writes into the ModuleDatum at the holder's current adapter
                // position, so selections stay in the shared list when rows scroll out and are
                // bound again.
                filterCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> mViewDatumArrayList.get(getAdapterPosition()).setChecked(isChecked));
            }
        }

    }
}
