/*
 * Concrete binding for the find-care layout. The static tables tell mapBindings where to place the
 * root, an included header with a right image, and twelve id-tagged views. The private constructor
 * casts each slot into the superclass field of the matching type and registers the header as a
 * child. No variables are declared, so a single full-refresh flag drives rebinding. Each pass only
 * runs the header's pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to that header.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFindCareBindingImpl extends FragmentFindCareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included header's binding, and 2 to 13 are the
        // views below. For example, main_frame is put at 2 and read back as bindings[2] for
        // mainFrame.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include is a direct child of root slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex_with_right_image"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex_with_right_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.main_frame, 2);
        sViewsWithIds.put(com.galtalia.app.R.id.find_location_unselected, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.find_doctor_unselected, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.start_video_visit_unselected, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.layout_states, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.state, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.thumb_container, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.thumb, 9);
        // This id comes from org.sluhn.Android.R, not com.galtalia.app.R. The container is looked
        // up using that class's value.
        sViewsWithIds.put(org.sluhn.Android.R.id.container, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.pager, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.find_location_button, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.find_doctor_button, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithRightImageBinding mboundView01;

    public FragmentFindCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal the slot count given to IncludedLayouts above, or the indices read in
        // the constructor would not match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFindCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. container comes first
        // and reads slot 10, findDoctorButton reads slot 13, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galtalia.app.baseui.view.NonSwipeableViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView01 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithRightImageBinding) bindings[1];
        // Registers the header as contained before any invalidation, because invalidateAll below
        // calls into mboundView01.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // After the root's own tag is cleared, setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x1 is the only bit this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or its header still has bindings to run.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, so callers always receive true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so anything it observes follows this screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent invalidateAll set the bit again for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings synchronously inside this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
