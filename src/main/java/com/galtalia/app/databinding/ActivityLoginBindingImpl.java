/*
 * Concrete binding for activity_login: a single mapBindings pass fills ten slots, the parent gets
 * the plain views and the collapsing header included inside the coordinator layout is held as a
 * child binding. With no variables, the one dirty flag only triggers a refresh of that header:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and runs the header's
 * pending bindings. Lifecycle owner and pending-state calls are forwarded to the header as well.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the coordinator layout, 2 the header included inside slot 1,
        // and 3 to 9 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include's parent is slot 1, not the root, because the header sits inside the
        // coordinator layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Ties each id to its slot, e.g. email to 4 and sign_in to 8, for views found by id rather
        // than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_below_appbar, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.not_you, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.forgot_password, 7);
        sViewsWithIds.put(R.id.sign_in, 8);
        sViewsWithIds.put(R.id.generic_loading_screen, 9);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is created inside the this(...) call since the delegating call must
        // come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; each cast index must match the static table, e.g.
        // forgotPassword reads slot 7 and rootView slot 0.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Both tagged views have their binding tags cleared once mapping is done.
        this.rootView.setTag(null);
        this.contentMain.setTag(null);
        this.mboundView2 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Records this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh flag.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work is included because this binding's executeBindings runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set though nothing is stored; the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps an invalidation that arrives mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's bindings in this same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
