/*
 * Builds the choose-pharmacy binding from a table of nine view slots and tracks pending work in
 * one dirty-flag bitmask. mapBindings resolves the slots into an array, and the private
 * constructor casts that array into the parent's fields. Bit 0x1 marks the header, 0x2 marks the
 * row item and 0x4 marks a full invalidation, and every change to the mask happens under this
 * object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both nested bindings, so a change on the outer screen reaches them too.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class ActivityChoosePharmacy2BindingImpl extends ActivityChoosePharmacy2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 9 must equal the slot count passed to mapBindings. The first include
        // places the header layout inside slot 0, the main container, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex_with_pharmacy"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex_with_pharmacy});
        // The row layout is included inside slot 7, choosePharmacyContainer, and its binding lands
        // in slot 8.
        sIncludes.setIncludes(7, 
            new String[] {"layout_choose_pharmacy_row"},
            new int[] {8},
            new int[] {com.galtalia.app.R.layout.layout_choose_pharmacy_row});
        // This table maps view ids to slots 2 through 6 for views that are located by id rather
        // than by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 2);
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.shimmer_container, 4);
        sViewsWithIds.put(R.id.empty_screen, 5);
        sViewsWithIds.put(R.id.pharmacy_list, 6);
    }

    public ActivityChoosePharmacy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 objects. Views go in by
        // slot index, and the two included layouts go in as their own bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePharmacy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange
        // dispatches. Each cast follows the slot table: for example, bindings[0] is mainContainer,
        // bindings[7] is choosePharmacyContainer and bindings[5] is emptyScreen.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.galtalia.app.databinding.LayoutChoosePharmacyRowBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // These two tags were read by mapBindings to locate the views, and clearing them leaves
        // the tag slots free for the app.
        this.mainContainer.setTag(null);
        this.choosePharmacyContainer.setTag(null);
        // setRootTag stores this binding on the root, so a later bind(view) on the same root
        // returns this instance.
        setRootTag(root);
        // invalidateAll must run last, because it calls into layoutHeader and choosePharmacyItem,
        // which are assigned only by the super constructor above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so any pending 0x1 or 0x2 bit is replaced
                // by the single full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        choosePharmacyItem.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks this binding's own flags under the lock first, then asks the header
        // and then the row item. It returns true as soon as any of them has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (choosePharmacyItem.hasPendingBindings()) {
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
        // The owner is set on this binding first, then on each nested binding, so all three
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        choosePharmacyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the row item, which matches the bits 0x1 and 0x2.
        // Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBinding) object, fieldId);
            case 1 :
                return onChangeChoosePharmacyItem((com.galtalia.app.databinding.LayoutChoosePharmacyRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBinding LayoutHeader, int fieldId) {
        // Only a whole-object change, BR._all, marks the header dirty. Any other field id returns
        // false, and no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoosePharmacyItem(com.galtalia.app.databinding.LayoutChoosePharmacyRowBinding ChoosePharmacyItem, int fieldId) {
        // The row item follows the same rule as the header but sets bit 0x2, so a change to the
        // item alone leaves bit 0x1 untouched.
        if (fieldId == BR._all) {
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
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pending bindings run before the row item's, because both are driven from
        // this outer pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(choosePharmacyItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): choosePharmacyItem
        flag 2 (0x4L): null
    flag mapping end*/
}
