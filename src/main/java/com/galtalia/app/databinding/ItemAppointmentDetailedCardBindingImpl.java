/*
 * Concrete binding for the appointment card layout. mapBindings walks the inflated tree once and
 * fills an 18-slot array: slot 0 is the root LinearLayout, and slots 1 to 17 are the views with
 * ids. The private constructor then casts each slot into the parent's fields. There are no
 * includes, variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags under this object's lock.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.CircleImageView;

public class ItemAppointmentDetailedCardBindingImpl extends ItemAppointmentDetailedCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The private constructor reads each slot back by number, so adding or renumbering an id means
    // changing both places.
    sViewsWithIds.put(R.id.text_header, 1);
    sViewsWithIds.put(R.id.upcoming_container, 2);
    sViewsWithIds.put(R.id.image_location, 3);
    sViewsWithIds.put(R.id.date_time_container, 4);
    sViewsWithIds.put(R.id.text_day_of_month, 5);
    sViewsWithIds.put(R.id.text_date_of_month, 6);
    sViewsWithIds.put(R.id.text_time, 7);
    sViewsWithIds.put(R.id.text_doctor_name, 8);
    sViewsWithIds.put(R.id.text_visit_type, 9);
    sViewsWithIds.put(R.id.text_location_name, 10);
    sViewsWithIds.put(R.id.patient_profile_pic, 11);
    sViewsWithIds.put(R.id.text_patient_name, 12);
    sViewsWithIds.put(R.id.button_cancel, 13);
    sViewsWithIds.put(R.id.button_divider, 14);
    sViewsWithIds.put(R.id.button_questionnaire, 15);
    sViewsWithIds.put(R.id.button_e_check_in, 16);
    sViewsWithIds.put(R.id.button_start_video_visit, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemAppointmentDetailedCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 18 is the highest slot, 17, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemAppointmentDetailedCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: bindings[13] is buttonCancel
    // and bindings[16] is buttonECheckIn.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[13]
        , (View) bindings[14]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[17]
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (CircleImageView) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (LinearLayout) bindings[2]
        );
    // initialize root view
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding on
    // it so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    // initialize view and bind it
    setRootTag(root);
    // Queues the first bind, which here only clears the dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it stays set until executeBindings runs.
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variableId as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No field was registered, so every localFieldId reports no change.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing is all this bind does, and it makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
