/*
 * Binds the payment screen layout, whose only binding work lies in one included progress layout.
 * Static id and include tables tell mapBindings which of 23 slots each view belongs in. The
 * constructor casts the slots into the base fields, clears the layout's marker tags and schedules
 * a first rebind. Invalidation, pending checks, lifecycle and execution are then passed on to the
 * included progress binding, and a change it reports sets bit 0 of the dirty flags under this
 * object's lock.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAmwellPaymentBindingImpl extends FragmentAmwellPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view holding one include of the progress layout, whose binding lands in
        // slot 2. The id table below fills slots 3 to 22, so R.id.card_number, for example, ends
        // up in slot 8 and is cast to MaskEditText.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {2},
            new int[] {com.galtalia.app.R.layout.view_create_account_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalia.app.R.id.nested_scroll, 3);
        sViewsWithIds.put(com.galtalia.app.R.id.cost_layout, 4);
        sViewsWithIds.put(com.galtalia.app.R.id.new_cost, 5);
        sViewsWithIds.put(com.galtalia.app.R.id.credit_card_layout, 6);
        sViewsWithIds.put(com.galtalia.app.R.id.card_name, 7);
        sViewsWithIds.put(com.galtalia.app.R.id.card_number, 8);
        sViewsWithIds.put(com.galtalia.app.R.id.expiry_edittext, 9);
        sViewsWithIds.put(com.galtalia.app.R.id.security_code, 10);
        sViewsWithIds.put(com.galtalia.app.R.id.help_security_code, 11);
        sViewsWithIds.put(com.galtalia.app.R.id.billing_layout, 12);
        sViewsWithIds.put(com.galtalia.app.R.id.address_profile_cb, 13);
        sViewsWithIds.put(com.galtalia.app.R.id.billing_address_form, 14);
        sViewsWithIds.put(com.galtalia.app.R.id.address_1, 15);
        sViewsWithIds.put(com.galtalia.app.R.id.address_2, 16);
        sViewsWithIds.put(com.galtalia.app.R.id.city, 17);
        sViewsWithIds.put(com.galtalia.app.R.id.state, 18);
        sViewsWithIds.put(com.galtalia.app.R.id.zip_code, 19);
        sViewsWithIds.put(com.galtalia.app.R.id.button_pay_now, 20);
        sViewsWithIds.put(com.galtalia.app.R.id.disclaimer, 21);
        sViewsWithIds.put(com.galtalia.app.R.id.generic_loading_screen, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Maps the view tree once into a 23-entry array and hands it to the private constructor; slot
     * 0 is the root, used as mainContainer.
     */
    public FragmentAmwellPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAmwellPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must fit the view found in that slot.
        super(bindingComponent, root, 1
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[9]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[19]
            );
        // The root and slot 1 were tagged only so they could be found during mapping, so their
        // tags are cleared for other use.
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on that view returns this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind; assigning replaces the all-ones starting value
                // rather than adding to it.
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
        // Pending work in the included progress binding counts as pending here, after this
        // binding's own flags are checked.
        if (accountProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress binding, is observed; other ids yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true has the base class schedule a rebind; other field ids leave the flags
            // unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the include runs, so a change raised during that run sets a
            // fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the progress layout's pending bindings at once, within this pass.
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
