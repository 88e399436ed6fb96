/*
 * Builds the profile-header binding. Unlike the other layouts here, it contains an included
 * view_small_toolbar layout with its own ViewSmallToolbarBinding. The constructor maps eleven
 * slots, passes nine to the superclass, keeps the root and the child binding, and registers the
 * child with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the child too, so the included toolbar is invalidated, reported
 * and rebound together with the header.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ViewProfileHeaderBindingImpl extends ViewProfileHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, with the include in slot 10 inside the container in slot 9; the three
        // arrays pair the layout name, its slot and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(9, 
            new String[] {"view_small_toolbar"},
            new int[] {10},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doctor_details_app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.collapsing_view_container, 3);
        sViewsWithIds.put(R.id.parallax_container, 4);
        sViewsWithIds.put(R.id.view_user_profile_pic, 5);
        sViewsWithIds.put(R.id.profile_user_name, 6);
        sViewsWithIds.put(R.id.user_email, 7);
        sViewsWithIds.put(R.id.text_edit_profile, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView10;

    public ViewProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11: the root at 0, the ids at 1 to 8, the tagged container at 9 and the
        // include at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.galtalia.app.util.CircleImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // smallHeaderViewContainer (slot 9) was found by its marker tag, so that tag is cleared
        // here, as on the root.
        this.smallHeaderViewContainer.setTag(null);
        this.mboundView10 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[10];
        // Makes this binding the child's parent, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh of the header also refreshes the
        // toolbar.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for the header.
        if (mboundView10.hasPendingBindings()) {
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
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flag is cleared, so parent
        // and child are handled in one pass.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
