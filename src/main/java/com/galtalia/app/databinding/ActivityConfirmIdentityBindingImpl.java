/*
 * Fills in the confirm-identity binding by mapping the inflated view tree into a 15-slot array and
 * casting each slot into its field. Slot 0 is the root layout and slot 1 is the coordinator that
 * hosts the included header in slot 2; the view ids map to slots 3 to 14. The layout binds no
 * expressions, so the dirty flags only forward invalidation, pending checks, the lifecycle owner
 * and rebinding to the header binding, which is observed as local field 0.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ActivityConfirmIdentityBindingImpl extends ActivityConfirmIdentityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The fifteen slots cover the root, the coordinator, the header and the twelve id-mapped
    // views, and this count must equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"layout_header_collapsing_complex"},
            new int[] {2},
            new int[] {R.layout.layout_header_collapsing_complex});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_below_appbar, 3);
    sViewsWithIds.put(R.id.first_name, 4);
    sViewsWithIds.put(R.id.last_name, 5);
    sViewsWithIds.put(R.id.dob, 6);
    sViewsWithIds.put(R.id.ssn_layout, 7);
    sViewsWithIds.put(R.id.ssn, 8);
    sViewsWithIds.put(R.id.eye, 9);
    sViewsWithIds.put(R.id.do_not_know_ssn, 10);
    sViewsWithIds.put(R.id.street, 11);
    sViewsWithIds.put(R.id.zip, 12);
    sViewsWithIds.put(R.id.submit_button, 13);
    sViewsWithIds.put(R.id.generic_loading_screen, 14);
  }

  public ActivityConfirmIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the filled slot array that the private constructor
    // consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
      , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[14]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
      , (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
      , (android.widget.FrameLayout) bindings[7]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
      );
    // These two views have no entry in the id map and were located through their binding tags,
    // which are cleared once the views are mapped.
    this.contentMain.setTag(null);
    this.rootView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit above the header's flag (0x1) and serves as the full-refresh marker.
        mDirtyFlags = 0x2L;
    }
    layoutHeaderCollapsing.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending for this binding too.
    if (layoutHeaderCollapsing.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeaderCollapsing.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the header binding, the only field registered by passing 1 to the
            // super constructor.
            return onChangeLayoutHeaderCollapsing((com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeaderCollapsing(com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding LayoutHeaderCollapsing, int fieldId) {
    switch (fieldId) {
      // field id 0 means any property of the included binding changed
      case 0: {
          synchronized(this) {
              // Setting bit 0x1 and returning true tells ViewDataBinding to schedule a rebind.
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // This layout declares no variables, so every id is reported as set and the value is not
      // stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass.
        mDirtyFlags = 0;
    }
    // The layout has no expressions of its own, so binding only means running the header's pending
    // bindings.
    executeBindingsOn(layoutHeaderCollapsing);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutHeaderCollapsing
    flag mapping end*/
}
