/*
 * Concrete binding for the location details layout. Static tables assign the root, two host
 * layouts, three included layouts and 26 id-bearing views to 32 slots, which mapBindings fills
 * from the inflated tree and the private constructor hands to the base class by position. Three
 * included bindings are kept as children: a small toolbar held privately here, and the hours row
 * and doctor location detail held in the base class. Invalidation, pending checks, lifecycle owner
 * and execution are forwarded to all three. Only the latter two are watched as local fields that
 * set dirty bits on change; with no layout variables, executeBindings only flushes the children.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLocationDetailsBindingImpl extends FragmentLocationDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts the toolbar include at slot 3; slot 1 hosts the hours row at
        // slot 4, and slot 2 hosts the doctor location detail at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"view_small_toolbar"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_hours_row"},
            new int[] {4},
            new int[] {com.galtalia.app.R.layout.layout_hours_row});
        sIncludes.setIncludes(2, 
            new String[] {"view_doctor_location_detail"},
            new int[] {5},
            new int[] {com.galtalia.app.R.layout.view_doctor_location_detail});
        // Id-only views take slots 6 to 31, so with the six slots above the array needs exactly 32
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.scroll_view, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.practice_image, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.title, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.practice, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.label_multiple_locations, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.layout_main_address, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.address, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.distance, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.call, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.directions, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.share, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.recycler_hours, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.expandable_list, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.layout_doctors, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.recycler_physicians, 20);
        sViewsWithIds.put(com.galtalia.app.R.id.layout_location_detail, 21);
        sViewsWithIds.put(com.galtalia.app.R.id.label_location_detail, 22);
        sViewsWithIds.put(com.galtalia.app.R.id.layout_services, 23);
        sViewsWithIds.put(com.galtalia.app.R.id.recycler_services, 24);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 25);
        sViewsWithIds.put(com.galtalia.app.R.id.schedule_appointment, 26);
        sViewsWithIds.put(com.galtalia.app.R.id.time_slot_layout, 27);
        sViewsWithIds.put(com.galtalia.app.R.id.time_slot_list_layout, 28);
        sViewsWithIds.put(com.galtalia.app.R.id.today_tv, 29);
        sViewsWithIds.put(com.galtalia.app.R.id.slots_recycler_view, 30);
        sViewsWithIds.put(com.galtalia.app.R.id.no_slots_tv, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding toolbarBinding;

    public FragmentLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 here matches the IncludedLayouts size; mapBindings returns the filled array that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is doctorLocationDetail and field 1 is layoutOpenClose,
        // matching the cases in onFieldChange. The arguments follow the base constructor's
        // parameter order, so slot numbers are not sequential: address is slot 12,
        // doctorLocationDetail is slot 5 and layoutExpandedHours is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.galtalia.app.databinding.ViewDoctorLocationDetailBinding) bindings[5]
            , (com.galtalia.app.baseui.view.ExpandableList) bindings[18]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[25]
            , (com.galtalia.app.util.htmltextview.HtmlTextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (com.galtalia.app.databinding.LayoutHoursRowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            );
        // The host layouts in slots 1 and 2, which contain the hours row and doctor detail
        // includes, carried binding tags for mapBindings; those tags are cleared now that the
        // views are held in fields.
        this.layoutExpandedHours.setTag(null);
        this.layoutPracticeLocations.setTag(null);
        // The toolbar is reachable only through this private field, and it is not one of the
        // watched local fields, so its changes set no dirty bits here.
        this.toolbarBinding = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        // Slot 0 is the root view itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all work as outstanding and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) names no variable and only records that a rebind is pending; plain
                // assignment drops bits 0 and 1, since each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        layoutOpenClose.invalidateAll();
        doctorLocationDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each child in the same order as executeBindings; any
        // child with work pending makes the whole binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutOpenClose.hasPendingBindings()) {
            return true;
        }
        if (doctorLocationDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards one owner to all three children so they share the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        layoutOpenClose.setLifecycleOwner(lifecycleOwner);
        doctorLocationDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order fixed by the constructor's field count; ids other than
        // 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorLocationDetail((com.galtalia.app.databinding.ViewDoctorLocationDetailBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOpenClose((com.galtalia.app.databinding.LayoutHoursRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorLocationDetail(com.galtalia.app.databinding.ViewDoctorLocationDetailBinding DoctorLocationDetail, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                        // Example: a change to the doctor detail ORs in 0x1; if the hours row then
                        // changes too, 0x2 is added and the flags read 0x3 until executeBindings
                        // zeroes them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutOpenClose(com.galtalia.app.databinding.LayoutHoursRowBinding LayoutOpenClose, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the included hours row changed as a whole; any other field id
            // leaves the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-reset happens under the lock, so a change landing mid-flush sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding consists only of flushing the children in a fixed order: toolbar, hours row,
        // then doctor detail.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(layoutOpenClose);
        executeBindingsOn(doctorLocationDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorLocationDetail
        flag 1 (0x2L): layoutOpenClose
        flag 2 (0x4L): null
    flag mapping end*/
}
