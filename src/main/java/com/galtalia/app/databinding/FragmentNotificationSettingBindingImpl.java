/*
 * Concrete binding for fragment_notification_setting. mapBindings fills a seven-slot array from
 * the root using the include table and the id table. The constructor passes five slots to the
 * abstract parent and keeps the root CoordinatorLayout and the included header binding for itself.
 * The header, declared on the root, is the only nested binding, so invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it. mDirtyFlags tracks this binding's own
 * state under a lock on this.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the header include, and 2 to 6 the id-tagged views in the
        // order listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_chart_health_container, 2);
        sViewsWithIds.put(R.id.my_chart_title, 3);
        sViewsWithIds.put(R.id.switch_my_chart_notification, 4);
        sViewsWithIds.put(R.id.switch_text_message_notification, 5);
        sViewsWithIds.put(R.id.generic_loading_screen, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final LayoutHeaderCollapsingComplexBinding mboundView01;

    public FragmentNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means changes in the header binding are not observed through
        // onFieldChange.
        super(bindingComponent, root, 0
            , (GenericLoadingScreen) bindings[6]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[5]
            );
        // Assigned before invalidateAll at the end of the constructor, which dereferences it.
        this.mboundView01 = (LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Registers the header as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here and stands for a full rebind.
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
        // A header with pending work keeps this binding reported as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so an invalidateAll that runs afterwards
            // is not erased.
            mDirtyFlags = 0;
        }
        // The header's bindings run immediately as part of this pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
