/*
 * Concrete binding for the link-via-proxy screen: mapBindings sorts the inflated tree into
 * thirteen slots, twelve for the abstract class's views and slot 1 for the included collapsing
 * header. The screen binds no variables and observes no fields. Its only state is the one-bit
 * mDirtyFlags mask, set by invalidateAll and cleared by executeBindings before it forwards to the
 * header binding.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityLinkViaProxyBindingImpl extends ActivityLinkViaProxyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count passed to mapBindings; the header included inside the
        // root view at slot 0 takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Maps ids to slots 2 to 12; for example, R.id.ok_button maps to 11, so bindings[11]
        // becomes okButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_container, 2);
        sViewsWithIds.put(R.id.proxy_header, 3);
        sViewsWithIds.put(R.id.layout_existing_profiles, 4);
        sViewsWithIds.put(R.id.recycler_access_points, 5);
        sViewsWithIds.put(R.id.text_dont_want_access_existing_profiles, 6);
        sViewsWithIds.put(R.id.layout_new_profile, 7);
        sViewsWithIds.put(R.id.proxy_new_profile, 8);
        sViewsWithIds.put(R.id.recycler_dependent_profiles, 9);
        sViewsWithIds.put(R.id.text_dont_want_access_new_profiles, 10);
        sViewsWithIds.put(R.id.ok_button, 11);
        sViewsWithIds.put(R.id.generic_loading_screen, 12);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;

    public ActivityLinkViaProxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLinkViaProxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor's parameter order, not slot order: slot 2, the main
        // container, is the third argument. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag through which mapBindings found the root LinearLayout, which has no id
        // entry.
        this.rootView.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // Lets a later bind on this root find this binding.
        setRootTag(root);
        // Comes after mboundView1 is set, because invalidateAll invalidates the header; it
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, and marks the header, so both levels rebind.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the same lock its writers use, then the header.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the header binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one lock, so flags raised during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
