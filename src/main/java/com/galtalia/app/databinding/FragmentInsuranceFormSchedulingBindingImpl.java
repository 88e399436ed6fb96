/*
 * Concrete binding for the insurance form layout. mapBindings fills 19 slots: slot 0 is the root
 * CoordinatorLayout, slot 1 the included collapsing header, and slots 2 to 18 the views located by
 * id, which the constructor passes to the superclass. The header is registered as a child binding,
 * and invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. The
 * form has no expressions or observed fields of its own, so its own pass only clears one dirty
 * flag.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentInsuranceFormSchedulingBindingImpl extends FragmentInsuranceFormSchedulingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts one include, the collapsing header layout, placed in slot 1; 19 is the size
        // of the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
        // Each id maps to the slot the constructor reads for that view. For example, button_submit
        // goes to slot 17, which is passed as buttonSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.insurance_title, 3);
        sViewsWithIds.put(R.id.patient_container, 4);
        sViewsWithIds.put(R.id.insurance_image_profile_pic, 5);
        sViewsWithIds.put(R.id.patient_name, 6);
        sViewsWithIds.put(R.id.insurance_provider, 7);
        sViewsWithIds.put(R.id.member_id, 8);
        sViewsWithIds.put(R.id.group_id, 9);
        sViewsWithIds.put(R.id.switch_primary_subscriber, 10);
        sViewsWithIds.put(R.id.subscriber_info_container, 11);
        sViewsWithIds.put(R.id.first_name, 12);
        sViewsWithIds.put(R.id.last_name, 13);
        sViewsWithIds.put(R.id.subscriber_info_id, 14);
        sViewsWithIds.put(R.id.gender, 15);
        sViewsWithIds.put(R.id.date_of_birth, 16);
        sViewsWithIds.put(R.id.button_submit, 17);
        sViewsWithIds.put(R.id.generic_loading_screen, 18);
    }
    /**
     * The included header's binding, taken from slot 1.
     */
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;

    public FragmentInsuranceFormSchedulingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceFormSchedulingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[15]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.galtalia.app.util.CircleImageView) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            );
        // The root is reached through container, since slot 0 is passed as that field; its tag is
        // cleared after mapping.
        this.container.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Makes the header a child of this binding, so its rebind requests are handled through
        // this binding's pass.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single whole-layout flag. The header is invalidated as well, so the
                // next pass rebinds it.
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
        // Pending work in the header also counts as pending work for the form.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes under the same owner as the form.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; the form has nothing of its own to set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
