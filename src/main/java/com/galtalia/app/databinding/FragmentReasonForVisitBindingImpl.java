/*
 * Concrete binding for the reason-for-visit layout. A static table gives each view a slot in a
 * 15-entry array. Slot 0 is the LinearLayout root, slot 1 is a CoordinatorLayout holding the
 * included header, whose binding lands in slot 2, and slots 3 to 14 come from view ids. The
 * constructor hands those slots to the base class, then forwards invalidation, pending checks, the
 * lifecycle owner and execution to the header. The header is also local field 0, so a change
 * reported for it sets dirty flag 0x1.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentReasonForVisitBindingImpl extends FragmentReasonForVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fifteen slots; setIncludes(1, ...) means the include lives inside the view
        // at slot 1, and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.main_view_contain, 4);
        sViewsWithIds.put(R.id.image_container, 5);
        sViewsWithIds.put(R.id.reason_doctor_profile_pic, 6);
        sViewsWithIds.put(R.id.doctor_name, 7);
        sViewsWithIds.put(R.id.doctor_care, 8);
        // This id is resolved from org.sluhn.Android.R rather than com.galtalia.app.R, and slot 9
        // is filled only if it matches the view's id.
        sViewsWithIds.put(org.sluhn.Android.R.id.container, 9);
        sViewsWithIds.put(R.id.reason_profile_pic, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.reason_list, 12);
        sViewsWithIds.put(R.id.generic_loading_screen, 13);
        sViewsWithIds.put(R.id.continue_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentReasonForVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReasonForVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving local field id 0, which onFieldChange maps to
        // the header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.galtalia.app.util.CircleImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.galtalia.app.util.CircleImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // The root and the coordinator have no public fields, so they are kept here and their
        // layout tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the all-ones start value and any pending 0x1
                // from a header change.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one call forces both bindings to rebind in full.
        layoutHeaderCollapsing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderCollapsing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCollapsing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id falls through and returns false, so no
                // rebind follows.
                return onChangeLayoutHeaderCollapsing((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderCollapsing(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding LayoutHeaderCollapsing, int fieldId) {
        // Only field id 0 counts as a header change; for example, fieldId 3 leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports every variable id as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass; nothing else in the layout is
        // written from data here.
        executeBindingsOn(layoutHeaderCollapsing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderCollapsing
        flag 1 (0x2L): null
    flag mapping end*/
}
