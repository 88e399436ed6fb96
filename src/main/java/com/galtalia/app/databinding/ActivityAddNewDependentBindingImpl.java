/*
 * Implements the add-new-dependent binding. It maps the inflated form into a 19-slot array, casts
 * each slot into the parent's view fields and embeds the collapsing header as a child binding. The
 * layout declares no variables or observed fields, so setVariable and onFieldChange store nothing
 * and a rebind only forwards to the header. mDirtyFlags, guarded by synchronized(this), records
 * whether a pass is pending: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it before running the header.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityAddNewDependentBindingImpl extends ActivityAddNewDependentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root container, 1 is the included header, and 2 to 18 are the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new SparseIntArray();
        // Maps each view ID to its slot in the bindings array. For example, first_name goes to
        // slot 3, which the constructor passes as the firstName argument.
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.last_name, 4);
        sViewsWithIds.put(R.id.select_dob, 5);
        sViewsWithIds.put(R.id.select_gender, 6);
        sViewsWithIds.put(R.id.add_extra_info_toggle, 7);
        sViewsWithIds.put(R.id.privacy_policy, 8);
        sViewsWithIds.put(R.id.dependent_info_container, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.phone_number, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.address_two, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.state, 15);
        sViewsWithIds.put(R.id.zip_code, 16);
        sViewsWithIds.put(R.id.create_account_button, 17);
        sViewsWithIds.put(R.id.generic_loading_screen, 18);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets the single
     * flag used here.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutHeaderCollapsingComplexBinding mboundView0;

    public ActivityAddNewDependentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewDependentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. Slots are passed in the parent's
        // alphabetical parameter order, not slot order: addExtraInfoToggle takes slot 7 first, and
        // container takes slot 0 in fifth place.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            );
        this.container.setTag(null);
        // Slot 1 holds the binding of the included layout_header_collapsing_complex, not a plain
        // view.
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Invalidation comes last, after every field and the child are set, so the first rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A pending rebind in the header also makes this binding report pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the header uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any invalidation that arrives during
            // execution for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the header has bindings to run; this layout's own views receive no bound values.
        executeBindingsOn(mboundView0);
    }
}
