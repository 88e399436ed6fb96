/*
 * Concrete binding for activity_missing_info2 that finds all its views in one walk of the tree and
 * nests the binding of an included collapsing header layout. The static tables give each view a
 * slot in a 15-entry array, and the private constructor casts those slots into the parent's
 * fields. The layout has no variables or observable fields, so a binding pass only clears its own
 * flag and runs the header's bindings. After construction, mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;

public class ActivityMissingInfo2BindingImpl extends ActivityMissingInfo2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the included header binding, and 2 to 14 the views
        // listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Include group 0 means the header sits inside the view in slot 0, and its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_part, 2);
        sViewsWithIds.put(R.id.gender_part, 3);
        sViewsWithIds.put(R.id.select_gender, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.text_password_hint, 7);
        sViewsWithIds.put(R.id.confirm_password, 8);
        sViewsWithIds.put(R.id.confirm_password_hint, 9);
        sViewsWithIds.put(R.id.missing_user_name, 10);
        sViewsWithIds.put(R.id.sub_title, 11);
        sViewsWithIds.put(R.id.set_ques_container, 12);
        sViewsWithIds.put(R.id.continue_button, 13);
        sViewsWithIds.put(R.id.generic_loading_screen, 14);
    }
    // views
    @NonNull
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView00;

    public ActivityMissingInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-entry array according to the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMissingInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast takes a view from its slot, so confirmPassword
        // comes from slot 8, matching the confirm_password entry.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.ShowHidePasswordEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.rengwuxian.materialedittext.ShowHidePasswordEditText) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView00 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        setContainedBinding(this.mboundView00);
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for a full rebind, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, because its bindings run from this binding's
        // executeBindings.
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers see the state of the whole
        // tree.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so an invalidation after this point
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within the same pass.
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
