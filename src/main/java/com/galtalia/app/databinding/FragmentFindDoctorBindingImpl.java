/*
 * Concrete binding for the find-doctor layout. The static tables tell mapBindings where the root,
 * an inner layout and six id views go, and that the current-location include sits inside the inner
 * layout. Unlike the sibling bindings, it observes one local field, the included binding. A change
 * reported by that binding sets its own dirty bit, separate from the full-refresh bit. Each pass
 * clears both bits and runs the child's pending bindings.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFindDoctorBindingImpl extends FragmentFindDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is an inner LinearLayout holding the include,
        // 2 is the include's binding, and 3 to 8 are the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is registered under slot 1, not the root, so mapBindings looks for it inside
        // the inner layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_current_location"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.view_current_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.fav_doctor_container, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.recycler_fav_doctors, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.doctor_type_container, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.locations_tv, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.doc_name_search, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.doctorFilters, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFindDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. Its index 0 is what onFieldChange matches to the included
        // location binding.
        super(bindingComponent, root, 1
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galtalia.app.databinding.ViewCurrentLocationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both unnamed layouts have their tags cleared, so no leftover tag stays on them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-refresh bit. 0x1 is set only by
                // onChangeViewCurrentLocation, and the child is refreshed by its own invalidateAll
                // below.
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
        // Pending work in the location child also counts, even when this binding's flags are
        // clear.
        if (viewCurrentLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so any call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCurrentLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included location binding. Any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCurrentLocation((com.galtalia.app.databinding.ViewCurrentLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCurrentLocation(ViewCurrentLocationBinding ViewCurrentLocation, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true. Any other id returns false,
        // and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps an existing 0x2, so a refresh already requested is not lost.
                    // For example, flags 0x2 become 0x3.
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
            // Both bits are taken and cleared together, so one pass covers both a child change and
            // a full refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The taken flags are not consulted, because the only work is running the child's pending
        // bindings.
        executeBindingsOn(viewCurrentLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCurrentLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
