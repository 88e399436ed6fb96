/*
 * Maps the inflated fragment_submit_referral_code tree into five slots and keeps the header
 * include binding. Invalidation, lifecycle and rebinding are forwarded to that include. There are
 * no variables and no observed fields, so a rebind only clears the single rebind-everything flag
 * and runs the header's pending bindings. mDirtyFlags is accessed under synchronized(this) in each
 * method that uses it.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentSubmitReferralCodeBindingImpl extends FragmentSubmitReferralCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root CoordinatorLayout and 1 the header include inside it. Slots 2 to 4
        // hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
        // These ids fill the slots for views found without binding tags: input 2, button 3 and
        // loading screen 4. They match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_referral_code, 2);
        sViewsWithIds.put(R.id.button_submit, 3);
        sViewsWithIds.put(R.id.generic_loading_screen, 4);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;

    public FragmentSubmitReferralCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitReferralCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 registers no observable fields, so onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            );
        this.container.setTag(null);
        // The header binding is held only here. Linking it as contained routes its rebind requests
        // through this binding.
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Runs last because it calls into mboundView0, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind makes this binding report pending as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll that runs at the same time is
        // not lost; it sets flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
