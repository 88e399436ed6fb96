/*
 * Builds the mychart_bedside_proxy_view binding from a six-slot view array. The layout has no
 * includes, no variables and no watched fields, so the binding keeps view references and one dirty
 * flag. invalidateAll sets that flag and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MychartBedsideProxyViewBindingImpl extends MychartBedsideProxyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include tags, mapBindings gets null here; slot 0 is the root and slots 1 to 5
        // are filled by id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.your_hospital_stay_layout, 1);
        sViewsWithIds.put(com.galtalia.app.R.id.your_hospital_stay, 2);
        sViewsWithIds.put(com.galtalia.app.R.id.seperator, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.bedside_proxy_list_layout, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.recycler_mychart_proxies, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MychartBedsideProxyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MychartBedsideProxyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields, so onFieldChange has no cases to route.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag after mapping, since it was found by tag rather than by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, replacing the all-ones start value so hasPendingBindings
                // stays true until the pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change callback falls through to false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flag under the lock; the pass sets no view values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
