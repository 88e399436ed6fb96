/*
 * Binds the about-patient form layout. The constructor finds each view once and hands them to the
 * parent class's fields. After that, the only state tracked is whether the included
 * progress-header binding needs a refresh. All state sits in one dirty-flag word guarded by this
 * object's lock: bit 0x1 means the included binding changed, and bit 0x2 means a full
 * invalidation. invalidateAll and onFieldChange set bits and schedule a pass. executeBindings
 * clears the word and runs the included binding.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAmwellAboutPatientBindingImpl extends FragmentAmwellAboutPatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots, indices 0 to 31. Slot 0 is the root container, slot 1 is the layout
        // hosting the include, slot 2 is the included progress binding, and slots 3 to 31 are the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.view_create_account_progress});
        // Maps each view id to its array slot. These slot numbers must match the casts in the
        // private constructor; for example, next_button goes to slot 30 and is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.nested_scroll, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.profile_details, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.amwell_about_profile_avatar, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.name, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.email, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.phone, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.symptoms_layout, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.question_list_header, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.topic_list, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.other_check, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.other_description, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.select_pharmacy_layout, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.select_pharmacy, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.height_weight_layout, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.height_weight_list_header, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.weight_layout, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.weight_major_edit_text, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.weight_major_suffix, 20);
        sViewsWithIds.put(com.galtalia.app.R.id.height_major_layout, 21);
        sViewsWithIds.put(com.galtalia.app.R.id.height_major_edit_text, 22);
        sViewsWithIds.put(com.galtalia.app.R.id.height_major_suffix, 23);
        sViewsWithIds.put(com.galtalia.app.R.id.height_minor_layout, 24);
        sViewsWithIds.put(com.galtalia.app.R.id.height_minor_edit_text, 25);
        sViewsWithIds.put(com.galtalia.app.R.id.height_minor_suffix, 26);
        sViewsWithIds.put(com.galtalia.app.R.id.share_health_summary, 27);
        sViewsWithIds.put(com.galtalia.app.R.id.agree_notice_cb, 28);
        sViewsWithIds.put(com.galtalia.app.R.id.agree_notice, 29);
        sViewsWithIds.put(com.galtalia.app.R.id.next_button, 30);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAmwellAboutPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a 32-element array using both tables. The count
        // passed here must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAmwellAboutPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the included progress
        // binding, as local id 0. A view of any other type than the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (com.galtalia.app.util.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[31]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.CheckBox) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it calls into
        // accountProgress.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        accountProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        // Field id 0 stands for all properties and sets bit 0x1, giving 0x3 if a full invalidation
        // is also pending. Any other id leaves the flags unchanged and returns false.
        switch (fieldId) {
            // 0: every property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. A change arriving after this point sets a bit
        // again and triggers a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
