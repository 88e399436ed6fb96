/*
 * Common base for the filter row holders, so the main adapter can create any row type through one
 * type and give it the parent list.
 */
package com.galtalia.app.newfeature.findcare.search.filters.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FiltersViewHolder extends RecyclerView.ViewHolder {
    private RecyclerView mParentRecyclerView;

    public void setParentRecyclerView(RecyclerView parentRecyclerView) {
        this.mParentRecyclerView=parentRecyclerView;
    }

    public FiltersViewHolder(View itemView) {
        super(itemView);
    }
}
