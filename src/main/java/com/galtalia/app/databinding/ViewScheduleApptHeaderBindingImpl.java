/*
 * Concrete binding for view_schedule_appt_header. It maps the layout's views to slots in an array
 * and hands them to the parent constructor in the order that constructor declares. No variables or
 * observed fields exist. A single dirty bit is therefore set by invalidateAll and cleared by
 * executeBindings, and no view is updated in between.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ViewScheduleApptHeaderBindingImpl extends ViewScheduleApptHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes the private constructor reads. The root
        // container has no id entry because it occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.view_image_profile_pic, 2);
        sViewsWithIds.put(R.id.speciality, 3);
        sViewsWithIds.put(R.id.patient_container, 4);
        sViewsWithIds.put(R.id.schedule_user_profile, 5);
        sViewsWithIds.put(R.id.patient_name, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first binding pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewScheduleApptHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root view at 0 plus the six ids listed above, 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewScheduleApptHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galtalia.app.util.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.galtalia.app.util.CircleImageView) bindings[2]
            );
        // Clears the root's plain tag that mapBindings read, then setRootTag records this binding
        // on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which only clears the flag.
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
        // Every variableId returns true because this layout declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so an invalidateAll arriving
        // during the pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
