/*
 * Binds the doctor-results screen. The constructor walks the inflated view tree once through
 * mapBindings into an 11-slot array. It keeps the root and a nested header binding, and hands the
 * rest, including an empty-state binding, to the parent constructor. No layout variables exist, so
 * the class only keeps the two nested bindings in step with this one. It forwards invalidation,
 * pending checks, the lifecycle owner and execution to both, while mDirtyFlags, guarded by the
 * instance lock, records pending work.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentDoctorResultsBindingImpl extends FragmentDoctorResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, and its two includes fill slots 1 and 7, matching the
        // casts of bindings[1] and bindings[7] below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex_with_filters", "view_doctor_results_empty"},
            new int[] {1, 7},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex_with_filters, com.galtalia.app.R.layout.view_doctor_results_empty});
        // Gives each plain view id its fixed slot; slots 1 and 7 are left out because the includes
        // fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.doctor_list_container, 3);
        sViewsWithIds.put(R.id.shimmer_container, 4);
        sViewsWithIds.put(R.id.doctor_results_list, 5);
        sViewsWithIds.put(R.id.load_more_progress_bar, 6);
        sViewsWithIds.put(R.id.map_container, 8);
        sViewsWithIds.put(R.id.doctor_results_container, 9);
        sViewsWithIds.put(R.id.doctor_info_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBinding mboundView1;

    public FragmentDoctorResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the empty-state binding, watched as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galtalia.app.databinding.ViewDoctorResultsEmptyBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings uses to find this layout's views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBinding) bindings[1];
        // Links the header binding to this one so its rebind requests pass through here.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one, even when its own
        // flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.galtalia.app.databinding.ViewDoctorResultsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.galtalia.app.databinding.ViewDoctorResultsEmptyBinding EmptyView, int fieldId) {
        // Only a whole-object change of the empty-state binding sets flag 0. Returning true makes
        // the base class schedule a rebind, while single-field changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a change that arrives during this pass sets fresh flags
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        // Both nested bindings run on every pass, whatever flag was set.
        executeBindingsOn(mboundView1);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
