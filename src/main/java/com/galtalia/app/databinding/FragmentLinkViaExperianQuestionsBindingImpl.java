/*
 * Wires the link-via-questions fragment layout to its binding. Static tables tell mapBindings
 * which of 11 slots each tagged view, id-bearing view and included layout fills, and the private
 * constructor hands those slots to the base class by position and keeps the rest. Two included
 * bindings, a collapsing header and an account progress view, are kept as child bindings, so
 * invalidation, pending checks, lifecycle owner and binding execution are passed down to both. A
 * single long of dirty bits, guarded by synchronizing on this, records outstanding work; with no
 * layout variables, executeBindings only flushes the children.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLinkViaExperianQuestionsBindingImpl extends FragmentLinkViaExperianQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the header include at slot 3, and slot 2 hosts the progress include at slot
        // 4; this size of 11 is the same one passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sIncludes.setIncludes(2, 
            new String[] {"view_create_account_progress"},
            new int[] {4},
            new int[] {com.galtalia.app.R.layout.view_create_account_progress});
        // Views known only by id take slots 5 to 10, after the root, the two host layouts and the
        // two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.layout_main, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.link_experian_user_name, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.question_answer_header, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.recycler_view, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.reset_pass_button, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding headerCollapsingBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentLinkViaExperianQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled 11-slot array, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLinkViaExperianQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the account progress binding is watched as local field
        // 0, which onFieldChange routes to onChangeAccountProgress.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[4]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The binding tags that mapBindings read are no longer needed once the views sit in
        // fields, so they are cleared here and for the two host layouts below.
        this.mainContainer.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.headerCollapsingBinding = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[3];
        // Registers the header as a child of this binding; from here on the methods below forward
        // invalidation, pending checks, lifecycle and execution to it.
        setContainedBinding(this.headerCollapsingBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Ends construction by marking everything dirty and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright with bit 1, which names no variable and only records
                // that a rebind is pending; the children are invalidated separately because their
                // flags are their own.
                mDirtyFlags = 0x2L;
        }
        headerCollapsingBinding.invalidateAll();
        accountProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child; the result is true if either included
            // binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerCollapsingBinding.hasPendingBindings()) {
            return true;
        }
        if (accountProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded so both included bindings observe the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerCollapsingBinding.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the account progress binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0 (0x1), so after a change the flags read at least 0x1 and
                        // hasPendingBindings stays true until executeBindings zeroes them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a change arriving during the flush sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, binding consists of flushing the two children, header
        // first.
        executeBindingsOn(headerCollapsingBinding);
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
