/*
 * Binds a list of items of mixed type into location_type_item rows through the shared
 * BindingAdapter base. A String is shown as is, a SearchQuery by its query and a CityResponse by
 * its city name. A single separator can be shown on the row just before the selected position. The
 * item list is kept by reference and is never copied.
 */
package com.galtalia.app.newfeature.findcare.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutLocationTypeItemBinding;
import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.model.entities.SearchQuery;

import java.util.ArrayList;

public class FindCareTypeAdapter extends BindingAdapter<LayoutLocationTypeItemBinding, Object> {

    private final boolean mShowSeparator;
    private int mSeparatorCount;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private ArrayList<?> mItems = new ArrayList<Object>();

    public FindCareTypeAdapter(@NonNull ArrayList<?> items, @NonNull int selectedPosition, @NonNull BindingItemClickListener<Object> bindingItemClickListener, boolean showSeparator) {
        super(R.layout.layout_location_type_item, bindingItemClickListener);
        mItems = items;
        mShowSeparator = showSeparator;
        // Places the separator on the row before the selected one: selectedPosition 3 gives index
        // 2. A selectedPosition of 0 gives -1, which no row matches.
        mSeparatorCount = selectedPosition - 1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    protected Object getItemAt(int position) {
        return mItems.get(position);
    }

    @Override
    protected void updateBinding(@NonNull LayoutLocationTypeItemBinding itemBinding, Object object, int position) {
        // An item of any other type leaves the text as it is, so a recycled row keeps the text it
        // showed before.
        if(object instanceof String)
            itemBinding.text.setText((String) object);
        else if (object instanceof SearchQuery)
            itemBinding.text.setText(((SearchQuery)object).getQuery());
        else if (object instanceof CityResponse)
            itemBinding.text.setText(((CityResponse)object).getCityName());
        // Visibility is set in both branches because rows are recycled, and a separator left
        // visible would reappear on a reused row.
        if (position == mSeparatorCount && mShowSeparator) {
            itemBinding.separator.setVisibility(View.VISIBLE);
        } else
            itemBinding.separator.setVisibility(View.GONE);
    }

    /**
     * Returns the caller's own list object, so changes made through it affect what the adapter
     * shows.
     */
    public ArrayList<?> getAllItems() {
        return mItems;
    }
}
