/*
 * Binds a LinearLayout root that holds two included layouts, a collapsing header and a
 * schedule-appointment header, plus a TextView, a RecyclerView and a loading screen found by id.
 * The appointment header is the only observed field: a whole-binding change on it sets bit 0x1,
 * while full invalidation uses bit 0x2. The collapsing header binding is kept private. Both nested
 * bindings receive invalidation, pending checks, the lifecycle owner and each rebind pass.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentSchedulingSelectDoctorBindingImpl extends FragmentSchedulingSelectDoctorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the collapsing header, 2 the appointment header, 3 the
        // TextView, 4 the RecyclerView and 5 the loading screen.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes hang off the slot-0 root; the names pair with slots 1 and 2 and with their
        // layout ids by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex", "view_schedule_appt_header"},
            new int[] {1, 2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex, com.galtalia.app.R.layout.view_schedule_appt_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_which_doctor, 3);
        sViewsWithIds.put(R.id.appointment_doctors_recycler, 4);
        sViewsWithIds.put(R.id.generic_loading_screen, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;

    public FragmentSchedulingSelectDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSchedulingSelectDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, headerView, watched as local id 0. The casts follow base
        // parameter order, so slot 4 comes first.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[5]
            , (com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root LinearLayout from mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Must follow the assignments, because invalidateAll dereferences both mboundView1 and
        // headerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 header bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        // Each nested binding keeps separate flags, so each needs its own invalidation.
        headerView.invalidateAll();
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
        // Checked after the collapsing header; a pending change in either one counts.
        if (headerView.hasPendingBindings()) {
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
        // All three bindings share the same owner.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids return false and request no rebind.
                return onChangeHeaderView((com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.galtalia.app.databinding.ViewScheduleApptHeaderBinding HeaderView, int fieldId) {
        // A whole-binding change ORs in bit 0x1. For example, flags at 0 become 0x1 and true asks
        // for a rebind. A specific field id is ignored.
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
            // Taking and clearing the flags under the lock keeps any change that arrives
            // afterwards for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        // Runs after the collapsing header, so the two nested passes always happen in that order.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
