/*
 * Implements the personal-info binding. The constructor maps the view tree into a twenty-slot
 * array, casts each slot to its field, and clears the layout tags. It then invalidates everything
 * so that the first pass runs. The layout declares no variables. A single dirty-flag long, guarded
 * by a lock, records a change in the progress include or a full refresh. executeBindings clears
 * that long and then runs the header and progress child bindings.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentLinkViaExperianPersonalInfoBindingImpl extends FragmentLinkViaExperianPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 an inner LinearLayout, 2 the header include, 3 the
        // progress include, and 4 to 19 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // The progress include lives in slot 1's LinearLayout and fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_create_account_progress});
        // Each id maps to a slot. For example, R.id.first_name goes to slot 6, which the
        // constructor casts and passes as firstName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.layout_main, 5);
        sViewsWithIds.put(R.id.first_name, 6);
        sViewsWithIds.put(R.id.last_name, 7);
        sViewsWithIds.put(R.id.select_dob, 8);
        sViewsWithIds.put(R.id.select_gender, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.address_two, 11);
        sViewsWithIds.put(R.id.city, 12);
        sViewsWithIds.put(R.id.state, 13);
        sViewsWithIds.put(R.id.zip_code, 14);
        sViewsWithIds.put(R.id.phone_number, 15);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 16);
        sViewsWithIds.put(R.id.terms_and_conditions, 17);
        sViewsWithIds.put(R.id.submit_experian, 18);
        sViewsWithIds.put(R.id.generic_loading_screen, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;

    /**
     * Bit 0x1 marks the progress binding as changed and 0x2 a full refresh. Starting with every
     * bit set keeps the binding dirty until its first execution.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit with the full-refresh bit alone.
            mDirtyFlags = 0x2L;
        }
        // Invalidates both children, so one call refreshes the whole tree before a single rebind
        // is requested.
        mboundView0.invalidateAll();
        accountProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then the header, then the progress binding, and
            // stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (accountProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifeCycleOwner to the bindings
        mboundView0.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The single local field, id 0, matches the count of 1 given to the base constructor. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        // Only field id 0 counts. On clean flags it leaves mDirtyFlags at 0x1, and returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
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
            // Zeroing the flags inside the same lock means a change made mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(accountProgress);
    }

    public FragmentLinkViaExperianPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree under root once and fills all twenty slots from tags, includes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLinkViaExperianPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The checkbox in
        // slot 16 comes first, the progress binding in slot 3 second, and the root in slot 0
        // arrives as mainContainer.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[19]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[14]
            );
        // The root already has a named field, so its mapping tag is cleared through mainContainer.
        this.mainContainer.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag stops the marker that the mapping pass read from being taken for a
        // binding target later.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that later lookups on that view find it.
        setRootTag(root);
        // Runs after every field is assigned because it calls into both child bindings.
        invalidateAll();
    }

}
