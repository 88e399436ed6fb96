/*
 * Builds the binding for the link-chart-via-code screen: mapBindings sorts the inflated tree into
 * nine slots, and the private constructor casts each slot to the field it feeds. The layout binds
 * no variables of its own, so a rebind pass only forwards to the two included bindings, the
 * collapsing header and the terms container. State lives in the mDirtyFlags mask: a whole-object
 * change in the terms container sets 0x1, invalidateAll sets 0x2, and executeBindings reads and
 * zeroes it under the object's lock.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class ActivityLinkChartViaCodeBindingImpl extends ActivityLinkChartViaCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same count handed to mapBindings; inside the view at slot 0 the terms
        // layout fills slot 5, and inside the view at slot 1 the header layout fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_terms_and_conditions"},
            new int[] {5},
            new int[] {com.galtalia.app.R.layout.layout_terms_and_conditions});
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Maps view ids to slots; slots 0 and 1 are absent because mapBindings finds those views
        // through their tags, and slots 2 and 5 come from the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_below_appbar, 3);
        sViewsWithIds.put(R.id.input_access_code, 4);
        sViewsWithIds.put(R.id.layout_bottom_button, 6);
        sViewsWithIds.put(R.id.link_my_chart, 7);
        sViewsWithIds.put(R.id.generic_loading_screen, 8);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView2;

    /**
     * Runs mapBindings first and passes the array on, because the fields are final and must be
     * assigned during construction.
     */
    public ActivityLinkChartViaCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLinkChartViaCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot chosen above; for example, R.id.input_access_code maps to 4, so
        // bindings[4] becomes inputAccessCode. The 1 reserves one observed field, id 0, which
        // onFieldChange treats as the terms container.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[8]
            , (com.rengwuxian.materialedittext.MaskEditTextGeneric) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galtalia.app.databinding.LayoutTermsAndConditionsBinding) bindings[5]
            );
        // Clears the tags through which mapBindings found these two views that have no id entry.
        this.mainContainer.setTag(null);
        this.contentMain.setTag(null);
        this.mboundView2 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view, so a later bind on the same root returns it.
        setRootTag(root);
        // Must follow the assignment of mboundView2, which invalidateAll calls into; it schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with flag 1 rather than OR-ing it in, then flags both children, so the
        // next pass redoes every level.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        termsAndConditionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (termsAndConditionsContainer.hasPendingBindings()) {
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
        mboundView2.setLifecycleOwner(lifecycleOwner);
        termsAndConditionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsAndConditionsContainer((com.galtalia.app.databinding.LayoutTermsAndConditionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsAndConditionsContainer(com.galtalia.app.databinding.LayoutTermsAndConditionsBinding TermsAndConditionsContainer, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1 and returns true; a change to a
        // single property of the container is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one lock, so a flag set while this pass runs is kept for
        // the next pass; then runs pending work in the header and then in the terms binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(termsAndConditionsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsAndConditionsContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
