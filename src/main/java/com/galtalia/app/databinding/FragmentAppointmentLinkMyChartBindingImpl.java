/*
 * Concrete binding for the link-account appointment layout. The constructor fills an eight-slot
 * array from the static include and id tables, passes six entries to the superclass, and keeps the
 * collapsing-header include and an inner LinearLayout. Only the success pop-up is observed, so its
 * callback sets dirty bit 0 and invalidateAll sets bit 1. executeBindings clears both bits under
 * this object's lock before running both includes' bindings.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentAppointmentLinkMyChartBindingImpl extends FragmentAppointmentLinkMyChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the CoordinatorLayout root and slot 1 an inner LinearLayout; the header
        // include sits under slot 0 at slot 2, and the pop-up sits under slot 1 at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sIncludes.setIncludes(1, 
            new String[] {"view_success_pop_up"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_success_pop_up});
        // Id-mapped views take slots 4 to 7, after the two include slots; the constructor casts
        // them as NestedScrollView, TextView, AppCompatTextView and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.sync_health_records, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.link_account, 7);
    }
    /**
     * The header include is kept privately and is not an observed field, so it never sets a dirty
     * bit but is still invalidated, checked and executed.
     */
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAppointmentLinkMyChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentLinkMyChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only viewSuccess, matching the single case in onFieldChange;
        // each cast follows the slots declared in the static block.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.galtalia.app.databinding.ViewSuccessPopUpBinding) bindings[3]
            );
        // container is bindings[0], the root itself, so its mapping tag is cleared here and
        // setRootTag then attaches this binding to it.
        this.container.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after both includes are assigned, because it calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation and bit 0 is left for the pop-up, so a
                // pop-up change after this makes the flags 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (viewSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        viewSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the pop-up, is the only case; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSuccess((com.galtalia.app.databinding.ViewSuccessPopUpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSuccess(com.galtalia.app.databinding.ViewSuccessPopUpBinding ViewSuccess, int fieldId) {
        // Only fieldId 0 sets bit 0; other ids leave the flags as they are.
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
        // The flags are taken and zeroed under the lock, so changes arriving during execution mark
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(viewSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
