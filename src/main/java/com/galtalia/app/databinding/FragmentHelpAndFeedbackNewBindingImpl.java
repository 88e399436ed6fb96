/*
 * Maps the inflated help-and-feedback view tree into eight slots, passes the views to the base
 * class, and keeps the header include and three option includes in step with this binding. The
 * three option includes are watched as local fields 0 to 2, so a whole-object change in one of
 * them sets its bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all four includes. mDirtyFlags is only read or written under the
 * lock on this.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentHelpAndFeedbackNewBindingImpl extends FragmentHelpAndFeedbackNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes under slot 0 are matched by layout name; the three view_more_options entries
        // share one layout and differ only in their target slots 2, 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex", "view_more_options", "view_more_options", "view_more_options"},
            new int[] {1, 2, 3, 4},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex, com.galtalia.app.R.layout.view_more_options, com.galtalia.app.R.layout.view_more_options, com.galtalia.app.R.layout.view_more_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_provider_label, 5);
        sViewsWithIds.put(R.id.message_provider, 6);
        sViewsWithIds.put(R.id.call_us, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView1;

    public FragmentHelpAndFeedbackNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-entry array from the two static tables, so
        // every slot number used in the constructor must match those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHelpAndFeedbackNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, matching cases 0 to 2 of onFieldChange;
        // views go in the base class's parameter order, not slot order, so slot 7 comes first and
        // each cast must match the view at that slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.galtalia.app.databinding.ViewMoreOptionsBinding) bindings[2]
            , (com.galtalia.app.databinding.ViewMoreOptionsBinding) bindings[3]
            , (com.galtalia.app.databinding.ViewMoreOptionsBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for lookup; setRootTag below then records this binding
        // on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[1];
        // Marks the header as contained so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit past the three field flags, so the whole binding counts as
                // pending until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        layoutFaq.invalidateAll();
        layoutLegal.invalidateAll();
        layoutSendFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (layoutFaq.hasPendingBindings()) {
            return true;
        }
        if (layoutLegal.hasPendingBindings()) {
            return true;
        }
        if (layoutSendFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value; the result is true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        layoutFaq.setLifecycleOwner(lifecycleOwner);
        layoutLegal.setLifecycleOwner(lifecycleOwner);
        layoutSendFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0, 1 or 2 marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFaq((com.galtalia.app.databinding.ViewMoreOptionsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLegal((com.galtalia.app.databinding.ViewMoreOptionsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSendFeedback((com.galtalia.app.databinding.ViewMoreOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFaq(com.galtalia.app.databinding.ViewMoreOptionsBinding LayoutFaq, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored. For
        // example, flags at 0x8 after invalidateAll become 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLegal(com.galtalia.app.databinding.ViewMoreOptionsBinding LayoutLegal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSendFeedback(com.galtalia.app.databinding.ViewMoreOptionsBinding LayoutSendFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a flag set by another thread
            // afterwards stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the pass only runs each include's pending bindings,
        // header first.
        executeBindingsOn(mboundView1);
        executeBindingsOn(layoutFaq);
        executeBindingsOn(layoutLegal);
        executeBindingsOn(layoutSendFeedback);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFaq
        flag 1 (0x2L): layoutLegal
        flag 2 (0x4L): layoutSendFeedback
        flag 3 (0x8L): null
    flag mapping end*/
}
