/*
 * Concrete binding for fragment_new_sign_in_options. It fixes a slot for every identified view and
 * for one included header layout, lets mapBindings fill a 22-entry array from the inflated tree,
 * and casts those entries into the parent's fields. No local fields are observed and no variables
 * are bound, so the one-bit dirty mask only marks the whole binding invalid. A binding pass just
 * clears that bit and runs the included header's bindings, and the included binding also receives
 * every invalidation, pending check and lifecycle owner.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewSignInOptionsBindingImpl extends FragmentNewSignInOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-two slots: 0 is the CoordinatorLayout root, 1 the included header, and
        // 2 to 21 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 ties the include to the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Slot numbers follow the order of the views listed here, while constructor arguments
        // follow the field order, so the casts jump around the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.top_container, 2);
        sViewsWithIds.put(com.galtalia.app.R.id.password_header, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.first_divider, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.update_password, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.second_divider, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.other_authentication_options, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.third_divider, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.use_pin_layout, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.use_pin, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.switch_pin, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.use_pin_description_msg, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.fourth_divider, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.change_pin_layout, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.change_pin, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.fifth_divider, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.fingerprint_authentication_layout, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.use_fingerprint_authentication, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.switch_fingerprint, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.use_fingerprint_authentication_msg, 20);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 21);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;
    /**
     * The names do not follow the slots: mboundView0 holds the included binding from slot 1, and
     * mboundView01 holds the root view from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public FragmentNewSignInOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewSignInOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: change_pin is slot 15, so bindings[15] is the first view argument and becomes
        // changePin. The 0 is the local field count, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Makes the included header rebind through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag that was used while mapping.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This comes last because invalidateAll needs mboundView0 to be set already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this means everything must be rebound.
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
        // The binding also counts as pending when only the included header has work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header's observers on the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so invalidations from other threads
        // during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included header's bindings run inside this pass rather than on their own schedule.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id is accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
