/*
 * Wires the confirm-PIN layout to two included bindings: a header inside the root and the passcode
 * view inside a LinearLayout. The slot array holds five entries. The constructor passes the
 * passcode, root and loading-screen slots up, keeps the header and the LinearLayout for itself,
 * and registers the header as contained. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all forwarded to both included bindings, and the passcode binding is also
 * observed as local field 0, so a change in it makes this binding dirty.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public class FragmentConfirmPinBindingImpl extends FragmentConfirmPinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
	// Five slots in all: the root (slot 0) includes the header as slot 2, and the LinearLayout
	// (slot 1) includes the passcode view as slot 3.
	sIncludes = new ViewDataBinding.IncludedLayouts(5);
	sIncludes.setIncludes(0, 
		new String[] {"layout_header_collapsing_complex"},
		new int[] {2},
		new int[] {R.layout.layout_header_collapsing_complex});
	sIncludes.setIncludes(1, 
		new String[] {"view_passcode"},
		new int[] {3},
		new int[] {R.layout.view_passcode});
	sViewsWithIds = new SparseIntArray();
	// The loading screen is looked up by id and takes the one remaining slot, 4.
	sViewsWithIds.put(R.id.generic_loading_screen, 4);
  }
  @NonNull
  private final LinearLayout mboundView1;
    @Nullable
	private final LayoutHeaderCollapsingComplexBinding mboundView01;

  public FragmentConfirmPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentConfirmPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	// Local field count 1 reserves field 0 for watching the passcode binding, which onFieldChange
	// below matches.
	super(bindingComponent, root, 1
		, (ViewPasscodeBinding) bindings[3]
		, (CoordinatorLayout) bindings[0]
		, (GenericLoadingScreen) bindings[4]
		);
	this.container.setTag(null);
	this.mboundView01 = (LayoutHeaderCollapsingComplexBinding) bindings[2];
	setContainedBinding(this.mboundView01);
	this.mboundView1 = (LinearLayout) bindings[1];
	// The tags of the root and the LinearLayout are cleared once mapping has used them.
	this.mboundView1.setTag(null);
	setRootTag(root);
	invalidateAll();
  }

  @Override
  public void invalidateAll() {
	synchronized(this) {
		// Bit 0x2 is the invalidate-all flag; the nested bindings are invalidated as well so their
		// own views refresh.
		mDirtyFlags = 0x2L;
	}
    mboundView01.invalidateAll();
    confirmPassCode.invalidateAll();
	requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
	synchronized(this) {
		if (mDirtyFlags != 0) {
			return true;
		}
	}
	// Pending work in either included binding counts as pending here, so a caller waiting on this
	// binding also waits for them.
	if (mboundView01.hasPendingBindings()) {
		return true;
	}
	if (confirmPassCode.hasPendingBindings()) {
		return true;
	}
	return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
	// Forwarded by hand so both included bindings observe the same owner.
	super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    confirmPassCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	switch (localFieldId) {
		case 0 :
			return onChangeConfirmPassCode((ViewPasscodeBinding) object, fieldId);
	}
	return false;
  }
  private boolean onChangeConfirmPassCode(ViewPasscodeBinding ConfirmPassCode, int fieldId) {
	switch (fieldId) {
		// 0 means the whole included binding changed
		case 0: {
			synchronized(this) {
					// Bit 0x1 records the change, and returning true tells the base class that a
					// rebind is needed.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
	}
	// Other field ids are ignored and cause no rebind.
	return false;
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		// The mask is reset under the lock; this layout has no expressions of its own to apply, so
		// the pass consists of running the included bindings.
		mDirtyFlags = 0;
	}
    // Runs the header's bindings first, then the passcode's.
    executeBindingsOn(mboundView01);
    executeBindingsOn(confirmPassCode);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
	    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): confirmPassCode
      flag 1 (0x2L): null
    flag mapping end*/
}
