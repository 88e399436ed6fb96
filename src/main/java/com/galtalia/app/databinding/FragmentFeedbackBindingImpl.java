/*
 * Connects the feedback layout to typed view references and an included header binding. The static
 * tables tell mapBindings which array slot receives each view. The private constructor then casts
 * those slots into the superclass fields and the header field. The layout declares no variables,
 * so the only dirty bit is the full-refresh bit that invalidateAll sets. Every rebind just
 * forwards to the header binding. Invalidation, pending-binding checks and the lifecycle owner are
 * all passed down to that header as well.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included header's binding, and 2 to 7 are the
        // id-tagged views listed below. The count must equal the 8 passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under root slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        // Each id maps to the slot the constructor reads back. For example, submit goes into slot
        // 6 and arrives as bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.feedback_topic, 2);
        sViewsWithIds.put(com.galtalia.app.R.id.disclaimer, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.feedback_detail, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.feedback_disclaimer_checkbox, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.submit, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView01;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields of its own,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView01 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Marks this binding as the container of the header binding, so the two are handled
        // together.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root carrying this
        // binding, so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the header is bound before the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh, not for any variable.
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
        // Pending work in the header also counts, even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked, so every call reports true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that arrives after this point
        // sets the bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is the only part with bindings to run, so the pass ends by executing its
        // pending work immediately.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
