/*
 * Gives the confirm-scheduling layout a binding with no variables or expressions: construction
 * maps two slots, the root and the loading screen, and schedules one pass that only clears the
 * dirty mask.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public class FragmentConfirmSchedulingBindingImpl extends FragmentConfirmSchedulingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes
	  = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
	sViewsWithIds = new SparseIntArray();
	// The loading screen is looked up by id and takes slot 1; the root occupies slot 0.
	sViewsWithIds.put(R.id.generic_loading_screen, 1);
  }

  public FragmentConfirmSchedulingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentConfirmSchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	// Local field count is 0: nothing is observed, so onFieldChange always returns false.
	super(bindingComponent, root, 0
		, (GenericLoadingScreen) bindings[1]
		, (CoordinatorLayout) bindings[0]
		);
	// Only the root's tag is cleared, since the loading screen was looked up by id.
	this.mainContainer.setTag(null);
	setRootTag(root);
	invalidateAll();
  }

  @Override
  public void invalidateAll() {
	synchronized(this) {
		// 0x1 is the only flag here; any nonzero mask reports pending work until executeBindings
		// runs.
		mDirtyFlags = 0x1L;
	}
	requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
	synchronized(this) {
		if (mDirtyFlags != 0) {
			return true;
		}
	}
	return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
	    return true;
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		// Resetting the mask is the whole pass, after which hasPendingBindings returns false until
		// the next invalidateAll.
		mDirtyFlags = 0;
	}
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
