/*
 * Concrete binding for view_scheduling_location_info. It lays out ten slots: the root
 * RelativeLayout at 0, the included layout's binding at 1, and the eight id'd views at 2 to 9. Two
 * dirty bits are used, 0x2 for a full invalidation and 0x1 for a change in the included binding.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * viewVisitTypeOptions, so the child is kept in step with this binding.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ViewSchedulingLocationInfoBindingImpl extends ViewSchedulingLocationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument 0 says the include sits inside the view in slot 0. Its binding for
        // view_visit_type_options goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_visit_type_options"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.view_visit_type_options});
        // The ids take slots 2 to 9 after the root and the include, and they must agree with the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_name, 2);
        sViewsWithIds.put(R.id.image_container, 3);
        sViewsWithIds.put(R.id.doctor_image, 4);
        sViewsWithIds.put(R.id.location_image, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.change_location, 7);
        sViewsWithIds.put(R.id.change_location_label, 8);
        sViewsWithIds.put(R.id.reason_visit, 9);
    }
    /**
     * Starts with every bit set, so pending bindings are reported before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewSchedulingLocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSchedulingLocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives the included binding local field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.galtalia.app.util.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.galtalia.app.databinding.ViewVisitTypeOptionsBinding) bindings[1]
            );
        // Slot 0 holds the root. Clearing its plain tag and calling setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone drops any 0x1 mark, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh reaches the included layout's views.
        viewVisitTypeOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending for this one, even when its own
        // flags are 0.
        if (viewVisitTypeOptions.hasPendingBindings()) {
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
        // Passed on so that the included binding's lifecycle-aware observers follow the same
        // owner.
        viewVisitTypeOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVisitTypeOptions((com.galtalia.app.databinding.ViewVisitTypeOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVisitTypeOptions(com.galtalia.app.databinding.ViewVisitTypeOptionsBinding ViewVisitTypeOptions, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1. Returning true tells ViewDataBinding to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Either bit, for example dirtyFlags 0x1 or 0x2, leads only to running the included
        // binding's pending work, because this layout has no expressions of its own.
        executeBindingsOn(viewVisitTypeOptions);
    }
}
