/*
 * Renders a vertical list of filter sections, one row per Filter, each drawn by a holder chosen
 * from the filter's type string. getItemViewType turns Filter.filterType into an int,
 * onCreateViewHolder passes that int to FiltersViewHolderFactory and gives the holder the parent
 * list, and onBindViewHolder casts the holder to its subclass and calls setData. updateData copies
 * the caller's filters into the adapter's own list.
 */
package com.galtalia.app.newfeature.findcare.search.filters.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.model.entities.filters.Filter;
import com.galtalia.app.newfeature.findcare.search.filters.holders.MultiSelectionViewHolder;
import com.galtalia.app.newfeature.findcare.search.filters.holders.RadiusViewHolder;
import com.galtalia.app.newfeature.findcare.search.filters.holders.SingleSelectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FiltersMainAdapter extends RecyclerView.Adapter<FiltersViewHolder> {
    private final RecyclerView mVerticalRecyclerView;
    /**
     * Never null and empty at first. getDataList returns this same list, so a caller holding it
     * sees the selections the holders write back into its Filter objects.
     */
    private List<Filter> dataList = new ArrayList<>();

    private Context mContext;

    public FiltersMainAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mVerticalRecyclerView = recyclerView;
    }

    public List<Filter> getDataList() {
        return dataList;
    }

    public void updateData(ArrayList<Filter> filters) {
        if (filters != null) {
            // The refresh is skipped when the caller passes back the very list returned by
            // getDataList, because clearing it first would empty the source before addAll reads
            // it. A null argument leaves the rows as they are.
            if (dataList != filters) {
                dataList.clear();
                dataList.addAll(filters);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public FiltersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FiltersViewHolder viewHolder = new FiltersViewHolderFactory().getViewHolder(viewType, viewGroup, mContext);
        viewHolder.setParentRecyclerView(this.mVerticalRecyclerView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FiltersViewHolder viewHolder, final int i) {
        Filter filterItem = dataList.get(i);
        // The switch uses the number getItemViewType produced for this position. A type of -1
        // matches no case, so its blank row is left unbound.
        switch (viewHolder.getItemViewType()) {
            case ViewType.MULTI_SELECTION:
                MultiSelectionViewHolder multiSelectionViewHolder = (MultiSelectionViewHolder) viewHolder;
                multiSelectionViewHolder.setData(filterItem);
                break;
            case ViewType.SINGLE_SELECTION:
                SingleSelectionViewHolder singleSelectionViewHolder = (SingleSelectionViewHolder) viewHolder;
                singleSelectionViewHolder.setData(filterItem);
                break;
            case ViewType.RADIUS:
                RadiusViewHolder radiusViewHolder = (RadiusViewHolder) viewHolder;
                radiusViewHolder.setData(filterItem);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        Filter itemData = dataList.get(position);
        return ViewType.getViewType(itemData.filterType);
    }

    /**
     * Holds two parallel sets of constants. The strings are matched against Filter.filterType and
     * the ints serve as RecyclerView view types. The ints start at 1, so none of them equals the
     * -1 returned for an unmatched string.
     */
    public static final class ViewType {
        static final int MULTI_SELECTION = 1;
        static final int SINGLE_SELECTION = 2;
        static final int RADIUS = 3;
        public static final String MULTISELECTION = "MultiSelection";
        public static final String SINGLESELECTION = "SingleSelection";
        public static final String STR_RADIUS = "Radius";

        /**
         * Exact, case-sensitive match. Any other string, including one with different casing, and
         * null map to -1.
         */
        static int getViewType(String viewTypeStr) {
            if (MULTISELECTION.equals(viewTypeStr))
                return MULTI_SELECTION;
            if (SINGLESELECTION.equals(viewTypeStr))
                return SINGLE_SELECTION;
            if (STR_RADIUS.equals(viewTypeStr))
                return RADIUS;

            return -1;
        }

    }
}
