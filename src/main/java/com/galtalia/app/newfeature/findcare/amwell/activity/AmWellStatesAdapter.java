/*
 * Shows a flat list of mixed-type items, each as one text row, with an optional separator under a
 * single chosen row. updateBinding picks the label by the item's runtime type. The separator
 * position is fixed at construction from the count argument.
 */
package com.galtalia.app.newfeature.findcare.amwell.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.State;
import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutLocationTypeItemBinding;
import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.model.entities.SearchQuery;

import java.util.ArrayList;

public class AmWellStatesAdapter extends BindingAdapter<LayoutLocationTypeItemBinding, Object> {
    private ArrayList<?> mItems = new ArrayList<>();
    private final boolean mShowSeparator;
    private int mSeparatorCount;

    /**
     * count is the number of rows above the separator. With count 3 the separator index is 2, so
     * the line appears under the third row when showSeparator is true. With count 0 the index is
     * -1 and no row gets it.
     */
    public AmWellStatesAdapter(@NonNull ArrayList<?> items, @NonNull int count, @NonNull BindingItemClickListener<Object> listener, boolean showSeparator) {
        super(R.layout.layout_location_type_item, listener);
        this.mItems = items;
        mShowSeparator = showSeparator;
        mSeparatorCount = count - 1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    protected void updateBinding(LayoutLocationTypeItemBinding binding, Object item, int position) {
        // An item of none of the four types keeps whatever text the reused binding last had.
        if (item instanceof String) {
            binding.text.setText((String)item);
        } else if (item instanceof SearchQuery) {
            binding.text.setText(((SearchQuery)item).getQuery());
        } else if (item instanceof CityResponse) {
            binding.text.setText(((CityResponse)item).getCityName());
        } else if(item instanceof State){
            binding.text.setText(((State)item).getName());
        }

        if (position == mSeparatorCount && mShowSeparator) {
            binding.separator.setVisibility(View.VISIBLE);
        } else {
            binding.separator.setVisibility(View.GONE);
        }
    }

    @Override
    protected Object getItemAt(int position) {
        return mItems.get(position);
    }
}
