/*
 * Fills in the date-of-birth binding from a 4-slot array: slot 0 is the root coordinator, slot 1
 * the included header binding, slot 2 the date container and slot 3 the save view. The layout has
 * no expressions or observed fields, so its methods only hold one refresh bit and pass
 * invalidation, pending checks, the lifecycle owner and rebinding on to the header.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityDateOfBirthBindingImpl extends ActivityDateOfBirthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots hold the root, the header and the two id-mapped views, and this count must match
    // the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {1},
            new int[] {R.layout.layout_header_collapsing_complex});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_of_birth_container, 2);
    sViewsWithIds.put(R.id.save, 3);
  }
  @Nullable
  private final LayoutHeaderCollapsingComplexBinding mboundView0;

  public ActivityDateOfBirthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDateOfBirthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // The root has no entry in the id map and is found through its binding tag, which is cleared
    // once the root is mapped.
    this.container.setTag(null);
    this.mboundView0 = (LayoutHeaderCollapsingComplexBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidation must reach the header too, since this binding has no other content to refresh.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any id is reported as set, and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The only binding work is running the header's pending bindings.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
