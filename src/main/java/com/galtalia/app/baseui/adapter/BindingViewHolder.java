package com.galtalia.app.baseui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BindingAdapter: keeps the row's binding and the item bound to it last.
 */
public class BindingViewHolder<T extends ViewDataBinding, M> extends RecyclerView.ViewHolder {

    private final T mBinding;
    private M mItem;

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public T getBinding() {
        return mBinding;
    }

    public M getItem() {
        return mItem;
    }

    public void setItem(M item) {
        mItem = item;
    }
}
