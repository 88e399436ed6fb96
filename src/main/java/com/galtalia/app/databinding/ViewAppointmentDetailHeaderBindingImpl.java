/*
 * Concrete binding for view_appointment_detail_header. A static table assigns six view ids to
 * slots 1 through 6, mapBindings collects them along with the root into a seven-element array, and
 * the constructor hands each to the superclass. One dirty bit, read and written under this
 * object's lock, tracks whether a rebind is pending. The layout has no variables or observed
 * fields, so a rebind just clears the bit.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ViewAppointmentDetailHeaderBindingImpl extends ViewAppointmentDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, from the profile picture at slot 1 to the
        // post-visit-notes button at slot 6. Slot 0 is the root, hence the size 7 below.
        sViewsWithIds.put(R.id.app_detail_image_profile_pic, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.visit_type_name, 3);
        sViewsWithIds.put(R.id.appointment_user_profile, 4);
        sViewsWithIds.put(R.id.patient_name, 5);
        sViewsWithIds.put(R.id.button_post_visit_notes, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAppointmentDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must exceed the highest slot in the table (6). Adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAppointmentDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slots to superclass parameters out of index order: 1 appDetailImageProfilePic,
        // 4 appointmentUserProfile, 6 buttonPostVisitNotes, 2 name, 5 patientName, 3
        // visitTypeName. Editing the table requires updating these indices.
        super(bindingComponent, root, 0
            , (com.galtalia.app.util.CircleImageView) bindings[1]
            , (com.galtalia.app.util.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout from slot 0 is kept privately, since the superclass declares no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before the binding is recorded on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag.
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
        // No variable ids are recognised. Any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever reaches this method with work
        // to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings report false once this runs, until
            // the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
