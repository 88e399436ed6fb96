/*
 * Fills in the create-account-via-code binding from a 7-slot array built by mapping the inflated
 * tree. Slot 0 is the root coordinator, slot 1 the included header binding, and the view ids map
 * to slots 2 to 6. With no expressions and no observed fields, its methods only keep a single
 * refresh bit and forward invalidation, pending checks, the lifecycle owner and rebinding to the
 * header.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityCreateAccountViaCodeBindingImpl extends ActivityCreateAccountViaCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits directly under the root (slot 0), and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll, 2);
    sViewsWithIds.put(R.id.input_access_code, 3);
    sViewsWithIds.put(R.id.select_dob, 4);
    sViewsWithIds.put(R.id.link_my_chart, 5);
    sViewsWithIds.put(R.id.generic_loading_screen, 6);
  }
  @Nullable
  private final LayoutHeaderCollapsingComplexBinding mboundView0;

  public ActivityCreateAccountViaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCreateAccountViaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: unlike the confirm-identity binding, this binding does not observe the
    // header for changes.
    super(bindingComponent, root, 0
      , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[6]
      , (com.rengwuxian.materialedittext.MaskEditTextGeneric) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
      );
    this.mainContainer.setTag(null);
    // The header binding is kept here instead of in a public field, then linked as a contained
    // child.
    this.mboundView0 = (LayoutHeaderCollapsingComplexBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag here is 0x1, the full-refresh bit.
        mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change notification is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared, so every id is reported as set and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing together under the lock lets changes made during the bind schedule
        // another pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
