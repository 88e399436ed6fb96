/*
 * Builds the contact-info binding from a view tree: a static table maps layout ids to slots in an
 * 18-entry array, the base class fills that array by walking the views, and the private
 * constructor casts each slot into its public field. The included account progress header is
 * tracked as observable local field 0, so its changes mark this binding dirty, and each binding
 * pass also runs the child's pending bindings. A long bit set, guarded by this object's monitor,
 * records what must be rebound.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentContactInfoBindingImpl extends FragmentContactInfoBinding {

    // region fields

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the LinearLayout that holds the include, 2 the included
        // binding and 3 to 17 the ids listed below; the count must equal the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 1 contains the view_create_account_progress include,
        // whose binding is stored in slot 2 and inflated from
        // R.layout.view_create_account_progress.
        sIncludes.setIncludes(1, new String[]{"view_create_account_progress"}, new int[]{2}, new int[]{R.layout.view_create_account_progress});
        sViewsWithIds = new SparseIntArray();
        // Each view found under one of these ids is placed by mapBindings into the slot given
        // here.
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.address_two, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.state, 7);
        sViewsWithIds.put(R.id.zip_code, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.next_button, 11);
        sViewsWithIds.put(R.id.layout_experian_connected, 12);
        sViewsWithIds.put(R.id.accept_thiry_party_tnc, 13);
        sViewsWithIds.put(R.id.thiry_party_tnc, 14);
        sViewsWithIds.put(R.id.accept_mychart_tnc, 15);
        sViewsWithIds.put(R.id.mychart_tnc, 16);
        sViewsWithIds.put(R.id.next_button_with_exp, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // endregion

    // region constructor

    public FragmentContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding; every cast index must
        // match the slot set in the static block, e.g. accept_mychart_tnc was given slot 15, which
        // becomes the first checkbox argument.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[2]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (com.rengwuxian.materialedittext.MaskEditText) bindings[9]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
        );
        // Clears the tag used while mapping these views into slots 0 and 1, since the array is
        // already built.
        mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can return
        // it.
        setRootTag(root);
        // Replaces the -1 initial flags with a full invalidation and schedules the first binding
        // pass.
        invalidateAll();
    }

    // endregion

    // region binding implementation

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, separate from bit 0x1, which onChangeAccountProgress sets when
            // the child reports a change.
            mDirtyFlags = 2;
        }
        // The child keeps its own flags, so it has to be invalidated on its own as well.
        accountProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; a child with pending work also counts as
        // pending here.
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
        // Passed down so the included binding observes with the same lifecycle owner as this one.
        accountProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        // fieldId 0 means all of the child's properties changed; only that case sets bit 0x1 and
        // returns true, any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout itself, so the pass only runs the included
        // binding's pending work.
        executeBindingsOn(accountProgress);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    // region variables setters

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    // endregion
}
