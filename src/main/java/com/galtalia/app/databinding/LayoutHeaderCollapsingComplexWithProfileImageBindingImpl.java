/*
 * Binds the profile-image collapsing header. An include table and an id table map the inflated
 * views into an 8-slot array. The typed slots go to the superclass, while the container, the
 * circular profile image and the included small toolbar are kept here. With no variables and no
 * observed fields, the only dirty bit is the invalidate-all bit 0x1. Rebinding, pending checks and
 * lifecycle changes also go to the small toolbar binding.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;

public class LayoutHeaderCollapsingComplexWithProfileImageBindingImpl extends LayoutHeaderCollapsingComplexWithProfileImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the small-toolbar include, which is stored in slot 4; the id table then
        // fills slots 3, 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_small_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_small_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_colourful_strip, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.big_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final com.galtalia.app.util.CircleImageView imageProfile;
    // include
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding smallToolbarBinding;

    public LayoutHeaderCollapsingComplexWithProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 8 has to match the array size declared for the include table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderCollapsingComplexWithProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false unconditionally.
        super(bindingComponent, views[0], 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.smallToolbarBinding = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[4];
        setContainedBinding(this.smallToolbarBinding);
        this.imageProfile = (com.galtalia.app.util.CircleImageView) bindings[2];
        // Unlike the other mapped views, this one has its tag replaced with a fixed string rather
        // than cleared.
        this.imageProfile.setTag("imageprofile");
        setRootTag(views);
        // Placed after smallToolbarBinding is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        smallToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked under the lock first, and only then is the include asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent invalidate
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The small toolbar include is the only thing this pass executes.
        executeBindingsOn(smallToolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing observed here can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
