/*
 * Concrete binding for fragment_no_dependent_profile. A static table names the included
 * view_user_profile_details layout and the id-tagged loading screen, and mapBindings walks the
 * root to fill a four-slot array that the constructor hands to the abstract parent. With no
 * variables of its own, its rebind work is delegated to the included binding. mDirtyFlags, guarded
 * by synchronizing on this, records whether a rebind is pending.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public class FragmentNoDependentProfileBindingImpl extends FragmentNoDependentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root FrameLayout, 1 the inner LinearLayout, 2 the include and 3 the
        // loading screen. The include is declared inside slot 1, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"view_user_profile_details"},
            new int[] {2},
            new int[] {R.layout.view_user_profile_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generic_loading_screen, 3);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentNoDependentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoDependentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, whose changes
        // arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (GenericLoadingScreen) bindings[3]
            , (ViewUserProfileDetailsBinding) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag associates root with this binding once the inner view's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while bit 0x1 is set only by
                // onChangeViewUserProfileDetails when the included binding changes.
                mDirtyFlags = 0x2L;
        }
        viewUserProfileDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (viewUserProfileDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        viewUserProfileDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches slot 0's observed field, which is the included profile-details
                // binding.
                return onChangeViewUserProfileDetails((ViewUserProfileDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserProfileDetails(ViewUserProfileDetailsBinding ViewUserProfileDetails, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a change was recorded and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a flag set after this point starts a new
            // pending rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, keeping the nested views in step with
        // this pass.
        executeBindingsOn(viewUserProfileDetails);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
