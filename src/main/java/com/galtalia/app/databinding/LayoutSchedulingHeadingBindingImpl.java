/*
 * Concrete binding for layout_scheduling_heading. The public constructor has mapBindings walk the
 * inflated tree and collect views into an array indexed by sViewsWithIds, and the private
 * constructor hands those entries to the superclass fields. A single dirty flag marks that a
 * rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variable or observed field is handled, so executeBindings
 * writes nothing to the views.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class LayoutSchedulingHeadingBindingImpl extends LayoutSchedulingHeadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // five ids take slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_image, 1);
        sViewsWithIds.put(R.id.doctor_name, 2);
        sViewsWithIds.put(R.id.doctor_type, 3);
        sViewsWithIds.put(R.id.scheduling_icon, 4);
        sViewsWithIds.put(R.id.doctor_small, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSchedulingHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSchedulingHeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: doctorSmall comes
        // from slot 5 and doctorType from slot 3.
        super(bindingComponent, root, 0
            , (com.galtalia.app.util.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.galtalia.app.util.CircleImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
