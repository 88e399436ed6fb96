/*
 * Concrete binding for activity_my_chart_link_confirmation that maps its views in one walk of the
 * tree and nests the binding of the included collapsing header. The layout has no variables or
 * observable fields, so a binding pass only clears its own dirty flag and runs the header's
 * bindings. After construction, mDirtyFlags is touched only under synchronized(this).
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;

public class ActivityMyChartLinkConfirmationBindingImpl extends ActivityMyChartLinkConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root container, 1 the header binding, 2 the scroll view, 3 the yes
        // button and 4 the no button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.button_yes, 3);
        sViewsWithIds.put(R.id.button_no, 4);
    }
    // views
    @NonNull
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView00;

    public ActivityMyChartLinkConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyChartLinkConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes buttonNo first, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Clears the tag on the container, which is the root view, before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        this.mboundView00 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        // Queues a first pass so the header gets bound, even though nothing on this binding is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, and it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding pending too.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a later invalidation starts a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
