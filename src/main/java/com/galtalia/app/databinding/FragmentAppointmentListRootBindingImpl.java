/*
 * Concrete binding for the appointment list root layout. Its CoordinatorLayout root includes
 * layout_header_collapsing_complex as a nested binding, alongside a schedule-appointment text view
 * and list and calendar containers. Invalidation, the pending check, the lifecycle owner and
 * execution are each forwarded to the nested layoutHeaderCollapsing binding. Whole-object changes
 * in that binding arrive as local field 0 and set flag 0x1L here.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentAppointmentListRootBindingImpl extends FragmentAppointmentListRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 matches the bindings array: root at 0, the include at 1, and three id'd views at 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root (index 0) and lands in slot 1 as a binding
        // object rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule_appointment, 2);
        sViewsWithIds.put(R.id.appointment_list_container, 3);
        sViewsWithIds.put(R.id.appointment_calender_container, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAppointmentListRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentListRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the header binding field id 0, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit (null in the mapping); 0x1L is set only by header
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well keeps a full rebind from skipping the nested views.
        layoutHeaderCollapsing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (layoutHeaderCollapsing.hasPendingBindings()) {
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
        // Forwarded so the header observes data with the same lifecycle owner as this binding.
        layoutHeaderCollapsing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderCollapsing((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderCollapsing(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding LayoutHeaderCollapsing, int fieldId) {
        // Only BR._all, a change of the whole header, dirties this binding; other field ids return
        // false.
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
            mDirtyFlags = 0;
        }
        // The header's bindings run inside this call, so both layouts update in one pass.
        executeBindingsOn(layoutHeaderCollapsing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderCollapsing
        flag 1 (0x2L): null
    flag mapping end*/
}
