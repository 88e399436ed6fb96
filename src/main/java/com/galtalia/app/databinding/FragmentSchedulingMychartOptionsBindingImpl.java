/*
 * Concrete binding for the same options layout. A five-slot table puts the root container in slot
 * 0, the included header's binding in slot 1, and the scroll view, list and loading screen in
 * slots 2 to 4. The constructor passes those slots to the parent's fields. With no variables or
 * observed fields, rebinding only forwards to the header, and invalidation, pending checks and the
 * lifecycle owner are passed on to it as well.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalia.app.R;

public class FragmentSchedulingMychartOptionsBindingImpl extends FragmentSchedulingMychartOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 here must equal the count passed to mapBindings below, or slots would be missing
        // or out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.dependents_list, 3);
        sViewsWithIds.put(R.id.generic_loading_screen, 4);
    }
    // included header layout binding
    @Nullable
    private final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsingComplex;

    public FragmentSchedulingMychartOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes differ from the argument order: the list comes from slot 3 and the root
     * container from slot 0.
     */
    private FragmentSchedulingMychartOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // The root's scan tag is cleared once the slots are filled, and setRootTag then records
        // this binding on root so that a later bind reuses it.
        this.mainContainer.setTag(null);
        this.layoutHeaderCollapsingComplex = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.layoutHeaderCollapsingComplex);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and the header is invalidated too before a rebind is
        // scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutHeaderCollapsingComplex.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock, so pending work in the header alone is enough to
        // report true.
        if (layoutHeaderCollapsingComplex.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under one lifecycle.
        layoutHeaderCollapsingComplex.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutHeaderCollapsingComplex);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
