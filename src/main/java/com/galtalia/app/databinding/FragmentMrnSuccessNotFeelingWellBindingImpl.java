/*
 * Binds a FrameLayout root that holds two included layouts, a small toolbar and a success pop-up,
 * plus a TextView and a loading screen found by id. The pop-up binding is the only observed field:
 * a whole-binding change on it sets bit 0x1. The toolbar binding is kept private. Invalidation,
 * pending checks, the lifecycle owner and each rebind pass go to both nested bindings, and no
 * variables exist.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentMrnSuccessNotFeelingWellBindingImpl extends FragmentMrnSuccessNotFeelingWellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 the toolbar binding, 2 the pop-up binding, 3
        // the sign-in TextView and 4 the loading screen.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the slot-0 root. The names, slots and layout ids pair up by
        // position, so view_success_pop_up goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_small_toolbar", "view_success_pop_up"},
            new int[] {1, 2},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar, com.galtalia.app.R.layout.view_success_pop_up});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_in, 3);
        sViewsWithIds.put(R.id.generic_loading_screen, 4);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView1;

    public FragmentMrnSuccessNotFeelingWellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMrnSuccessNotFeelingWellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the pop-up binding, whose local id is 0 in onFieldChange. Slot
        // 0 becomes container and slot 2 becomes viewSuccess.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.galtalia.app.databinding.ViewSuccessPopUpBinding) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Comes after mboundView1 is assigned and after super has set viewSuccess, because
        // invalidateAll dereferences both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, so any pending 0x1 from the pop-up is
                // dropped. A full rebind covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        viewSuccess.invalidateAll();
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
        // Pending work in either nested binding counts, even when this binding's own flags are
        // clear.
        if (viewSuccess.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
        viewSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is handled; any other id returns false, so no rebind is requested.
                return onChangeViewSuccess((com.galtalia.app.databinding.ViewSuccessPopUpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSuccess(com.galtalia.app.databinding.ViewSuccessPopUpBinding ViewSuccess, int fieldId) {
        // Only a whole-binding change marks this binding dirty. For example, with flags at 0x2 an
        // _all change makes them 0x3. A specific field id returns false.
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
            // Reading and clearing under the same lock means a change that arrives after this
            // point is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(viewSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
