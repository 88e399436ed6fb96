/*
 * Concrete binding for fragment_set_pin: it maps the inflated views into four slots, keeps the
 * header and passcode include bindings, and forwards invalidation, lifecycle and rebinding to
 * both. It holds no variables and binds no expressions, so its own work is dirty-flag bookkeeping.
 * executeBindings drains the flags and runs each included binding's pending bindings. mDirtyFlags
 * is shared state, read and written under synchronized(this) in each method that touches it.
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

public class FragmentSetPinBindingImpl extends FragmentSetPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root CoordinatorLayout, 1 the inner LinearLayout, 2 the header
        // include placed inside slot 0's view, and 3 the passcode include placed inside slot 1's
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {R.layout.layout_header_collapsing_complex});
        sIncludes.setIncludes(1, 
            new String[] {"view_passcode"},
            new int[] {3},
            new int[] {R.layout.view_passcode});
        // No views are looked up by id alone; every slot is filled by tag or by include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutHeaderCollapsingComplexBinding mboundView0;

    public FragmentSetPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[4] using sIncludes; the private
        // constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable field 0 for passCodeId, which matches case 0 in
        // onFieldChange and flag 0x1.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galtalia.app.databinding.ViewPasscodeBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, which frees the tag afterwards.
        this.container.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view's tag, so a later bind of the same root finds it.
        setRootTag(root);
        // Must come after every slot is assigned, because invalidateAll calls into mboundView0 and
        // passCodeId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything flag. Plain assignment, not OR, drops any pending
                // passCodeId bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        passCodeId.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when its own
        // flags are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (passCodeId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        passCodeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassCodeId((com.galtalia.app.databinding.ViewPasscodeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets the passCodeId bit: flags 0 become 0x1, and
     * hasPendingBindings turns true. Any other field id is reported as unhandled.
     */
    private boolean onChangePassCodeId(ViewPasscodeBinding PassCodeId, int fieldId) {
        // field id 0 means every property changed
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
        // Flags are copied and cleared under one lock. A change that arrives during the include
        // passes then sets new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(passCodeId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passCodeId
        flag 1 (0x2L): null
    flag mapping end*/
}
