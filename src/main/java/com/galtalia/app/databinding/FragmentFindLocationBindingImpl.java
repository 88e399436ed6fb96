/*
 * Binds the find-location screen. The constructor maps the inflated tree into 13 slots, keeps the
 * root, and passes twelve views up, one of them the included current-location binding. That
 * included binding is the single observed field: a whole-object change to it sets flag 0.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to it, and
 * mDirtyFlags, guarded by the instance lock, records pending work.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentFindLocationBindingImpl extends FragmentFindLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the only include, view_current_location, sits under the root at slot 10,
        // so the id map skips 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_current_location"},
            new int[] {10},
            new int[] {com.galtalia.app.R.layout.view_current_location});
        // Each remaining view id gets a fixed slot, 1 to 9 and 11 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 1);
        sViewsWithIds.put(R.id.tab_switch, 2);
        sViewsWithIds.put(R.id.urgent_care_unselected, 3);
        sViewsWithIds.put(R.id.labs_unselected, 4);
        sViewsWithIds.put(R.id.x_ray_unselected, 5);
        sViewsWithIds.put(R.id.layout_sub_type, 6);
        sViewsWithIds.put(R.id.x_ray_alert, 7);
        sViewsWithIds.put(R.id.locations_tv, 8);
        sViewsWithIds.put(R.id.loc_name_search, 9);
        sViewsWithIds.put(R.id.fav_location_container, 11);
        sViewsWithIds.put(R.id.recycler_fav_locations, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFindLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the current-location binding at index 0; the order of the casts
        // follows the parent constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galtalia.app.databinding.ViewCurrentLocationBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag mapBindings used to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh; flag 0 is left for changes to the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        viewCurrentLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding counts as pending work here too.
        if (viewCurrentLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout can observe lifecycle-aware data.
        viewCurrentLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the current-location binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCurrentLocation((com.galtalia.app.databinding.ViewCurrentLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCurrentLocation(com.galtalia.app.databinding.ViewCurrentLocationBinding ViewCurrentLocation, int fieldId) {
        // Only a whole-object change sets flag 0 and returns true, which makes the base class
        // schedule a rebind; single-field changes return false.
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so changes during this pass set fresh flags.
            mDirtyFlags = 0;
        }
        // The included binding runs on every pass, whatever flag was set.
        executeBindingsOn(viewCurrentLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCurrentLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
