/*
 * Concrete binding for the location-choosing layout: the static tables guide mapBindings into a
 * seven-slot array, and the constructor casts those slots into the parent's fields plus a private
 * collapsing header binding. One dirty-flag word records changes, with bit 0x1 for the care-team
 * row, 0x2 for the header and 0x4 set by invalidateAll. Every invalidate, pending check, lifecycle
 * change and bind pass is forwarded to the same three child bindings in the same order.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;

public class FragmentSchedulingChooseLocationBindingImpl extends FragmentSchedulingChooseLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the bound layouts, 2 to 4 the included bindings and 5 to 6 the
        // views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Here the root in slot 0 holds the header include directly, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Slot 1 holds two includes, and their bindings fill slots 3 and 4 in layout order; the
        // constructor casts depend on that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_schedule_appt_header", "layout_care_team_row"},
            new int[] {3, 4},
            new int[] {com.galtalia.app.R.layout.view_schedule_appt_header, com.galtalia.app.R.layout.layout_care_team_row});
        // Views with an id but no binding expression are still mapped, here to slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.nested_scroll, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 6);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutCareTeam
        flag 1 (0x2L): headerView
        flag 2 (0x4L): null
    flag mapping end*/
    public FragmentSchedulingChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSchedulingChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields match flags 0 and 1. mainContainer comes from slot 0, the layout
        // root.
        super(bindingComponent, root, 2
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[6]
            , (com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) bindings[3]
            , (com.galtalia.app.databinding.LayoutCareTeamRowBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Binding tags were only needed to find the views while mapping, so they are cleared.
        this.mainContainer.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the whole binding dirty, so the first pass binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any child bits with the single bit 0x4, e.g. flags 0x3 become 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        headerView.invalidateAll();
        layoutCareTeam.invalidateAll();
        // Defers the work to one scheduled pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word answers at once; otherwise each child is asked in turn until one
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (layoutCareTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to each child too, so their observed data follows the same lifecycle
        // as this parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        layoutCareTeam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the care-team row and 1 the header, per the flag mapping; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCareTeam((com.galtalia.app.databinding.LayoutCareTeamRowBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeLayoutCareTeam(com.galtalia.app.databinding.LayoutCareTeamRowBinding layoutCareTeam, int fieldId) {
        // Only BR._all marks the row dirty, while a change reported for one specific field returns
        // false; the header handler below does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.galtalia.app.databinding.ViewScheduleApptHeaderBinding headerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are bound in a fixed order, header first, so every section is up to date when
        // the parent pass returns.
        executeBindingsOn(mboundView0);
        executeBindingsOn(headerView);
        executeBindingsOn(layoutCareTeam);
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
