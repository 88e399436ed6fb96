/*
 * Binds the provider detail layout by scanning its root into 32 slots. Slot 0 is the root
 * LinearLayout, slots 1 and 2 are the containers holding the small toolbar include (slot 3) and
 * the education include (slot 4), and slots 5 to 31 are the views listed by id. The constructor
 * casts slots into the base fields, keeps the toolbar binding privately and schedules a first
 * rebind. Invalidation, pending checks, lifecycle and execution are forwarded to both includes,
 * toolbar first in each case, while only the education include is observed, as local field 0
 * setting bit 0 of the dirty flags.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAmwellProviderDetailBindingImpl extends FragmentAmwellProviderDetailBinding {

    /**
     * Slot 1 includes view_small_toolbar into slot 3 and slot 2 includes view_doctor_education
     * into slot 4; the table has one entry per slot, 32 in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot; for example R.id.main_container goes to slot 18, which the
     * constructor passes on as mainContainer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"view_small_toolbar"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"view_doctor_education"},
            new int[] {4},
            new int[] {com.galtalia.app.R.layout.view_doctor_education});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.content_main, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.doctor_details_app_bar, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.top_container, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.image_container, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.doctor_profile_pic, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.doctor_name, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.flow_container, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.speciality_container, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.layout_accept_new_patients, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.tick, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.accept_new_patients, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.nested_scroll, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.main_container, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.network_provider_container, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.network_provider_heading, 20);
        sViewsWithIds.put(com.galtalia.app.R.id.employed_provider, 21);
        sViewsWithIds.put(com.galtalia.app.R.id.information, 22);
        sViewsWithIds.put(com.galtalia.app.R.id.greeting_text, 23);
        sViewsWithIds.put(com.galtalia.app.R.id.message_read_more, 24);
        sViewsWithIds.put(com.galtalia.app.R.id.message_toggle, 25);
        sViewsWithIds.put(com.galtalia.app.R.id.rating_container, 26);
        sViewsWithIds.put(com.galtalia.app.R.id.rating_bar, 27);
        sViewsWithIds.put(com.galtalia.app.R.id.provider_rating, 28);
        sViewsWithIds.put(com.galtalia.app.R.id.languages, 29);
        sViewsWithIds.put(com.galtalia.app.R.id.select_provider, 30);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar, taken from slot 3; the base class does not expose it.
     */
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Slot indexes in both tables run up to 31, so the array passed here holds 32 entries.
     */
    public FragmentAmwellProviderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAmwellProviderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, and onFieldChange handles only id 0, the education
        // include. Arguments follow the base constructor's parameter order, so each cast must fit
        // the view found in that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.galtalia.app.util.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[31]
            , (at.blogc.android.views.ExpandableTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (at.blogc.android.views.ExpandableTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.galtalia.app.util.FlowLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galtalia.app.databinding.ViewDoctorEducationBinding) bindings[4]
            );
        // The root is a plain LinearLayout kept here, not a base field; its marker tag is cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[3];
        // Links the toolbar binding to this one, as the base constructor does for the education
        // include.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // toolbarContainer is the tagged slot 1 view, so its marker tag is cleared like the
        // others.
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        mboundView1.invalidateAll();
        viewDoctorEducation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work makes this binding report pending; its own flags are
        // checked first, under the lock.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (viewDoctorEducation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        viewDoctorEducation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the education include is observed; any other local id yields false and no
                // rebind.
                return onChangeViewDoctorEducation((com.galtalia.app.databinding.ViewDoctorEducationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDoctorEducation(com.galtalia.app.databinding.ViewDoctorEducationBinding ViewDoctorEducation, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, whose pass then runs both
            // includes.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the includes run, so a change raised during them sets a new bit and
            // is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // Executes the toolbar include first, then the education include, at once within this
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(viewDoctorEducation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDoctorEducation
        flag 1 (0x2L): null
    flag mapping end*/
}
