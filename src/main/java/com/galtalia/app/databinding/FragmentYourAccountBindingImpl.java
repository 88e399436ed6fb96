/*
 * Builds the concrete binding for the account fragment layout. It locates every view in the
 * inflated tree by slot index, hands the views to the abstract parent, and runs the rebind cycle.
 * The two static tables tell mapBindings which slot each id and the include fill, and the private
 * constructor reads those slots back by number. One long, mDirtyFlags, records pending work and is
 * read and written only while holding this object's lock. invalidateAll and onFieldChange set its
 * bits, hasPendingBindings tests them, and executeBindings clears them and then runs the included
 * accountProgress binding.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.ShowHidePasswordEditText;
import com.galtalia.app.R;

public class FragmentYourAccountBindingImpl extends FragmentYourAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: 0 is the root, 1 the LinearLayout holding the include, 2 the included binding, and
    // 3 to 16 the views with the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The view in slot 1 holds one include of view_create_account_progress, and its binding goes
    // into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"view_create_account_progress"},
        new int[] {2},
        new int[] {R.layout.view_create_account_progress});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its view gets in the bindings array. The private constructor reads
    // the same indexes, so the two must change together.
    sViewsWithIds.put(R.id.nested_scroll, 3);
    sViewsWithIds.put(R.id.email, 4);
    sViewsWithIds.put(R.id.confirm_email, 5);
    sViewsWithIds.put(R.id.email_password_instructions, 6);
    sViewsWithIds.put(R.id.password, 7);
    sViewsWithIds.put(R.id.confirm_password, 8);
    sViewsWithIds.put(R.id.password_validation_instructions, 9);
    sViewsWithIds.put(R.id.confirm_password_hint, 10);
    sViewsWithIds.put(R.id.st_employee_referral_code_container, 11);
    sViewsWithIds.put(R.id.st_luke_employee, 12);
    sViewsWithIds.put(R.id.input_referral_code, 13);
    sViewsWithIds.put(R.id.accept_terms_and_conditions_privacy_policy, 14);
    sViewsWithIds.put(R.id.terms_and_conditions_privacy_policy, 15);
    sViewsWithIds.put(R.id.next_button, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentYourAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a 17-element array from sIncludes and sViewsWithIds
    // before any field is assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentYourAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for observing accountProgress, which onFieldChange
    // handles as localFieldId 0.
    super(bindingComponent, root, 1
        , (AppCompatCheckBox) bindings[14]
        , (ViewCreateAccountProgressBinding) bindings[2]
        , (MaterialEditText) bindings[5]
        , (ShowHidePasswordEditText) bindings[8]
        , (TextView) bindings[10]
        , (MaterialEditText) bindings[4]
        , (TextView) bindings[6]
        , (MaterialEditText) bindings[13]
        , (FrameLayout) bindings[0]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[16]
        , (ShowHidePasswordEditText) bindings[7]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[11]
        , (SwitchCompat) bindings[12]
        , (TextView) bindings[15]
        );
    // initialize mainContainer
    this.mainContainer.setTag(null);
    // initialize view1
    this.mboundView1 = (LinearLayout) bindings[1];
    // mainContainer and this view were found by tag, not by id. Both tags are cleared, then
    // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it.
    this.mboundView1.setTag(null);
    // initialize view and bind it
    setRootTag(root);
    // Marks everything dirty and requests the first bind, so the included layout is bound without
    // the caller asking.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the catch-all flag in the mapping below; bit 0 is kept for
        // accountProgress changes.
        mDirtyFlags = 2L;
    }
    // The nested binding keeps its own flags, so it has to be invalidated separately.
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
    // Work can be pending in the included layout even when this binding's own flags are all clear.
    if (accountProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variableId as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes LiveData with the same owner as this one.
    accountProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field: the included binding registered through
        // setContainedBinding.
        return onChangeAccountProgress((ViewCreateAccountProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAccountProgress(ViewCreateAccountProgressBinding AccountProgress, int fieldId) {
    // fieldId 0 is BR._all, meaning the whole object changed. Any other id returns false, which
    // tells the caller no rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0 (0x1) under the same lock the readers use.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting under one lock means a change flagged during the bind sets a fresh bit
    // and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs pending bindings of the included layout; no view in this layout depends on the
    // snapshot.
    executeBindingsOn(accountProgress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accountProgress
      flag 1 (0x2L): null
    flag mapping end*/
}
