/*
 * Resolves the dependents layout into three slots: the root LinearLayout in slot 0, kept in a
 * private field, and the progress bar and name text in slots 1 and 2. Nothing is observed or
 * bound, so the dirty flags carry one invalidate bit, and each binding pass only resets them.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentCreateDependentsBindingImpl extends FragmentCreateDependentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so only the two ids below are mapped besides the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_circularProgressbar, 1);
        sViewsWithIds.put(R.id.dependent_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // region constructor
    public FragmentCreateDependentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreateDependentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.galtalia.app.util.circular.CircleProgressbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // The root LinearLayout is slot 0; within this class it is only used to clear its mapping
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on it return the same object.
        setRootTag(root);
        // Replaces the -1 initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }
    // endregion

    // region binding implementation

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; there is nothing to write to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    // region variables setters

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is ignored and true is returned, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    // endregion
}
