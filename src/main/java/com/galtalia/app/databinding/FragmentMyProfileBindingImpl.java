/*
 * Concrete binding for fragment_my_profile. The static tables give every identified view and the
 * included header a fixed slot in the bindings array, and the constructor casts each slot into the
 * field the parent class expects. Beyond finding views, the class only manages rebinding: a dirty
 * mask guarded by this object's lock records what must be refreshed. Every invalidation, pending
 * check, lifecycle-owner change and binding pass is also passed on to the nested header binding.
 * No variables are bound, so executeBindings only clears the mask and runs the header's pending
 * bindings.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the included header, and 2 to 8 are the views
        // with ids. setIncludes(0, ...) records that the include sits directly under the root in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_profile_header"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.view_profile_header});
        // Slot numbers decide the constructor's casts. For example, favorites_tab_unselected is
        // put in slot 4, so bindings[4] becomes favoritesTabUnselected.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.tabs_container, 2);
        sViewsWithIds.put(com.galtalia.app.R.id.profile_tab_unselected, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.favorites_tab_unselected, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.tab_container, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.tab_switch, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.pager_my_profile, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-entry array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The single observed field is the header, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[8]
            , (com.galtalia.app.databinding.ViewProfileHeaderBinding) bindings[1]
            , (com.galtalia.app.baseui.view.NonSwipeableViewPager) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to find this view while the bindings were mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass. header must already be
        // assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is reserved for changes reported by header.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own mask is clear, pending work in the nested header still
        // counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.galtalia.app.databinding.ViewProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.galtalia.app.databinding.ViewProfileHeaderBinding Header, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: starting from a mask of 0, a full change of header makes it 0x1,
                    // and hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, and it then requests a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a flag that another thread sets
        // during this pass stays for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs header's pending bindings inside this pass, because as a contained binding it is
        // not rebound on its own.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept: every id is accepted and ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
