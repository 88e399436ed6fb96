/*
 * Implements the feedback-item binding with no variables. The radio button is found by resource
 * id, and the RelativeLayout root is kept in a private field. Construction maps both views, clears
 * the root's tag and calls invalidateAll, so hasPendingBindings returns true until executeBindings
 * clears the flag. Because nothing is bound, executeBindings only resets the pending mask.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class ViewVisitSummaryFeedbackItemBindingImpl extends
    ViewVisitSummaryFeedbackItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The id lookup puts the radio button at index 1, leaving index 0 for the root.
    sViewsWithIds.put(R.id.feedback, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewVisitSummaryFeedbackItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots match indices 0 and 1, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewVisitSummaryFeedbackItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only the root's tag is cleared here, and the radio button found by id keeps its own tag.
    super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag here, and any non-zero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock that invalidateAll also takes, so the two
    // cannot interleave.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
