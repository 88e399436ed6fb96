/*
 * Concrete binding for activity_new_create_account that maps six view slots in one walk of the
 * tree. It nests two bindings: the collapsing header, included in the root, and the account
 * progress view, included in a LinearLayout. The progress binding is also watched as local field
 * 0, so a change reported by it marks this binding dirty. A binding pass clears the flags and runs
 * both nested bindings; the layout declares no variables.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;

public class ActivityNewCreateAccountBindingImpl extends ActivityNewCreateAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the inner LinearLayout, 2 the header binding, 3 the progress
        // binding, 4 the content frame and 5 the loading screen.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Include group 1 means the progress view sits inside slot 1, the LinearLayout, not inside
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_create_account_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.generic_loading_screen, 5);
    }
    // views
    @NonNull
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView00;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the progress binding, with id 0, which onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mainContainer.setTag(null);
        this.mboundView00 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView00);
        // Kept in a private field because the parent class has no field for it; its tag is cleared
        // like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; 0x1L is kept for changes reported by the progress
                // binding.
                mDirtyFlags = 0x2L;
        }
        mboundView00.invalidateAll();
        // Both nested bindings are invalidated, because executeBindings runs both of them.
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
        if (mboundView00.hasPendingBindings()) {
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
        mboundView00.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties changed" field id
            case 0: {
                // Field id 0 means all of the progress binding's properties changed, so it ORs in
                // 0x1L. Right after invalidateAll the flags then read 0x3L.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id leaves the flags unchanged and returns false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive later schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView00);
        // Both nested bindings run on each pass, whatever flags were set.
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
