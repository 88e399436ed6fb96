/*
 * Binds the collapsing header with filters, whose inflation yields an array of root views. Static
 * tables put nine id-mapped views, two LinearLayouts without ids and one included toolbar into a
 * thirteen-slot array that mapBindings fills. The constructor hands ten slots to the base class
 * and keeps the two LinearLayouts and the included binding. With no variables bound, a rebind pass
 * clears the single dirty flag under the lock and runs the included toolbar's pass.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;

public class LayoutHeaderCollapsingComplexWithFiltersBindingImpl extends LayoutHeaderCollapsingComplexWithFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the AppBarLayout, 1 and 2 for nested LinearLayouts, 4 for the included
        // toolbar binding, and 3 plus 5 to 12 for the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 2, mboundView2, not slot 1, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"view_small_toolbar"},
            new int[] {4},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_colourful_strip, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.blank_view, 7);
        sViewsWithIds.put(R.id.quick_filters_container, 8);
        sViewsWithIds.put(R.id.filters, 9);
        sViewsWithIds.put(R.id.quick_filters_list, 10);
        sViewsWithIds.put(R.id.layout_filters, 11);
        sViewsWithIds.put(R.id.location_filter_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView21;

    public LayoutHeaderCollapsingComplexWithFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots must be non-empty, and roots[0] is used as this binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderCollapsingComplexWithFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example slot 12, from location_filter_button, becomes locationFilterButton, and slot
        // 8 becomes quickFiltersContainer.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[4];
        // invalidateAll, called below, dereferences this binding, so the layout must contain the
        // include.
        setContainedBinding(this.mboundView21);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit stands for the whole binding, and any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts here.
        if (mboundView21.hasPendingBindings()) {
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
        // Passes the owner down so the included toolbar observes LiveData on the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means an invalidateAll during the pass sets the flag again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
