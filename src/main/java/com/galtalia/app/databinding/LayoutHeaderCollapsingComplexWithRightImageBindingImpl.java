/*
 * Binds the right-image collapsing header. Its include and id tables map the inflated views into 8
 * slots. The typed slots, including the right image, are passed to the superclass, and the
 * container and included small toolbar are kept locally. There are no variables or observed
 * fields, so the dirty flags carry only the invalidate-all bit 0x1. Invalidation, pending checks,
 * lifecycle owner and execution are also passed to the small toolbar binding.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;

public class LayoutHeaderCollapsingComplexWithRightImageBindingImpl extends LayoutHeaderCollapsingComplexWithRightImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The small toolbar included under slot 1 is stored at slot 4; ids fill slots 3, 5, 6 and
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_small_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_small_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_colourful_strip, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.big_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    // include
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding smallToolbarBinding;

    public LayoutHeaderCollapsingComplexWithRightImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 8 passed here must equal the size declared for sIncludes.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderCollapsingComplexWithRightImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to dispatch; slot 2 becomes
        // imageRight.
        super(bindingComponent, views[0], 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.appBarLayout.setTag(null);
        // imageRight is assigned by the superclass, so its tag can only be cleared after the super
        // call.
        this.imageRight.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.smallToolbarBinding = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[4];
        setContainedBinding(this.smallToolbarBinding);
        setRootTag(views);
        // Must follow the include assignment, because invalidateAll calls smallToolbarBinding
        // directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        smallToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local flags are checked first under the lock, then the include is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps an invalidate that arrives mid-pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the small toolbar include has bindings to execute.
        executeBindingsOn(smallToolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change ever reaches a case here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
