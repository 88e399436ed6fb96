/*
 * Implements the about-video-visits binding by mapping the inflated views into an index array and
 * attaching the collapsing header as a child binding. This layout declares no variables of its
 * own, so a rebind only forwards to that child. Pending work is tracked in mDirtyFlags under
 * synchronized(this): invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * and then runs the child.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityAboutVideoVisitsBindingImpl extends ActivityAboutVideoVisitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included header and 2 is the info text view; the
        // include is registered under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 2);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutHeaderCollapsingComplexBinding mboundView0;

    public ActivityAboutVideoVisitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 3-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutVideoVisitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Registering the header as a contained binding ties its rebinding to this parent.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also redraws the header.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so this returns true even when this
        // binding's own flags are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so an invalidation that arrives during
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
