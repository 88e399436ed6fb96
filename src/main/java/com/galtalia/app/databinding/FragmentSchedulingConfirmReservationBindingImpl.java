/*
 * Supplies the concrete binding for the reservation confirmation layout. A static table maps each
 * view id to a slot, and the constructor scans the view tree once into a 27-slot array whose
 * entries become the parent's fields. The included header layout gets its own child binding in
 * slot 1. The screen declares no variables or observed fields, so the dirty flag only records that
 * a rebind was requested, and each rebind just forwards to the header. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the header so it stays in step.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalia.app.R;

public class FragmentSchedulingConfirmReservationBindingImpl extends FragmentSchedulingConfirmReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 for the root container, 1 for the included header and 2 to 26 for the 25
        // views listed below. This count must equal the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root element, slot 0, includes the header layout, and the header's binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
        // Maps each view id to its slot, so that mapBindings places, for example, the accept-all
        // checkbox in slot 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.layout_disclaimer_header, 3);
        sViewsWithIds.put(R.id.text_header, 4);
        sViewsWithIds.put(R.id.photo_paitent, 5);
        sViewsWithIds.put(R.id.text_user_name, 6);
        sViewsWithIds.put(R.id.text_hospital_name, 7);
        sViewsWithIds.put(R.id.text_hospital_address, 8);
        sViewsWithIds.put(R.id.text_date, 9);
        sViewsWithIds.put(R.id.text_time, 10);
        sViewsWithIds.put(R.id.text_change_time, 11);
        sViewsWithIds.put(R.id.layout_phone_uneditable, 12);
        sViewsWithIds.put(R.id.text_temp_phone, 13);
        sViewsWithIds.put(R.id.text_change_phone, 14);
        sViewsWithIds.put(R.id.layout_phone_editable, 15);
        sViewsWithIds.put(R.id.phone_number, 16);
        sViewsWithIds.put(R.id.save_phone_button, 17);
        sViewsWithIds.put(R.id.text_invalid_phone, 18);
        sViewsWithIds.put(R.id.text_cancel_phone, 19);
        sViewsWithIds.put(R.id.switch_survey_text, 20);
        sViewsWithIds.put(R.id.select_sms_alert_time, 21);
        sViewsWithIds.put(R.id.layout_check, 22);
        sViewsWithIds.put(R.id.accept_all, 23);
        sViewsWithIds.put(R.id.confirm_button, 24);
        sViewsWithIds.put(R.id.footer_text, 25);
        sViewsWithIds.put(R.id.generic_loading_screen, 26);
    }
    // included header layout binding
    @Nullable
    private final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsingComplex;

    /**
     * Entry point used after inflation: mapBindings walks root once and fills the slot array
     * before the private constructor runs.
     */
    public FragmentSchedulingConfirmReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The slot casts follow the parent's alphabetical parameter order, so the indexes jump around.
     * The first argument, acceptAll, comes from slot 23, and mainContainer comes from slot 0. The
     * 0 passed first means no observable fields are tracked.
     */
    private FragmentSchedulingConfirmReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[16]
            , (com.galtalia.app.util.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root carries a tag that the scan uses to find it; once the slots are filled, that
        // tag is cleared.
        this.mainContainer.setTag(null);
        this.layoutHeaderCollapsingComplex = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Registers the header as a child binding, so the runtime handles it as part of this one.
        setContainedBinding(this.layoutHeaderCollapsingComplex);
        // Stores this binding on root, so a later bind on the same view returns it instead of
        // scanning again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit, invalidates the header as well, then asks the runtime to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidation and the binding pass may run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutHeaderCollapsingComplex.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderCollapsingComplex.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCollapsingComplex.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderCollapsingComplex);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
