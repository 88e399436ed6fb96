/*
 * Concrete binding for activity_privacy_policy: one walk of the inflated tree fills four slots,
 * which become the parent's fields plus an included collapsing-header binding. There are no
 * variables or observables, so invalidation, the lifecycle owner and each binding pass are simply
 * passed on to the header. Inside the constructor, mapBindings has to come first and invalidateAll
 * last, after the header is linked and the root is tagged.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root CoordinatorLayout, 1 the header binding, 2 the FrameLayout and
        // 3 the loading screen; the include is a direct child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new android.util.SparseIntArray();
        // privacy_policy_fragment maps to 2 and generic_loading_screen maps to 3, matching the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.privacy_policy_fragment, 2);
        sViewsWithIds.put(R.id.generic_loading_screen, 3);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[4] filled according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is the loading screen (slot 3), then the FrameLayout (slot
        // 2), then the root (slot 0).
        super(bindingComponent, root, 0
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the compiler tag on the root; this root field is the top CoordinatorLayout, not
        // the constructor's View parameter.
        this.root.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Lets the header's pending bindings run within this binding's pass.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, because it is rebound only from executeBindings.
        mboundView1.invalidateAll();
        // Schedules executeBindings for the next frame, or once the lifecycle owner is started.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this flag is set or the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is cleared under the lock so that an invalidation made during the pass
            // survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding the header is the whole pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
