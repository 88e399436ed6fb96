/*
 * Binds the doctor-location dialog layout and watches its included content binding for changes.
 * mapBindings fills a four-slot array, and slot 1 holds the content binding. The base class is
 * told there is one local field: when the content binding reports a whole change, onFieldChange
 * sets flag 0x1, while invalidateAll sets 0x2 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the content binding,
 * and mDirtyFlags is read and written under this object's lock.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class DialogDoctorLocationBindingImpl extends DialogDoctorLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root LinearLayout, 1 included content binding, 2 left button, 3 right
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the root at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_dialog_content"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.view_dialog_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.right_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDoctorLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDoctorLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the base class watch the content binding as local field
        // 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewDialogContentBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, kept separate from 0x1, which records a change
                // in the content binding.
                mDirtyFlags = 0x2L;
        }
        dialogDoctorLocationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unflushed work in the content binding also counts as pending here.
        if (dialogDoctorLocationContent.hasPendingBindings()) {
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
        dialogDoctorLocationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content binding; any other id is not tracked and yields
                // false.
                return onChangeDialogDoctorLocationContent((com.galtalia.app.databinding.ViewDialogContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogDoctorLocationContent(com.galtalia.app.databinding.ViewDialogContentBinding DialogDoctorLocationContent, int fieldId) {
        // Only BR._all counts. For example, if the content binding reports a whole change while
        // the flags are 0, they become 0x1 and hasPendingBindings then returns true; any other
        // field id returns false and leaves the flags unchanged.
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
        // Snapshot and clear under the lock, so a change signalled during the pass sets new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the content binding's pending work as part of this pass.
        executeBindingsOn(dialogDoctorLocationContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogDoctorLocationContent
        flag 1 (0x2L): null
    flag mapping end*/
}
