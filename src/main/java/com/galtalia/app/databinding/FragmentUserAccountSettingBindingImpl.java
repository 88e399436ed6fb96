/*
 * Builds a FragmentUserAccountSettingBinding from an inflated view tree. The static tables assign
 * each view a slot, mapBindings fills a twelve-slot array in one traversal, and the private
 * constructor casts the slots into the base fields and attaches the included header binding as a
 * child. After that the class has nothing of its own to bind, and it only passes invalidation,
 * pending checks, the lifecycle owner and binding passes on to the header. The dirty flag is
 * guarded by the instance lock.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentUserAccountSettingBindingImpl extends FragmentUserAccountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the header included under it from
        // layout_header_collapsing_complex, and 2 to 11 are the views with the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot. For example, notification_settings goes to slot 2, and the
        // constructor hands slot 2 to the notificationSettings parameter.
        sViewsWithIds.put(R.id.notification_settings, 2);
        sViewsWithIds.put(R.id.update_security_questions, 3);
        sViewsWithIds.put(R.id.navigation_preference, 4);
        sViewsWithIds.put(R.id.add_referral_code_container, 5);
        sViewsWithIds.put(R.id.text_add_referral_code, 6);
        sViewsWithIds.put(R.id.text_referred_code, 7);
        sViewsWithIds.put(R.id.ic_right_arrow, 8);
        sViewsWithIds.put(R.id.restart_in_app_guidance, 9);
        sViewsWithIds.put(R.id.text_delete_account, 10);
        sViewsWithIds.put(R.id.generic_loading_screen, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;

    public FragmentUserAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must match the size given to IncludedLayouts, or indices used
        // below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder the slots to match the base constructor: slot 5 becomes
        // addReferralCodeContainer, slot 11 genericLoadingScreen, slot 8 icRightArrow, and so on
        // down to slot 3 for updateSecurityQuestions.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root, so bind on that view can return it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Registers this binding as the parent of the header binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Called only once every field, including mboundView1, has been assigned, because
        // invalidateAll reaches into the header and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only declared flag; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // The header is marked dirty too, so the one scheduled rebind covers both bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The whole tree counts as pending if only the header has work left.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the header's observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so an invalidation made after this point
            // raises the flag again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's own bindings are executed within this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
