/*
 * Concrete binding for fragment_update_security_questions. A static table maps 13 view slots to
 * included layouts and views with ids. The constructor casts those slots into the parent's fields
 * plus two private views. No variables are declared, so the binding keeps a dirty bitmask and
 * forwards invalidation, pending checks, lifecycle owner and execution to five included bindings.
 * Four of those includes have local field ids and report through onFieldChange. The header include
 * held in mboundView0 is only forwarded to.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.BR;
import com.galtalia.app.R;

public class FragmentUpdateSecurityQuestionsBindingImpl extends FragmentUpdateSecurityQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 must equal the slot count given to mapBindings. Slot 0 holds the header include at
        // slot 3, slot 1 holds the progress include at slot 4, and slot 2 holds the three question
        // panels at slots 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {3},
            new int[] {R.layout.layout_header_collapsing_complex});
        sIncludes.setIncludes(1, 
            new String[] {"view_create_account_progress"},
            new int[] {4},
            new int[] {R.layout.view_create_account_progress});
        // The same layout is listed three times, so three separate bindings of one type are
        // created, one per slot.
        sIncludes.setIncludes(2, 
            new String[] {"item_create_account_questionaires", "item_create_account_questionaires", "item_create_account_questionaires"},
            new int[] {5, 6, 7},
            new int[] {R.layout.item_create_account_questionaires, R.layout.item_create_account_questionaires, R.layout.item_create_account_questionaires});
        // Views with ids take slots 8 to 12, after the include slots. This matches the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 8);
        sViewsWithIds.put(R.id.update_user_name, 9);
        sViewsWithIds.put(R.id.sub_title, 10);
        sViewsWithIds.put(R.id.create_account_button, 11);
        sViewsWithIds.put(R.id.generic_loading_screen, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Holds the included header binding from slot 3. It has no public field, so it is registered
     * as contained by hand in the constructor.
     */
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding mboundView0;

    public FragmentUpdateSecurityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateSecurityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers only accountProgress and the three panels, ids 0 to 3.
        // Slot 0 becomes mainContainer and slot 1 becomes progressContainer.
        super(bindingComponent, root, 4
            , (com.galtalia.app.databinding.ViewCreateAccountProgressBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding) bindings[5]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views now that they are held in
        // fields.
        this.mainContainer.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[3];
        // Links the header include to this binding, as the parent constructor does for its own
        // included fields.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it, then
        // marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, listed as null: the binding's own bit. Each include, including
                // the header in mboundView0, is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        accountProgress.invalidateAll();
        firstQuestionPanel.invalidateAll();
        secondQuestionPanel.invalidateAll();
        thirdQuestionPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // All access to mDirtyFlags locks on this. The method returns true on the first source
            // still pending: its own bits, the header, the progress include, then the panels in
            // order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (accountProgress.hasPendingBindings()) {
            return true;
        }
        if (firstQuestionPanel.hasPendingBindings()) {
            return true;
        }
        if (secondQuestionPanel.hasPendingBindings()) {
            return true;
        }
        if (thirdQuestionPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first, then passes the same owner to all five includes, the header included.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        accountProgress.setLifecycleOwner(lifecycleOwner);
        firstQuestionPanel.setLifecycleOwner(lifecycleOwner);
        secondQuestionPanel.setLifecycleOwner(lifecycleOwner);
        thirdQuestionPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids do not follow the panels' visual order: the third panel is id 0 and the first
        // panel is id 2, as in the flag mapping. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdQuestionPanel((com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding) object, fieldId);
            case 1 :
                return onChangeAccountProgress((com.galtalia.app.databinding.ViewCreateAccountProgressBinding) object, fieldId);
            case 2 :
                return onChangeFirstQuestionPanel((com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding) object, fieldId);
            case 3 :
                return onChangeSecondQuestionPanel((com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdQuestionPanel(com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding ThirdQuestionPanel, int fieldId) {
        // Only a BR._all change sets a bit. For example, thirdQuestionPanel reporting _all makes
        // mDirtyFlags 0x1, which keeps hasPendingBindings true until the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountProgress(com.galtalia.app.databinding.ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstQuestionPanel(com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding FirstQuestionPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondQuestionPanel(com.galtalia.app.databinding.ItemCreateAccountQuestionairesBinding SecondQuestionPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the bits under the lock, so a change reported during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs pending bindings for the header, then progress, then the three panels in order.
        executeBindingsOn(mboundView0);
        executeBindingsOn(accountProgress);
        executeBindingsOn(firstQuestionPanel);
        executeBindingsOn(secondQuestionPanel);
        executeBindingsOn(thirdQuestionPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdQuestionPanel
        flag 1 (0x2L): accountProgress
        flag 2 (0x4L): firstQuestionPanel
        flag 3 (0x8L): secondQuestionPanel
        flag 4 (0x10L): null
    flag mapping end*/
}
