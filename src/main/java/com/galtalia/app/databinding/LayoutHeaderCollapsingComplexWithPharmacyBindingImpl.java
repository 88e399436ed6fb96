/*
 * Binds the pharmacy variant of the collapsing header. Two static tables guide the mapping of the
 * inflated views into an 18-slot array. The typed slots go to the superclass, and the containers
 * and two of the included bindings (search tabs, small toolbar) stay in this class. The
 * current-location include reaches the superclass through its constructor and is kept in sync like
 * the other two. Every invalidate, pending-check, lifecycle and execute call handles the local
 * dirty flags under this object's lock, then forwards to all three included bindings. Only the
 * current-location binding is observed, as local field 0.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class LayoutHeaderCollapsingComplexWithPharmacyBindingImpl extends LayoutHeaderCollapsingComplexWithPharmacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the length of the bindings array; every slot number below and in the constructor's
        // casts indexes into it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 2 hosts one include, the search tabs layout, whose binding goes to slot
        // 6; the next two calls pair slot 3 with 7 and slot 4 with 8 the same way.
        sIncludes.setIncludes(2, 
            new String[] {"view_location_search_tabs"},
            new int[] {6},
            new int[] {R.layout.view_location_search_tabs});
        sIncludes.setIncludes(3, 
            new String[] {"view_current_location"},
            new int[] {7},
            new int[] {R.layout.view_current_location});
        sIncludes.setIncludes(4, 
            new String[] {"view_small_toolbar"},
            new int[] {8},
            new int[] {R.layout.view_small_toolbar});
        // Maps view ids to slots; for example collapsing_toolbar lands in slot 9 and is cast to
        // CollapsingToolbarLayout in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_colourful_strip, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.big_title, 11);
        sViewsWithIds.put(R.id.layout_sub_type, 12);
        sViewsWithIds.put(R.id.retail_unselected, 13);
        sViewsWithIds.put(R.id.mail_order_unselected, 14);
        sViewsWithIds.put(R.id.all_unselected, 15);
        sViewsWithIds.put(R.id.tab_container, 16);
        sViewsWithIds.put(R.id.tab_switch, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer1;
    @NonNull
    private final android.widget.LinearLayout layoutContainer2;
    // include
    @Nullable
    private final com.galtalia.app.databinding.ViewLocationSearchTabsBinding searchTabsBinding;
    @NonNull
    private final android.widget.LinearLayout layoutContainer3;
    @NonNull
    private final android.widget.LinearLayout layoutContainer4;
    // include
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding smallToolbarBinding;

    public LayoutHeaderCollapsingComplexWithPharmacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills the 18 slots from the two tables, and the private constructor then
        // reads them back purely by index.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 18, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderCollapsingComplexWithPharmacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange;
        // each index here must agree with the static tables or the casts fail.
        super(bindingComponent, views[0], 1
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.view.View) bindings[5]
            , (com.galtalia.app.databinding.ViewCurrentLocationBinding) bindings[7]
            );
        // Tags are cleared once the view has been mapped; each plain container below gets the same
        // treatment.
        this.appBarLayout.setTag(null);
        this.layoutContainer1 = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer1.setTag(null);
        this.layoutContainer2 = (android.widget.LinearLayout) bindings[2];
        this.layoutContainer2.setTag(null);
        this.searchTabsBinding = (com.galtalia.app.databinding.ViewLocationSearchTabsBinding) bindings[6];
        // Registering the include makes this binding its container, so the include can be driven
        // from here.
        setContainedBinding(this.searchTabsBinding);
        this.layoutContainer3 = (android.widget.LinearLayout) bindings[3];
        this.layoutContainer3.setTag(null);
        this.layoutContainer4 = (android.widget.LinearLayout) bindings[4];
        this.layoutContainer4.setTag(null);
        this.smallToolbarBinding = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[8];
        setContainedBinding(this.smallToolbarBinding);
        setRootTag(views);
        // Has to stay last, because invalidateAll dereferences all three include fields, and they
        // are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 from a current-location change is
                // replaced by the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        searchTabsBinding.invalidateAll();
        viewCurrentLocation.invalidateAll();
        smallToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each include in turn; the first one
            // with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTabsBinding.hasPendingBindings()) {
            return true;
        }
        if (viewCurrentLocation.hasPendingBindings()) {
            return true;
        }
        if (smallToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchTabsBinding.setLifecycleOwner(lifecycleOwner);
        viewCurrentLocation.setLifecycleOwner(lifecycleOwner);
        smallToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the current-location include, the only field registered, so the
                // cast relies on that pairing.
                return onChangeViewCurrentLocation((com.galtalia.app.databinding.ViewCurrentLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCurrentLocation(com.galtalia.app.databinding.ViewCurrentLocationBinding ViewCurrentLocation, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false and
        // leaves the flags as they were.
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
            // Reading and resetting under one lock means a change that arrives mid-pass sets a
            // fresh bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Included layouts execute their own pending bindings in the same pass as this parent.
        executeBindingsOn(searchTabsBinding);
        executeBindingsOn(viewCurrentLocation);
        executeBindingsOn(smallToolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
