/*
 * Concrete binding for the appointment-request layout: the static tables tell mapBindings which
 * slots hold included layouts and which hold views found by id, and the constructor casts those
 * slots into the parent's fields. One dirty-flag word records changes, where each included binding
 * reporting a whole-binding change sets its own bit and invalidateAll sets only 0x10. A bind pass
 * clears the word and then runs the included bindings in a fixed order. Invalidation, pending
 * checks, lifecycle-owner changes and bind passes are all forwarded to the same five child
 * bindings, one of them a collapsing header kept private here.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;

public class FragmentRequestAppointmentBindingImpl extends FragmentRequestAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count given to mapBindings: slots 0 to 2 are the bound
        // layouts, 3 to 7 the included bindings and 8 to 11 the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 holds one included header layout, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // The view in slot 2 holds four includes in layout order, and their bindings land in slots
        // 4 to 7; the constructor casts rely on exactly this order.
        sIncludes.setIncludes(2, 
            new String[] {"view_schedule_appt_header", "view_request_appt_type_selection", "view_request_appt_preffered_dates", "view_request_appt_preffered_time"},
            new int[] {4, 5, 6, 7},
            new int[] {com.galtalia.app.R.layout.view_schedule_appt_header, com.galtalia.app.R.layout.view_request_appt_type_selection, com.galtalia.app.R.layout.view_request_appt_preffered_dates, com.galtalia.app.R.layout.view_request_appt_preffered_time});
        // Maps each view id to its slot, so views with no binding expression still end up in the
        // array and in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.nested_scroll, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.additional_details, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.request_appointment, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the header included inside the coordinator container; it has no public field but
     * still joins every invalidate, pending check, lifecycle change and bind pass.
     */
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewSelectDate
        flag 1 (0x2L): viewSchedulingType
        flag 2 (0x4L): headerView
        flag 3 (0x8L): viewSelectTime
        flag 4 (0x10L): null
    flag mapping end*/
    public FragmentRequestAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array using the two static tables,
        // and the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRequestAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per flag 0 to 3. The slot indices must
        // match the static tables, e.g. headerView is slot 4 because it is the first include under
        // slot 2.
        super(bindingComponent, root, 4
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[10]
            , (com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.galtalia.app.databinding.ViewRequestApptTypeSelectionBinding) bindings[5]
            , (com.galtalia.app.databinding.ViewRequestApptPrefferedDatesBinding) bindings[6]
            , (com.galtalia.app.databinding.ViewRequestApptPrefferedTimeBinding) bindings[7]
            );
        // The tags on bound views only served to locate them during mapping, so they are reset to
        // null.
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Marks the whole binding dirty so the first pass binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so any pending child bits are replaced by the single
                // bit 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, because this binding's own flags do not cover their
        // contents.
        mboundView1.invalidateAll();
        headerView.invalidateAll();
        viewSchedulingType.invalidateAll();
        viewSelectDate.invalidateAll();
        viewSelectTime.invalidateAll();
        // Schedules a bind pass rather than running one now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means work is pending; children are
            // checked only when the word is zero, and the first busy child ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (viewSchedulingType.hasPendingBindings()) {
            return true;
        }
        if (viewSelectDate.hasPendingBindings()) {
            return true;
        }
        if (viewSelectTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        viewSchedulingType.setLifecycleOwner(lifecycleOwner);
        viewSelectDate.setLifecycleOwner(lifecycleOwner);
        viewSelectTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the flag index from the mapping above: 0 date, 1 type, 2 header, 3 time;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSelectDate((com.galtalia.app.databinding.ViewRequestApptPrefferedDatesBinding) object, fieldId);
            case 1 :
                return onChangeViewSchedulingType((com.galtalia.app.databinding.ViewRequestApptTypeSelectionBinding) object, fieldId);
            case 2 :
                return onChangeHeaderView((com.galtalia.app.databinding.ViewScheduleApptHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewSelectTime((com.galtalia.app.databinding.ViewRequestApptPrefferedTimeBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewSelectDate(com.galtalia.app.databinding.ViewRequestApptPrefferedDatesBinding viewSelectDate, int fieldId) {
        // Only a whole-binding change counts, so a change reported for a single field of the child
        // returns false and sets no bit. The three handlers below follow the same pattern with
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSchedulingType(com.galtalia.app.databinding.ViewRequestApptTypeSelectionBinding viewSchedulingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.galtalia.app.databinding.ViewScheduleApptHeaderBinding headerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSelectTime(com.galtalia.app.databinding.ViewRequestApptPrefferedTimeBinding viewSelectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings now, in this fixed order, so every section is
        // current when the parent pass ends.
        executeBindingsOn(mboundView1);
        executeBindingsOn(headerView);
        executeBindingsOn(viewSchedulingType);
        executeBindingsOn(viewSelectDate);
        executeBindingsOn(viewSelectTime);
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
