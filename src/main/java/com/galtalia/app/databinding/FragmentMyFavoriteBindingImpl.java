/*
 * Concrete binding for the favorites layout: it finds the views once through mapBindings, passes
 * them to the parent constructor by index, and forwards rebinding to the one included
 * empty-locations binding. Its state is mDirtyFlags, guarded by synchronized(this). invalidateAll
 * sets it, onChangeNoFavouriteLocationDoctors ORs bit 0 into it, and executeBindings reads and
 * clears it before running the included binding. No view properties are set by this binding
 * itself.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentMyFavoriteBindingImpl extends FragmentMyFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match binding indices 0 to 9. Only index 1, the inner LinearLayout, holds an
        // include, and that include takes index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_empty_favorite_locations_list"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.view_empty_favorite_locations_list});
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 and 2 come from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doctors_favorite_container, 3);
        sViewsWithIds.put(R.id.provider_favorite_header, 4);
        sViewsWithIds.put(R.id.doctors_favorite_list, 5);
        sViewsWithIds.put(R.id.location_favorite_container, 6);
        sViewsWithIds.put(R.id.location_favorite_header, 7);
        sViewsWithIds.put(R.id.location_favorite_list, 8);
        sViewsWithIds.put(R.id.generic_loading_screen, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching field id 0 in onFieldChange. Each cast takes
        // the slot set in the static tables; for example, the root NestedScrollView at index 0
        // becomes scrollView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.galtalia.app.databinding.ViewEmptyFavoriteLocationsListBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Requests a full first rebind so the included binding is brought up to date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any bits already set.
                mDirtyFlags = 0x2L;
        }
        noFavouriteLocationDoctors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts as pending even when this binding's own flags are zero.
        if (noFavouriteLocationDoctors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noFavouriteLocationDoctors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoFavouriteLocationDoctors((com.galtalia.app.databinding.ViewEmptyFavoriteLocationsListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoFavouriteLocationDoctors(com.galtalia.app.databinding.ViewEmptyFavoriteLocationsListBinding NoFavouriteLocationDoctors, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0, the included binding, as dirty; returning true tells the base
                    // class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so changes that arrive during the pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass.
        executeBindingsOn(noFavouriteLocationDoctors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noFavouriteLocationDoctors
        flag 1 (0x2L): null
    flag mapping end*/
}
