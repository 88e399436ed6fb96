/*
 * Implements the fragment_legal binding. The constructor maps the view tree into a five-slot array
 * and takes the root, an inner LinearLayout and three included bindings from it. It then
 * invalidates everything so that the first pass runs. One long, mDirtyFlags, records what changed:
 * invalidateAll and the child-change callbacks set its bits under a lock, and executeBindings
 * takes and clears them before running each child binding. The layout declares no variables, so
 * all binding work is passed on to the header and the two option bindings.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLegalBindingImpl extends FragmentLegalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root CoordinatorLayout, 1 the inner LinearLayout, 2 the header
        // include, and 3 and 4 the two option includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header include sits under slot 0 and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Both option rows reuse view_more_options inside slot 1. The constructor relies on this
        // order: slot 3 becomes optionPrivacyPolicy and slot 4 becomes optionTermsAndConditions.
        sIncludes.setIncludes(1, 
            new String[] {"view_more_options", "view_more_options"},
            new int[] {3, 4},
            new int[] {com.galtalia.app.R.layout.view_more_options,
                com.galtalia.app.R.layout.view_more_options});
        // No view is picked up by id alone, so every slot comes from layout tags or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;

    /**
     * Bit 0x1 marks the privacy option as changed, 0x2 the terms option, and 0x4 a full refresh.
     * Starting with all bits set keeps the binding dirty until its first execution.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending child bits with the single
            // full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so one call refreshes the whole tree before a
        // single rebind is requested.
        mboundView0.invalidateAll();
        optionPrivacyPolicy.invalidateAll();
        optionTermsAndConditions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each child in turn, and stops at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (optionPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (optionTermsAndConditions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifeCycleOwner to the bindings
        mboundView0.setLifecycleOwner(lifecycleOwner);
        optionPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        optionTermsAndConditions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the count of 2 given to the base constructor: 0 is the privacy
        // option and 1 the terms option. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionPrivacyPolicy((com.galtalia.app.databinding.ViewMoreOptionsBinding) object, fieldId);
            case 1 :
                return onChangeOptionTermsAndConditions((com.galtalia.app.databinding.ViewMoreOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionPrivacyPolicy(com.galtalia.app.databinding.ViewMoreOptionsBinding OptionPrivacyPolicy, int fieldId) {
        // Only field id 0 sets a bit. For example, a field-0 change from the terms option on clean
        // flags leaves mDirtyFlags at 0x2, and returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionTermsAndConditions(com.galtalia.app.databinding.ViewMoreOptionsBinding OptionTermsAndConditions, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(optionPrivacyPolicy);
        executeBindingsOn(optionTermsAndConditions);
    }

    public FragmentLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and fills all five slots from layout tags and sIncludes
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.galtalia.app.databinding.ViewMoreOptionsBinding) bindings[3]
            , (com.galtalia.app.databinding.ViewMoreOptionsBinding) bindings[4]
            );
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker that the mapping pass read, so the view is not taken
        // for a binding target later.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so later lookups on that view return this instance.
        setRootTag(root);
        // Runs last because it calls into the child bindings, which must already be assigned.
        invalidateAll();
    }

}
