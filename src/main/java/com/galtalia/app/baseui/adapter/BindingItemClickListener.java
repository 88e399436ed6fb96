package com.galtalia.app.baseui.adapter;

/**
 * Receives the position and bound item of a clicked row.
 */
public interface BindingItemClickListener<T> {
    void onItemClick(int position, T item);
}
