/*
 * Concrete binding for the doctor-details layout, built from a root view by mapping 38 slots and
 * passing them to the base constructor in its fixed field order. It adds a private small-toolbar
 * include to the three includes the base class exposes, and invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to all four. The layout has no variables, so
 * this binding's own work is limited to the dirty-flag word. Bits 0x1, 0x2 and 0x4 record changes
 * reported by the three observed includes and 0x8 a full invalidation, all read and written under
 * synchronized(this).
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentDoctorDetailsBindingImpl extends FragmentDoctorDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 slots: 0 is the root, 1 to 5 are views inside it found without the id table, 6 and 11
        // to 37 come from the id table, and 7 to 10 hold the four included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 2, the toolbar FrameLayout, hosts view_small_toolbar, whose binding lands in slot
        // 7; the next three calls likewise place the includes under slots 3, 4 and 5 into slots 8,
        // 9 and 10.
        sIncludes.setIncludes(2, 
            new String[] {"view_small_toolbar"},
            new int[] {7},
            new int[] {R.layout.view_small_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"view_expandable"},
            new int[] {8},
            new int[] {R.layout.view_expandable});
        // Same layout as the slot 3 include, so two ViewExpandableBinding instances exist, told
        // apart only by slots 8 and 9.
        sIncludes.setIncludes(4, 
            new String[] {"view_expandable"},
            new int[] {9},
            new int[] {R.layout.view_expandable});
        sIncludes.setIncludes(5, 
            new String[] {"view_doctor_location_detail"},
            new int[] {10},
            new int[] {R.layout.view_doctor_location_detail});
        // Ids map to slots; slots 0 to 5 are absent here and are found by tag instead, which is
        // why the constructor clears exactly those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_colourful_strip, 6);
        sViewsWithIds.put(R.id.content_main, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.parallax_container, 13);
        sViewsWithIds.put(R.id.top_container, 14);
        sViewsWithIds.put(R.id.image_container, 15);
        sViewsWithIds.put(R.id.doctor_details_profile_pic, 16);
        sViewsWithIds.put(R.id.doctor_name, 17);
        sViewsWithIds.put(R.id.flow_container, 18);
        sViewsWithIds.put(R.id.doc_speciality_container, 19);
        sViewsWithIds.put(R.id.layout_accept_new_patients, 20);
        sViewsWithIds.put(R.id.tick, 21);
        sViewsWithIds.put(R.id.accept_new_patients, 22);
        sViewsWithIds.put(R.id.content_below_appbar, 23);
        sViewsWithIds.put(R.id.main_container, 24);
        sViewsWithIds.put(R.id.network_provider_container, 25);
        sViewsWithIds.put(R.id.network_provider_heading, 26);
        sViewsWithIds.put(R.id.employed_provider, 27);
        sViewsWithIds.put(R.id.information, 28);
        sViewsWithIds.put(R.id.moving_line, 29);
        sViewsWithIds.put(R.id.education_list, 30);
        sViewsWithIds.put(R.id.expandable_list, 31);
        sViewsWithIds.put(R.id.bio_container, 32);
        sViewsWithIds.put(R.id.bio_expandable_view, 33);
        sViewsWithIds.put(R.id.title_location_address, 34);
        sViewsWithIds.put(R.id.scheduling_placeholder, 35);
        sViewsWithIds.put(R.id.generic_loading_screen, 36);
        sViewsWithIds.put(R.id.schedule_appointment, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    /**
     * Held only here, not in the base class, so callers cannot reach the toolbar include through
     * the public fields.
     */
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding smallToolbar;

    public FragmentDoctorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count, matching cases 0 to 2 in onFieldChange; the casts follow
        // the base constructor's parameter order, not slot order, so acceptNewPatients comes from
        // slot 22 and bioContainer from slot 32.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (com.galtalia.app.baseui.view.NewExpandableTextView) bindings[33]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.galtalia.app.util.FlowLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.galtalia.app.util.CircleImageView) bindings[16]
            , (com.galtalia.app.databinding.ViewDoctorLocationDetailBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galtalia.app.baseui.view.ExpandableList) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.galtalia.app.baseui.view.MovingLineView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.galtalia.app.databinding.ViewExpandableBinding) bindings[8]
            , (android.view.View) bindings[6]
            , (com.galtalia.app.databinding.ViewExpandableBinding) bindings[9]
            );
        // Clears the tags on the views mapped without an id (slots 0 to 5) now that they are held
        // in fields.
        this.doctorDetailsAppBar.setTag(null);
        this.educationContainer.setTag(null);
        this.expandTextContainer.setTag(null);
        this.locationDetailsContainer.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The toolbar include is not passed to super, so it is read from slot 7 and registered as
        // a contained binding here.
        this.smallToolbar = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[7];
        setContainedBinding(this.smallToolbar);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, since invalidateAll dereferences each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1, 0x2 or 0x4 bits and the all-ones start
                // value are replaced by the single full-rebind bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // smallToolbar has no local field id, so only these forwarded calls reach it; changes
        // inside it never set a bit in this word.
        smallToolbar.invalidateAll();
        viewAllEducationContainer.invalidateAll();
        viewExpandBio.invalidateAll();
        doctorLocationDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; the first one with pending work
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewAllEducationContainer.hasPendingBindings()) {
            return true;
        }
        if (viewExpandBio.hasPendingBindings()) {
            return true;
        }
        if (doctorLocationDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables; every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallToolbar.setLifecycleOwner(lifecycleOwner);
        viewAllEducationContainer.setLifecycleOwner(lifecycleOwner);
        viewExpandBio.setLifecycleOwner(lifecycleOwner);
        doctorLocationDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 pair with bits 0x1, 0x2 and 0x4 below; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorLocationDetail((com.galtalia.app.databinding.ViewDoctorLocationDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewAllEducationContainer((com.galtalia.app.databinding.ViewExpandableBinding) object, fieldId);
            case 2 :
                return onChangeViewExpandBio((com.galtalia.app.databinding.ViewExpandableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorLocationDetail(com.galtalia.app.databinding.ViewDoctorLocationDetailBinding DoctorLocationDetail, int fieldId) {
        // Only field id 0 of the include marks this binding dirty and returns true; any other
        // field id is ignored.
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
    private boolean onChangeViewAllEducationContainer(com.galtalia.app.databinding.ViewExpandableBinding ViewAllEducationContainer, int fieldId) {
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
    private boolean onChangeViewExpandBio(com.galtalia.app.databinding.ViewExpandableBinding ViewExpandBio, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by an include while
            // the four execute below survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes run in this fixed order, toolbar first and location detail last, each executing
        // its own pending bindings.
        executeBindingsOn(smallToolbar);
        executeBindingsOn(viewAllEducationContainer);
        executeBindingsOn(viewExpandBio);
        executeBindingsOn(doctorLocationDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorLocationDetail
        flag 1 (0x2L): viewAllEducationContainer
        flag 2 (0x4L): viewExpandBio
        flag 3 (0x8L): null
    flag mapping end*/
}
