/*
 * Lists place-search suggestions, showing each GoogleApiSearchResponse by its prediction text in a
 * location_type_item row. The BindingAdapter base is given the layout and the click listener. This
 * class supplies the item count, the lookup by position and the binding for each row, and it can
 * show one separator on the row before the selected position.
 */
package com.galtalia.app.newfeature.findcare.adapters;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutLocationTypeItemBinding;
import com.galtalia.app.model.entities.GoogleApiSearchResponse;

import android.view.View;

import java.util.ArrayList;

public class SearchSuggestionAdapter extends BindingAdapter<LayoutLocationTypeItemBinding, GoogleApiSearchResponse> {
    /**
     * A single StyleSpan instance shared by everything that uses this static constant.
     */
    public static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    private final boolean mShowSeparator;
    private int mSeparatorCount;
    private ArrayList<GoogleApiSearchResponse> filteredList;

    public SearchSuggestionAdapter(@NonNull ArrayList<GoogleApiSearchResponse> filterdList, @NonNull int selectedPosition, @NonNull BindingItemClickListener<GoogleApiSearchResponse> bindingItemClickListener, boolean showSeparator) {
        super(R.layout.layout_location_type_item, bindingItemClickListener);
        // Keeps the caller's list itself, so changes to it show once the adapter is notified.
        filteredList = filterdList;
        mShowSeparator = showSeparator;
        // The separator row is selectedPosition minus 1, so selectedPosition 1 marks row 0 and 0
        // marks no row.
        mSeparatorCount = selectedPosition - 1;
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    protected GoogleApiSearchResponse getItemAt(int position) {
        return filteredList.get(position);
    }

    @Override
    protected void updateBinding(@NonNull LayoutLocationTypeItemBinding itemBinding, GoogleApiSearchResponse searchResponse, int position) {
        itemBinding.text.setText(searchResponse.getPrediction());
        // Visibility is reset in both branches because bound rows are recycled.
        if (position == mSeparatorCount && mShowSeparator) {
            itemBinding.separator.setVisibility(View.VISIBLE);
        } else
            itemBinding.separator.setVisibility(View.GONE);
    }
}
