/*
 * Concrete binding for the about-you form. mapBindings fills a 14-slot array: the coordinator root
 * is at 0, a LinearLayout at 1 holds the progress include at 2, and the id-mapped form views are
 * at 3 to 13. The only observed field is the included progress binding, and a change to it sets
 * flag 0x1. invalidateAll sets the whole-layout flag and invalidates the include. executeBindings
 * clears the flags and runs the include's pending bindings, since this layout binds no values of
 * its own.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentAboutYouBindingImpl extends FragmentAboutYouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 14 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The progress layout is included inside the view at slot 1 and lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {2},
            new int[] {R.layout.view_create_account_progress});
        // Views with ids take slots 3 to 13, for example first_name at 4, input_ssn at 9 and
        // next_button at 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.select_dob, 6);
        sViewsWithIds.put(R.id.select_gender, 7);
        sViewsWithIds.put(R.id.ssn_layout, 8);
        sViewsWithIds.put(R.id.input_ssn, 9);
        sViewsWithIds.put(R.id.eye, 10);
        sViewsWithIds.put(R.id.st_luke_employee, 11);
        sViewsWithIds.put(R.id.input_referral_code, 12);
        sViewsWithIds.put(R.id.next_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAboutYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAboutYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the progress include. The casts pick the slots in the parent's
        // alphabetical order, so eye takes slot 10 and mainContainer takes slot 0, the root.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            );
        // mainContainer is the root here, so its tag is cleared in the same way as the slot-1
        // layout's.
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout bit. The include's bit stays clear because the
                // include is invalidated directly below.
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
        // The binding is pending if either this binding or the include has dirty flags.
        if (accountProgress.hasPendingBindings()) {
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
        // Passed down so the include observes with the same lifecycle owner.
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only slot is 0, the progress include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        // field id 0 signals a change to the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and returns true, so a rebind is scheduled.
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
            // Read and reset together under the lock, so changes during the pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; nothing here depends on the flags read above.
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
