/*
 * Wires the provider-list row into its binding. mapBindings collects the root LinearLayout and six
 * mapped views into a seven-slot array, and the private constructor casts slots 1 to 6 into the
 * parent's public fields, tags the root and marks the binding dirty. The binding has no variables
 * and no observed fields, so its state is one dirty flag in mDirtyFlags, guarded by locking on
 * this. invalidateAll sets the flag, hasPendingBindings tests it and executeBindings clears it.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class LayoutAmwellProviderListBindingImpl extends LayoutAmwellProviderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the put order: strip 1, avatar 2, name 3, speciality 4, availability 5,
        // doctor label 6. Slot 0 is the root.
        sViewsWithIds.put(R.id.strip, 1);
        sViewsWithIds.put(R.id.amwell_profile_avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.speciality, 4);
        sViewsWithIds.put(R.id.availability, 5);
        sViewsWithIds.put(R.id.galtalia_doctor, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAmwellProviderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAmwellProviderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so strip, put first at slot 1, comes last,
        // and the avatar at slot 2 comes first. A mismatch here would make the cast throw or put
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the root leads
        // back to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field never starts
            // at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a flag set by another thread afterwards
            // for the next pass.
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
