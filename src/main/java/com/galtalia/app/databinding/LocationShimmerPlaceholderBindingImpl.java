/*
 * Builds the location_shimmer_placeholder binding from a five-slot view array and keeps it current
 * only through its one included view_shimmer binding. The static tables place the root
 * RelativeLayout in slot 0, the include in slot 1 and three views found by id in slots 2 to 4.
 * Change callbacks and invalidateAll set bits in mDirtyFlags under the instance lock.
 * executeBindings clears them and runs the included binding, and sets no values on this layout's
 * own views.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LocationShimmerPlaceholderBindingImpl extends LocationShimmerPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_shimmer"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.view_shimmer});
        // For example view_yellow lands in slot 2, which the constructor casts to View for the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.view_yellow, 2);
        sViewsWithIds.put(com.galtalia.app.R.id.loc_shimmer_image_profile_pic, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.distance_image, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocationShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field: the shimmer binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.galtalia.app.util.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galtalia.app.databinding.ViewShimmerBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only the root container, found by tag rather than by id, has its tag cleared.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2, replacing the all-ones start value, and then invalidates the
                // shimmer binding so it rebinds as well.
                mDirtyFlags = 0x2L;
        }
        viewShimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewShimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewShimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShimmerLayout((com.galtalia.app.databinding.ViewShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShimmerLayout(com.galtalia.app.databinding.ViewShimmerBinding ViewShimmerLayout, int fieldId) {
        // Only field id 0 sets flag 0x1; other ids change nothing and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock keeps any bits set while the shimmer binding runs for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewShimmerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewShimmerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
