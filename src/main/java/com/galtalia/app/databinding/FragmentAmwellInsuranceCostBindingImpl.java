/*
 * Implements the insurance-and-cost binding. It builds the view array from two static tables and
 * passes the views to the parent. It then tracks only two included bindings: the progress header
 * and the primary-subscriber block. The dirty-flag word uses bit 0x1 for a subscriber-block
 * change, 0x2 for a progress-header change and 0x4 for full invalidation. Both children take part
 * in invalidation, pending checks, lifecycle forwarding and each binding pass.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAmwellInsuranceCostBindingImpl extends FragmentAmwellInsuranceCostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots, 0 to 20. Slot 0 is the root, slots 1 and 2 are the two include
        // hosts, slots 3 and 4 hold the included bindings, and slots 5 to 20 are the views mapped
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_create_account_progress});
        // The host in slot 2 is also exposed as groupNumberLayout; its included subscriber binding
        // lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"view_primary_subscriber_info2"},
            new int[] {4},
            new int[] {com.galtalia.app.R.layout.view_primary_subscriber_info2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.nested_scroll, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.insurance_layout, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.insurance_provider, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.group_number, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.primary_subscriber_switch, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.apply, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.coupon_layout, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.add_service_key, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.service_key_apply, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.coupon_code, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.coupon_code_apply, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.cost_layout, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.new_cost, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.disclaimer, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.next_button, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAmwellInsuranceCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must equal the IncludedLayouts size, or the array would not hold every
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAmwellInsuranceCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observed local fields: id 0 is the subscriber binding and id 1 is the
        // progress binding. onFieldChange dispatches on these same ids.
        super(bindingComponent, root, 2
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[20]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.galtalia.app.databinding.ViewPrimarySubscriberInfo2Binding) bindings[4]
            );
        // Drops the layout tags on the root and on both include hosts.
        this.groupNumberLayout.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x4 outright, which overwrites the all-ones
                // initial value. Both children are then invalidated before a pass is scheduled.
                mDirtyFlags = 0x4L;
        }
        accountProgress.invalidateAll();
        viewPrimarySubscriberInfo2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountProgress.hasPendingBindings()) {
            return true;
        }
        // Checking both children matters here: one might have pending work while this object's
        // flags are already zero.
        if (viewPrimarySubscriberInfo2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
        viewPrimarySubscriberInfo2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPrimarySubscriberInfo2((com.galtalia.app.databinding.ViewPrimarySubscriberInfo2Binding) object, fieldId);
            case 1 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. If the progress header also changed, the word becomes 0x3.
     */
    private boolean onChangeViewPrimarySubscriberInfo2(com.galtalia.app.databinding.ViewPrimarySubscriberInfo2Binding ViewPrimarySubscriberInfo2, int fieldId) {
        switch (fieldId) {
            // 0: every property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        switch (fieldId) {
            // 0: every property of the included binding
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x2, which is distinct from the subscriber bit, so
                        // the two changes can be told apart.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock means a change arriving during the pass sets a bit
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children run on every pass, whichever bit was set.
        executeBindingsOn(accountProgress);
        executeBindingsOn(viewPrimarySubscriberInfo2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
