/*
 * Concrete binding for the fingerprint dialog container. It casts the views found by mapBindings
 * into the parent's fields and tracks dirty state for two included layouts. The static tables give
 * each view a slot in an 8-entry array: slot 0 is the root, slot 1 is the frame holding the
 * includes at slots 2 and 3, and slots 4 to 7 are views with ids. A change reported by either
 * include sets its flag through onFieldChange. executeBindings clears the flags and runs the
 * pending bindings of both includes, since the layout binds no values of its own.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FingerprintDialogContainerBindingImpl extends FingerprintDialogContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 8 must match the slot count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both layouts sit inside the view at slot 1. Names, slots and layout ids pair by
        // position, so content lands in slot 2 and backup in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fingerprint_dialog_content", "fingerprint_dialog_backup"},
            new int[] {2, 3},
            new int[] {R.layout.fingerprint_dialog_content,
                R.layout.fingerprint_dialog_backup});
        // Maps view ids to the slots the private constructor reads, for example ok_button to 6 and
        // cancel_button to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonPanel, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FingerprintDialogContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FingerprintDialogContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observed slot to each include, matching cases 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.galtalia.app.databinding.FingerprintDialogBackupBinding) bindings[3]
            , (com.galtalia.app.databinding.FingerprintDialogContentBinding) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and on the slot-1 frame now that each is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout bit. The include bits are left clear because
                // both includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        fingerprintDialogContent.invalidateAll();
        fingerprintDialogBackup.invalidateAll();
        // Requested only after the flags are set, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the includes are asked
            // afterwards. Any one of the three being dirty makes the whole tree pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fingerprintDialogContent.hasPendingBindings()) {
            return true;
        }
        if (fingerprintDialogBackup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and answers true for any id and value.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fingerprintDialogContent.setLifecycleOwner(lifecycleOwner);
        fingerprintDialogBackup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 2, slot 0 is the content include and slot 1 the backup include;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFingerprintDialogContent((com.galtalia.app.databinding.FingerprintDialogContentBinding) object, fieldId);
            case 1 :
                return onChangeFingerprintDialogBackup((com.galtalia.app.databinding.FingerprintDialogBackupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFingerprintDialogContent(com.galtalia.app.databinding.FingerprintDialogContentBinding FingerprintDialogContent, int fieldId) {
        // field id 0 signals a change to the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 (flag 0) and returns true, so the caller schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFingerprintDialogBackup(com.galtalia.app.databinding.FingerprintDialogBackupBinding FingerprintDialogBackup, int fieldId) {
        // field id 0 signals a change to the whole binding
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
        synchronized(this) {
            // Reads and resets the flags in one locked step, so a change arriving during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, content first and then backup.
        executeBindingsOn(fingerprintDialogContent);
        executeBindingsOn(fingerprintDialogBackup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fingerprintDialogContent
        flag 1 (0x2L): fingerprintDialogBackup
        flag 2 (0x4L): null
    flag mapping end*/
}
