/*
 * Binds the dependent-profile fragment layout: a coordinator root holding an included profile
 * header, a frame container and a loading screen, with no layout variables of its own. The static
 * tables tell mapBindings which of four slots each view fills, and the private constructor casts
 * those slots into the base-class fields. Invalidation, the pending check, the lifecycle owner and
 * execution are each passed on to the included header binding. The only shared state is
 * mDirtyFlags, guarded by synchronized(this), where bit 0x1 marks a header change and 0x2 a full
 * invalidation.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentDependentProfileBindingImpl extends FragmentDependentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the header binding included under slot 0, and 2 and 3
        // are the id-mapped frame container and loading screen, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_profile_header"},
            new int[] {1},
            new int[] {R.layout.view_profile_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.generic_loading_screen, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootContainer;

    public FragmentDependentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings equals the IncludedLayouts size, one more than the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDependentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[3]
            , (com.galtalia.app.databinding.ViewProfileHeaderBinding) bindings[1]
            );
        this.rootContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag once it is mapped; setRootTag then stores this binding on the
        // root view so a later bind call can find it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones start value and any pending
                // header bit are replaced by the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it is invalidated separately before one rebind
        // is requested for both.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables; every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only observed field, matching the count of 1
                // passed to super.
                return onChangeHeaderView((com.galtalia.app.databinding.ViewProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.galtalia.app.databinding.ViewProfileHeaderBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change flagged while the
            // header executes leaves a new bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
