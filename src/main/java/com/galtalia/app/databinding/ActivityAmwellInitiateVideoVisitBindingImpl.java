/*
 * Fills in the video-visit binding from a four-slot array. The root LinearLayout is at 0, two
 * included layouts are at 1 and 2, and the pager is at 3. The constructor passes slots 0, 2 and 3
 * to the parent and keeps the collapsing header at slot 1 privately. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to both child
 * bindings, so the header and progress view refresh whenever this binding does. The progress
 * binding is also watched as local field 0, and a change to it sets flag 0x1.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class ActivityAmwellInitiateVideoVisitBindingImpl extends ActivityAmwellInitiateVideoVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, two included bindings and the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes are declared on slot 0, the root. The three arrays line up by position, so
        // the first name goes with slot 1 and the header layout id, and the second with slot 2 and
        // the progress layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex", "view_create_account_progress"},
            new int[] {1, 2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex, com.galtalia.app.R.layout.view_create_account_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is the only view with an id that is neither the root nor an include.
        sViewsWithIds.put(R.id.amwell_vv_pager, 3);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;

    public ActivityAmwellInitiateVideoVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAmwellInitiateVideoVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: accountProgress is watched as field 0.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[2]
            , (com.galtalia.app.baseui.view.NonSwipeableViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mainContainer.setTag(null);
        // The header binding is not exposed as a field. It is kept only so that calls can be
        // passed on to it.
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is set by a progress change. Any nonzero word
                // still makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Both children are marked dirty before the rebind is requested, so the next pass finds
        // work in them too.
        mboundView1.invalidateAll();
        accountProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding pending, even when its own flags
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (accountProgress.hasPendingBindings()) {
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
        // Passes the owner to both children so that any lifecycle-aware values in the included
        // layouts follow the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is accountProgress, so the object can be cast straight to its binding
                // type.
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty. Any specific property id
        // falls through and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, header first and progress second,
        // so they stay in step with the parent.
        executeBindingsOn(mboundView1);
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
