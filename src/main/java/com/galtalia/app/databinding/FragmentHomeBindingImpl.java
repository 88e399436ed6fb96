/*
 * Binds the home screen layout, which has no expressions of its own and mostly keeps six included
 * layouts bound. mapBindings walks the inflated tree once and fills 15 slots: slot 0 is the root,
 * slots 1 and 2 are LinearLayouts that host includes, slots 4 to 9 are the included bindings, and
 * the rest are views found by id. The constructor passes these slots to the superclass and then
 * invalidates everything. Change callbacks set bits in one long guarded by this object's monitor.
 * executeBindings snapshots and clears those bits, then runs each include's own pending work.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the binding array. Slot 0 (the root) hosts the header in slot 4,
        // slot 1 hosts slot 5, and slot 2 hosts slots 6 to 9 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex_with_profile_image"},
            new int[] {4},
            new int[] {R.layout.layout_header_collapsing_complex_with_profile_image});
        sIncludes.setIncludes(1, 
            new String[] {"virtual_visit_ready_view"},
            new int[] {5},
            new int[] {R.layout.virtual_visit_ready_view});
        // The three arrays run in parallel, so the fourth name, slot 9 and the fourth layout
        // resource all describe one include. Reordering one array alone would hand the constructor
        // the wrong binding type for a slot.
        sIncludes.setIncludes(2, 
            new String[] {"mychart_bedside_proxy_view","not_feeling_well_view","layout_not_logged_in","layout_logged_in"},
            new int[] {6,7,8,9},
            new int[] {R.layout.mychart_bedside_proxy_view,R.layout.not_feeling_well_view,R.layout.layout_not_logged_in,R.layout.layout_logged_in});
        // Maps view ids to binding slots for views that are reached by id: slot 3 and slots 10 to
        // 14. Each slot number must match the cast used for it in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amwell_appt, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.home_container, 12);
        sViewsWithIds.put(R.id.generic_loading_screen, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields tracked, one per include, matching the six
        // onFieldChange cases. Arguments follow the superclass parameter order, not slot order, so
        // each cast pairs a slot with a field by position.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[3]
            , (com.galtalia.app.databinding.VirtualVisitReadyViewBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[13]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.galtalia.app.databinding.LayoutLoggedInBinding) bindings[9]
            , (com.galtalia.app.databinding.MychartBedsideProxyViewBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.galtalia.app.databinding.NotFeelingWellViewBinding) bindings[7]
            , (com.galtalia.app.databinding.LayoutNotLoggedInBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags left on the host views and the root after mapping, so the markers that
        // mapBindings read do not stay on them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        // Links this binding to the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the whole-layout flag. It is assigned rather than OR-ed, because a
                // full invalidation supersedes any single include bit.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated as well, so the coming pass rebinds it instead of finding
        // nothing pending.
        headerView.invalidateAll();
        beginVirtualVisit.invalidateAll();
        mychartBedsideProxy.invalidateAll();
        notFeelingWell.invalidateAll();
        notLoggedIn.invalidateAll();
        loggedIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock, and then the includes in order,
            // stopping at the first one with work. False therefore means all six are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (beginVirtualVisit.hasPendingBindings()) {
            return true;
        }
        if (mychartBedsideProxy.hasPendingBindings()) {
            return true;
        }
        if (notFeelingWell.hasPendingBindings()) {
            return true;
        }
        if (notLoggedIn.hasPendingBindings()) {
            return true;
        }
        if (loggedIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so lifecycle-aware data in each of them is observed
        // under the home screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        beginVirtualVisit.setLifecycleOwner(lifecycleOwner);
        mychartBedsideProxy.setLifecycleOwner(lifecycleOwner);
        notFeelingWell.setLifecycleOwner(lifecycleOwner);
        notLoggedIn.setLifecycleOwner(lifecycleOwner);
        loggedIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 map to bits 0x1 to 0x20, as in the flag mapping. This is not the
        // constructor's order: 2 is the not-logged-in include and 4 is the bedside proxy include.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding) object, fieldId);
            case 1 :
                return onChangeBeginVirtualVisit((com.galtalia.app.databinding.VirtualVisitReadyViewBinding) object, fieldId);
            case 2 :
                return onChangeNotLoggedIn((com.galtalia.app.databinding.LayoutNotLoggedInBinding) object, fieldId);
            case 3 :
                return onChangeNotFeelingWell((com.galtalia.app.databinding.NotFeelingWellViewBinding) object, fieldId);
            case 4 :
                return onChangeMychartBedsideProxy((com.galtalia.app.databinding.MychartBedsideProxyViewBinding) object, fieldId);
            case 5 :
                return onChangeLoggedIn((com.galtalia.app.databinding.LayoutLoggedInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding ViewModel, int fieldId) {
        // Only field id 0 marks the header dirty (0x1) and returns true. Any other id leaves the
        // flags alone and returns false. The same pattern repeats below with 0x2, 0x4, 0x8, 0x10
        // and 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeginVirtualVisit(com.galtalia.app.databinding.VirtualVisitReadyViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotLoggedIn(com.galtalia.app.databinding.LayoutNotLoggedInBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotFeelingWell(com.galtalia.app.databinding.NotFeelingWellViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMychartBedsideProxy(com.galtalia.app.databinding.MychartBedsideProxyViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoggedIn(com.galtalia.app.databinding.LayoutLoggedInBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset share one lock, so a change that arrives while the includes
        // execute sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes run their pending bindings in this fixed order; this method sets no view values
        // itself.
        executeBindingsOn(headerView);
        executeBindingsOn(beginVirtualVisit);
        executeBindingsOn(mychartBedsideProxy);
        executeBindingsOn(notFeelingWell);
        executeBindingsOn(notLoggedIn);
        executeBindingsOn(loggedIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): beginVirtualVisit
        flag 2 (0x4L): notLoggedIn
        flag 3 (0x8L): notFeelingWell
        flag 4 (0x10L): mychartBedsideProxy
        flag 5 (0x20L): loggedIn
        flag 6 (0x40L): null
    flag mapping end*/
}
