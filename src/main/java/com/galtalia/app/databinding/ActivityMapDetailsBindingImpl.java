/*
 * Concrete binding for activity_map_details: mapBindings fills four slots, the root and the row
 * container go to the parent, and two included layouts become child bindings, a small toolbar kept
 * here and the location row kept by the parent. Two dirty flags exist: 0x1 is set when the row
 * reports a full change through onFieldChange, and 0x2 is the full-refresh flag set by
 * invalidateAll. executeBindings clears both and runs each child's pending bindings; lifecycle
 * owner and pending-state checks reach both children.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class ActivityMapDetailsBindingImpl extends ActivityMapDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the toolbar included in the root, 2 the FrameLayout, 3 the row
        // included inside slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_small_toolbar"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_location_list_row"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.layout_location_list_row});
        // No id map: every view here carries a binding tag, so none is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView1;

    public ActivityMapDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call because a delegating call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMapDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the row binding, which onFieldChange handles; the cast indices
        // follow the slot table.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.LayoutLocationListRowBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both tagged views have their binding tags cleared once mapping is done.
        this.topContainer.setTag(null);
        this.locationItemContainer.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; 0x1 is kept for changes reported by the row.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        // The row is refreshed as well, as it is a child of this binding.
        locationItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        // Checked after the toolbar; either child with pending work makes the answer true.
        if (locationItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set though nothing is stored; the layout has no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        locationItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the row binding, is handled; any other id yields false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationItem((com.galtalia.app.databinding.LayoutLocationListRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationItem(com.galtalia.app.databinding.LayoutLocationListRowBinding LocationItem, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1 and returns true so a rebind is
        // requested; any narrower field id is ignored.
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
        // Reading and clearing the flags under the lock keeps an invalidation arriving mid-pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run before the row's.
        executeBindingsOn(mboundView1);
        executeBindingsOn(locationItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationItem
        flag 1 (0x2L): null
    flag mapping end*/
}
