/*
 * Connects an inflated view tree to the base binding's view fields by mapping it into seven slots,
 * two of which hold bindings of layouts included inside a LinearLayout. Both included bindings are
 * observed as fields 0 and 1, and invalidation, pending checks, lifecycle owner and binding
 * execution are each passed on to them. All state is one mDirtyFlags word guarded by this object's
 * lock: a child change sets that child's bit, invalidateAll sets the whole-rebind bit, and
 * executeBindings clears the word before running the children. No variables are bound.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityNewLockBindingImpl extends ActivityNewLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, 0 to 6, the same count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include tags under slot 1 fill slots 2 and 3 with the bindings of the two listed
        // layouts, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_white_passcode_view", "view_lock_password"},
            new int[] {2, 3},
            new int[] {com.galtalia.app.R.layout.view_white_passcode_view,
                com.galtalia.app.R.layout.view_lock_password});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.sign_out, 5);
        sViewsWithIds.put(R.id.new_continue_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, which onFieldChange sees as ids 0
        // and 1; each cast reads the slot that mapBindings filled for that view.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.galtalia.app.databinding.ViewLockPasswordBinding) bindings[3]
            , (com.galtalia.app.databinding.ViewWhitePasscodeViewBinding) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later lookup of the root's binding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x4 is the whole-rebind bit, and the child bits need
                // not survive because both children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        viewWhitePasscodeView.invalidateAll();
        viewLockPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; either child with pending
            // work then also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWhitePasscodeView.hasPendingBindings()) {
            return true;
        }
        if (viewLockPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewWhitePasscodeView.setLifecycleOwner(lifecycleOwner);
        viewLockPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the observed-field order given to the base constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWhitePasscodeView((com.galtalia.app.databinding.ViewWhitePasscodeViewBinding) object, fieldId);
            case 1 :
                return onChangeViewLockPassword((com.galtalia.app.databinding.ViewLockPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWhitePasscodeView(com.galtalia.app.databinding.ViewWhitePasscodeViewBinding ViewWhitePasscodeView, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true so the change counts as
        // needing a rebind, while any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLockPassword(com.galtalia.app.databinding.ViewLockPasswordBinding ViewLockPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the bind sets a fresh bit
        // and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewWhitePasscodeView);
        executeBindingsOn(viewLockPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewWhitePasscodeView
        flag 1 (0x2L): viewLockPassword
        flag 2 (0x4L): null
    flag mapping end*/
}
