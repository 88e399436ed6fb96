/*
 * Binds the profile-switch dialog layout, whose options include sits inside the bottom container
 * rather than directly in the root. mapBindings fills a four-slot array from the include table and
 * the one id-marked list. The base class watches the options binding as local field 0. A whole
 * change in it sets flag 0x1, while invalidateAll sets 0x2. The rebind and lifecycle methods also
 * forward to accountSettingsView, and mDirtyFlags is guarded by this object's lock.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class DialogSwitchProfileBindingImpl extends DialogSwitchProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 bottom container, 2 profile list, 3 included options binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is nested inside the view at slot 1, which is the bottom container, and its
        // binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_more_options"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_more_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSwitchProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSwitchProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field-name order, so the casts take slots 3, 1 and 2 in
        // that sequence.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewMoreOptionsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bottom container carried a mapping tag because it holds the include, so its tag is
        // cleared along with the root's.
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for changes in the options binding.
                mDirtyFlags = 0x2L;
        }
        accountSettingsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unflushed work in the options binding also makes this return true.
        if (accountSettingsView.hasPendingBindings()) {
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
        accountSettingsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the options binding; other ids fall through to false.
                return onChangeAccountSettingsView((com.galtalia.app.databinding.ViewMoreOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountSettingsView(com.galtalia.app.databinding.ViewMoreOptionsBinding AccountSettingsView, int fieldId) {
        // Only BR._all counts: a whole change reported while the flags are 0 sets them to 0x1, so
        // a rebind is pending; other field ids change nothing and return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The options binding's pending work runs within this pass.
        executeBindingsOn(accountSettingsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountSettingsView
        flag 1 (0x2L): null
    flag mapping end*/
}
