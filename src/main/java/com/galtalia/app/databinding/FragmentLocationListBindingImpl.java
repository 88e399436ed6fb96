/*
 * Maps the location list screen's inflated tree into 18 slots: the root CoordinatorLayout at slot
 * 0, one included header with filters at slot 1, and sixteen views with ids at slots 2 to 17. The
 * header is the only watched local field, so onFieldChange marks bit 0x1 when it reports a
 * whole-object change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * forward to it. No expressions are bound, so a pass only clears the flags and runs the header's
 * pending bindings.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentLocationListBindingImpl extends FragmentLocationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the include below, 2 to 17 the ids in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex_with_filters"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex_with_filters});
        // Each put ties a view id to its slot; adding a view means adding a slot and raising the
        // 18 in both places it appears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_title, 2);
        sViewsWithIds.put(R.id.layout_filters_result, 3);
        sViewsWithIds.put(R.id.filters_result, 4);
        sViewsWithIds.put(R.id.layout_main, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.location_list_container, 7);
        sViewsWithIds.put(R.id.shimmer_container, 8);
        sViewsWithIds.put(R.id.recycler_location_list, 9);
        sViewsWithIds.put(R.id.load_more_progress_bar, 10);
        sViewsWithIds.put(R.id.layout_empty_view, 11);
        sViewsWithIds.put(R.id.try_searching_again, 12);
        sViewsWithIds.put(R.id.start_video_visit, 13);
        sViewsWithIds.put(R.id.start_video_visit2, 14);
        sViewsWithIds.put(R.id.map_container, 15);
        sViewsWithIds.put(R.id.location_item_container, 16);
        sViewsWithIds.put(R.id.location_info_container, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single case in onFieldChange. Views go in the base class's parameter
        // order, not slot order, for example slot 17 before slot 16, and each cast must match the
        // view type at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit past the header flag, so the binding stays pending even if the
                // header itself is clean.
                mDirtyFlags = 0x2L;
        }
        layoutHeaderCollapsing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work also makes this binding pending.
        if (layoutHeaderCollapsing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCollapsing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderCollapsing((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderCollapsing(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBinding LayoutHeaderCollapsing, int fieldId) {
        // Only BR._all sets the bit; for example, after invalidateAll set 0x2, a header change
        // makes the flags 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a flag set afterwards by another thread
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderCollapsing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderCollapsing
        flag 1 (0x2L): null
    flag mapping end*/
}
