/*
 * Wires the views of the sync-health-records layout into a binding that has no variables and only
 * forwards binding work to three included layouts. The static tables tell mapBindings which of the
 * 23 array slots each included layout and each view id lands in. The constructors hand those slots
 * to the superclass and keep the root and toolbar here. mDirtyFlags is shared under the instance
 * lock: change callbacks and invalidateAll set bits, hasPendingBindings reads them along with the
 * included bindings, and executeBindings clears them before running the included bindings.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSyncHealthRecordsRowBindingImpl extends LayoutSyncHealthRecordsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 slots that mapBindings fills: slot 0 is the root LinearLayout, slots 1
        // to 3 hold the parents of include tags, 4 to 6 the included bindings and 7 to 22 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 holds one view_small_toolbar include whose binding goes to slot 4;
        // the next two calls pair slot 2 with 5 and slot 3 with 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_small_toolbar"},
            new int[] {4},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_header_sticky_complex"},
            new int[] {5},
            new int[] {com.galtalia.app.R.layout.layout_header_sticky_complex});
        sIncludes.setIncludes(3, 
            new String[] {"view_success_pop_up"},
            new int[] {6},
            new int[] {com.galtalia.app.R.layout.view_success_pop_up});
        // Maps each view id to its slot in the bindings array; for example email goes to 11, and
        // the private constructor casts slot 11 to MaterialEditText for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.root_view, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.sync_health_records, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.message, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.mrn_view, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.email, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.email_password_instructions, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.password, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.mrn_password, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.confirm_password, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.password_validation_instructions, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.confirm_password_hint, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.mrn_checkbox, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.accept_terms_and_conditions_privacy_policy, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.terms_and_conditions_privacy_policy, 20);
        sViewsWithIds.put(com.galtalia.app.R.id.link_account, 21);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding smallToolbar;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSyncHealthRecordsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutSyncHealthRecordsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, matching the two cases in onFieldChange.
        // Each argument is cast from the slot given in the static tables, so changing a slot
        // number there means changing it here too.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (com.rengwuxian.materialedittext.ShowHidePasswordEditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[22]
            , (com.galtalia.app.databinding.LayoutHeaderStickyComplexBinding) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.rengwuxian.materialedittext.ShowHidePasswordEditText) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galtalia.app.databinding.ViewSuccessPopUpBinding) bindings[6]
            );
        // Views found through their tags rather than by id have those tags cleared once mapped;
        // rootLayout, success and toolArea get the same below.
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar binding in slot 4 is held only by this class; setContainedBinding registers
        // it as a child of this binding.
        this.smallToolbar = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[4];
        setContainedBinding(this.smallToolbar);
        this.success.setTag(null);
        this.toolArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping the all-ones start value; each included binding is
        // then invalidated so it rebinds on the next pass too.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        smallToolbar.invalidateAll();
        layoutHeaderSticky.invalidateAll();
        viewSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this object has any flag set or any of the three included bindings has work
        // pending; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutHeaderSticky.hasPendingBindings()) {
            return true;
        }
        if (viewSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are ignored and any call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallToolbar.setLifecycleOwner(lifecycleOwner);
        layoutHeaderSticky.setLifecycleOwner(lifecycleOwner);
        viewSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the success pop-up binding and 1 the sticky header binding; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSuccess((com.galtalia.app.databinding.ViewSuccessPopUpBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeaderSticky((com.galtalia.app.databinding.LayoutHeaderStickyComplexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSuccess(com.galtalia.app.databinding.ViewSuccessPopUpBinding ViewSuccess, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and reports a change; other field ids leave the flags alone
        // and return false.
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
    private boolean onChangeLayoutHeaderSticky(com.galtalia.app.databinding.LayoutHeaderStickyComplexBinding LayoutHeaderSticky, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means bits set while the included bindings
        // run stay for the next pass. The included bindings then run in order: toolbar, header,
        // pop-up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(smallToolbar);
        executeBindingsOn(layoutHeaderSticky);
        executeBindingsOn(viewSuccess);
    }
    /* flag mapping
        flag 0 (0x1L): viewSuccess
        flag 1 (0x2L): layoutHeaderSticky
        flag 2 (0x4L): null
    flag mapping end*/
}
