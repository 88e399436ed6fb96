/*
 * Builds the fragment_symptom binding from a 15-slot view map and hands the slots to the base
 * constructor. It tracks the two observed include bindings with separate dirty bits.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to
 * layoutHeaderCollapsing and then customAdd. There are no variables or expressions, so a rebind
 * only clears the flags and runs the includes' pending work. mDirtyFlags is touched under
 * synchronized(this) in each method that uses it.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentSymptomBindingImpl extends FragmentSymptomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 a CoordinatorLayout holding the header include at
        // slot 3, and 2 is customSymptom holding the symtom_item include at slot 4. Slots 5 to 14
        // are filled by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {3},
            new int[] {R.layout.layout_header_collapsing_complex});
        sIncludes.setIncludes(2, 
            new String[] {"symtom_item"},
            new int[] {4},
            new int[] {R.layout.symtom_item});
        // Views reached only by id get fixed slots 5 to 14. Each must match its cast in the
        // private constructor; for example, slot 14 is cast to AppCompatTextView for
        // continueButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.search_symptoms, 6);
        sViewsWithIds.put(R.id.over_symptoms_popup, 7);
        sViewsWithIds.put(R.id.symptoms_title, 8);
        sViewsWithIds.put(R.id.select_symptom, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.symptoms_list, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.generic_loading_screen, 13);
        sViewsWithIds.put(R.id.continue_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentSymptomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[15] by tag, include and id before any
        // field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSymptomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is layoutHeaderCollapsing and id 1 is customAdd. These match
        // the onFieldChange cases and flags 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.galtalia.app.databinding.SymtomItemBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[13]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, freeing them for other use.
        this.customSymptom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root's tag, so binding the same root again finds it.
        setRootTag(root);
        // Needs both include fields assigned first, which the super call above has already done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. Plain assignment replaces any pending 0x1 or
                // 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        layoutHeaderCollapsing.invalidateAll();
        customAdd.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first under the lock, then each include. Pending
        // work anywhere makes the whole binding pending.
        if (layoutHeaderCollapsing.hasPendingBindings()) {
            return true;
        }
        if (customAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCollapsing.setLifecycleOwner(lifecycleOwner);
        customAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include changed. Ids other than 0 and 1 are ignored and
        // reported as false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderCollapsing((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) object, fieldId);
            case 1 :
                return onChangeCustomAdd((com.galtalia.app.databinding.SymtomItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1; for example, flags 0x2 become 0x3 and
     * true is returned. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeLayoutHeaderCollapsing(LayoutHeaderCollapsingComplexBinding LayoutHeaderCollapsing, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2: fieldId 0 marks customAdd dirty, and anything else is reported as
     * unhandled.
     */
    private boolean onChangeCustomAdd(SymtomItemBinding CustomAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under one lock, so a change that arrives during the include
        // passes sets new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header runs before customAdd, the same order used in invalidateAll.
        executeBindingsOn(layoutHeaderCollapsing);
        executeBindingsOn(customAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderCollapsing
        flag 1 (0x2L): customAdd
    flag mapping end*/
}
