/*
 * Concrete binding for fragment_timeslots. A static table records which view slots are included
 * layouts and which are views with ids. The public constructor maps the root into a 12-slot array,
 * and the private one casts those slots into the parent's fields. The layout declares no
 * variables, so the binding's own work is keeping a dirty bitmask and forwarding invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings to the six included bindings. An
 * include that reports a change arrives in onFieldChange by local field id and sets one bit.
 * executeBindings clears the bits and then runs each include's pending bindings.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentTimeslotsBindingImpl extends FragmentTimeslotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 12 must equal the slot count passed to mapBindings. Slots 0 to 2 are containers, and
        // each setIncludes call lists the included layouts found directly under one container,
        // with the slot each one takes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {3},
            new int[] {R.layout.layout_header_collapsing_complex});
        // Container slot 1 holds slots 4, 5, 6 and 8. Slot 7 is skipped because it is taken by the
        // include under container 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_walkin_header", "view_schedule_appt_header", "view_scheduling_location_info", "view_time_slots"},
            new int[] {4, 5, 6, 8},
            new int[] {R.layout.view_walkin_header, R.layout.view_schedule_appt_header, R.layout.view_scheduling_location_info, R.layout.view_time_slots});
        sIncludes.setIncludes(2, 
            new String[] {"view_visit_type_options"},
            new int[] {7},
            new int[] {R.layout.view_visit_type_options});
        // Views with ids take slots 9 to 11, after all included-layout slots. This matches the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.reason_visit, 10);
        sViewsWithIds.put(R.id.generic_loading_screen, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTimeslotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTimeslotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches one observed field per include, numbered 0 to 5 as in
        // onFieldChange. Slot 1 becomes topContainer and slot 2 becomes
        // viewVisitTypeOptionsContainer.
        super(bindingComponent, root, 6
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[11]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) bindings[5]
            , (com.galtalia.app.databinding.ViewSchedulingLocationInfoBinding) bindings[6]
            , (com.galtalia.app.databinding.ViewTimeSlotsBinding) bindings[8]
            , (com.galtalia.app.databinding.ViewVisitTypeOptionsBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galtalia.app.databinding.ViewWalkinHeaderBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.topContainer.setTag(null);
        this.viewVisitTypeOptionsContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which the mapping lists as null. It is the binding's own bit,
                // not any include's bit. The includes are invalidated directly below instead of
                // through their bits.
                mDirtyFlags = 0x40L;
        }
        layoutHeaderCollapsing.invalidateAll();
        viewWalkinHeader.invalidateAll();
        viewScheduleApptHeader.invalidateAll();
        viewSchedulingLocationInfo.invalidateAll();
        viewVisitTypeOptions.invalidateAll();
        viewTimeSlots.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags locks on this. The method returns true on the
            // first source still pending: its own bits, then each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderCollapsing.hasPendingBindings()) {
            return true;
        }
        if (viewWalkinHeader.hasPendingBindings()) {
            return true;
        }
        if (viewScheduleApptHeader.hasPendingBindings()) {
            return true;
        }
        if (viewSchedulingLocationInfo.hasPendingBindings()) {
            return true;
        }
        if (viewVisitTypeOptions.hasPendingBindings()) {
            return true;
        }
        if (viewTimeSlots.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first, then gives each include the same owner, so anything observed inside
        // them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCollapsing.setLifecycleOwner(lifecycleOwner);
        viewWalkinHeader.setLifecycleOwner(lifecycleOwner);
        viewScheduleApptHeader.setLifecycleOwner(lifecycleOwner);
        viewSchedulingLocationInfo.setLifecycleOwner(lifecycleOwner);
        viewVisitTypeOptions.setLifecycleOwner(lifecycleOwner);
        viewTimeSlots.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 follow the flag mapping at the end of the class. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTimeSlots((com.galtalia.app.databinding.ViewTimeSlotsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeaderCollapsing((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) object, fieldId);
            case 2 :
                return onChangeViewScheduleApptHeader((com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewSchedulingLocationInfo((com.galtalia.app.databinding.ViewSchedulingLocationInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewWalkinHeader((com.galtalia.app.databinding.ViewWalkinHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewVisitTypeOptions((com.galtalia.app.databinding.ViewVisitTypeOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTimeSlots(com.galtalia.app.databinding.ViewTimeSlotsBinding ViewTimeSlots, int fieldId) {
        // Only a whole-object BR._all change sets a bit. For example, viewTimeSlots reporting _all
        // makes mDirtyFlags 0x1, so hasPendingBindings is true until executeBindings clears it.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeaderCollapsing(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding LayoutHeaderCollapsing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewScheduleApptHeader(com.galtalia.app.databinding.ViewScheduleApptHeaderBinding ViewScheduleApptHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSchedulingLocationInfo(com.galtalia.app.databinding.ViewSchedulingLocationInfoBinding ViewSchedulingLocationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWalkinHeader(com.galtalia.app.databinding.ViewWalkinHeaderBinding ViewWalkinHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVisitTypeOptions(com.galtalia.app.databinding.ViewVisitTypeOptionsBinding ViewVisitTypeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the bits and zeroes them under the lock, so a bit set while the includes run stays
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in this fixed order whenever this binding executes.
        executeBindingsOn(layoutHeaderCollapsing);
        executeBindingsOn(viewWalkinHeader);
        executeBindingsOn(viewScheduleApptHeader);
        executeBindingsOn(viewSchedulingLocationInfo);
        executeBindingsOn(viewVisitTypeOptions);
        executeBindingsOn(viewTimeSlots);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTimeSlots
        flag 1 (0x2L): layoutHeaderCollapsing
        flag 2 (0x4L): viewScheduleApptHeader
        flag 3 (0x8L): viewSchedulingLocationInfo
        flag 4 (0x10L): viewWalkinHeader
        flag 5 (0x20L): viewVisitTypeOptions
        flag 6 (0x40L): null
    flag mapping end*/
}
