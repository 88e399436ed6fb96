/*
 * Base for RecyclerView adapters whose rows all use one data-binding layout. A binding is inflated
 * once per view holder. On each bind, the subclass supplies the item for the position, the holder
 * stores it, a click listener goes on the row root, and the subclass fills the binding.
 */
package com.galtalia.app.baseui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapter<T extends ViewDataBinding, M> extends RecyclerView.Adapter<BindingViewHolder<T, M>> {

    final int mLayoutResId;
    final BindingItemClickListener<M> mListener;

    public BindingAdapter(@LayoutRes int layoutResId, BindingItemClickListener<M> listener) {
        mLayoutResId = layoutResId;
        mListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<T, M> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument, attachToRoot, is false because RecyclerView attaches the row view to
        // the parent itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutResId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<T, M> holder, int position) {
        final T binding = holder.getBinding();
        final M item = getItemAt(position);
        // The item is stored before the listener is set so that a click reads the item from this
        // bind.
        holder.setItem(item);
        setupViewHolder(position, holder);
        updateBinding(binding, item, position);
    }

    protected void setupViewHolder(final int position, @NonNull final BindingViewHolder<T, M> holder) {
        // The position is the one captured at bind time, but the item is read from the holder at
        // click time. With a null listener, clicks are ignored.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position, holder.getItem());
            }
        });
    }

    protected BindingItemClickListener<M> getBindingItemListener() {
        return mListener;
    }

    /**
     * Must return the model shown at this adapter position.
     */
    protected abstract M getItemAt(int position);

    protected abstract void updateBinding(T binding, M item, int position);
}
