/*
 * Concrete binding for the request-access layout, built on an 8-slot view array. The
 * CoordinatorLayout root is slot 0 and holds an included collapsing header at slot 2. A
 * LinearLayout at slot 1 holds the included success pop-up at slot 3, and slots 4 to 7 come from
 * view ids. The header is kept privately and the pop-up is exposed by the base class;
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to both, header
 * first. Only the pop-up is a local field, so only its changes set dirty flag 0x1.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentRequestAccessBindingImpl extends FragmentRequestAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two include groups: the first setIncludes argument is the parent view's slot,
        // and the int array gives the slot the included binding takes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {R.layout.layout_header_collapsing_complex});
        sIncludes.setIncludes(1, 
            new String[] {"view_success_pop_up"},
            new int[] {3},
            new int[] {R.layout.view_success_pop_up});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.sync_health_records, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.call, 7);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRequestAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRequestAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the pop-up, as onFieldChange shows; the header has no
        // local field here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.galtalia.app.databinding.ViewSuccessPopUpBinding) bindings[3]
            );
        // The container is also the root, so its layout tag is cleared here before setRootTag tags
        // it with this binding.
        this.container.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), discarding any pending 0x1 from the pop-up.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        viewSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, checked after this binding's own flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (viewSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        viewSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the pop-up; no other id is handled.
                return onChangeViewSuccess((com.galtalia.app.databinding.ViewSuccessPopUpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSuccess(com.galtalia.app.databinding.ViewSuccessPopUpBinding ViewSuccess, int fieldId) {
        // Field id 0 sets flag 0x1 and asks for a rebind by returning true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        // Runs the header first, then the pop-up, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(viewSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
