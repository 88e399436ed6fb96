/*
 * Fills the confirm-identity form from the bound response object. Construction maps the inflated
 * view tree into a fifteen-slot array, hands the slots to the parent constructor, clears the
 * binding tags and marks everything dirty so a first pass runs. Setting the response through
 * setVariable or the typed setter raises bit 0x1 of the dirty mask and requests a rebind.
 * executeBindings later takes a snapshot of the mask and clears it under the object lock; if
 * either bit is set, it copies ten string getters into ten text fields, and a null response writes
 * null into every one of them.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.model.entities.MyChartAccessCodeResponse;

import org.sluhn.Android.R;

public class FragmentConfirmIdentityBindingImpl extends FragmentConfirmIdentityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes
	  = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
	// Views that carry only an id and no binding expression are looked up by id and given fixed
	// slots 11 to 14; the lower slots are filled from binding tags.
	sViewsWithIds = new SparseIntArray();
	sViewsWithIds.put(R.id.container, 11);
	sViewsWithIds.put(com.galtalia.app.R.id.accept_terms_and_conditions, 12);
	sViewsWithIds.put(com.galtalia.app.R.id.terms_and_conditions, 13);
	sViewsWithIds.put(com.galtalia.app.R.id.continue_button, 14);
  }

  public FragmentConfirmIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	// Fifteen is the slot count: the tagged views take 0 to 10 and the id-only views take 11 to
	// 14.
	this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentConfirmIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	// Local field count is 0 because nothing here is observed; each slot is cast to its widget
	// type, so slot 0 is the root FrameLayout and slot 10 the masked phone field, and the order
	// must match the parent constructor's parameters.
	super(bindingComponent, root, 0
		, (AppCompatCheckBox) bindings[12]
		, (MaterialEditText) bindings[5]
		, (MaterialEditText) bindings[6]
		, (MaterialEditText) bindings[7]
		, (NestedScrollView) bindings[11]
		, (TextView) bindings[14]
		, (MaterialEditText) bindings[3]
		, (MaterialEditText) bindings[1]
		, (MaterialEditText) bindings[4]
		, (MaterialEditText) bindings[2]
		, (FrameLayout) bindings[0]
		, (MaskEditText) bindings[10]
		, (MaterialEditText) bindings[8]
		, (TextView) bindings[13]
		, (MaterialEditText) bindings[9]
		);
	// Only views found through binding tags get their tag cleared; the four id-only views were
	// located by id instead.
	this.address.setTag(null);
	this.addressTwo.setTag(null);
	this.city.setTag(null);
	this.dob.setTag(null);
	this.firstName.setTag(null);
	this.gender.setTag(null);
	this.lastName.setTag(null);
	this.mainContainer.setTag(null);
	this.phoneNumber.setTag(null);
	this.state.setTag(null);
	this.zipCode.setTag(null);
	setRootTag(root);
	// Forces the first pass and replaces the all-ones starting value of the mask with 0x2.
	invalidateAll();
  }

  @Override
  public void invalidateAll() {
	synchronized(this) {
		// Assignment, not OR: bit 0x2 on its own is enough, because the 0x3 test in
		// executeBindings then refreshes every field.
		mDirtyFlags = 0x2L;
	}
	requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
	synchronized(this) {
		// Any set bit, whether from the setter or from invalidateAll, means a pass is still owed.
		if (mDirtyFlags != 0) {
			return true;
		}
	}
	return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
	boolean variableSet = true;
	// 6 is the id of the epicData variable
	if (6 == variableId) {
		// The cast throws ClassCastException for an object of another type; null passes the cast
		// and empties the form on the next pass.
		setEpicData((MyChartAccessCodeResponse) variable);
	}
	else {
		// Unknown ids are reported as not handled, so the caller can tell the variable was not
		// stored.
		variableSet = false;
	}
	    return variableSet;
  }

  @Override
  public void setEpicData(@Nullable MyChartAccessCodeResponse EpicData) {
	this.mEpicData = EpicData;
	synchronized(this) {
		// OR keeps a pending invalidate-all bit, so 0x2 becomes 0x3, and either bit triggers the
		// full refresh.
		mDirtyFlags |= 0x1L;
	}
	// Notifies listeners of property id 6, the same id that setVariable matches.
	notifyPropertyChanged(6);
	super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	// No observable fields are registered, so no field change can make this binding dirty.
	return false;
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		// The mask is read and reset together under the lock, so a set that arrives during the
		// pass raises a new bit and schedules another pass instead of being lost.
		mDirtyFlags = 0;
	}
	MyChartAccessCodeResponse epicData = mEpicData;
	java.lang.String epicDataGender = null;
	java.lang.String epicDataAddress = null;
	java.lang.String epicDataPhoneNumber = null;
	java.lang.String epicDataState = null;
	java.lang.String epicDataDateOfBirthFormatted = null;
	java.lang.String epicDataLastName = null;
	java.lang.String epicDataZipCode = null;
	java.lang.String epicDataCity = null;
	java.lang.String epicDataFirstName = null;
	java.lang.String epicDataOtherAddress = null;

	// 0x3 covers both the variable bit and the invalidate-all bit; for example, the 0x2 left by
	// the constructor still causes the response to be read.
	if ((dirtyFlags & 0x3L) != 0) {

				// With a null response all ten locals stay null.
				if (epicData != null) {
					// read epicData.gender
					epicDataGender = epicData.getGender();
					// read epicData.address
					epicDataAddress = epicData.getAddress();
					// read epicData.phoneNumber
					epicDataPhoneNumber = epicData.getPhoneNumber();
					// read epicData.state
					epicDataState = epicData.getState();
					// read epicData.dateOfBirthFormatted
					epicDataDateOfBirthFormatted = epicData.getDateOfBirthFormatted();
					// read epicData.lastName
					epicDataLastName = epicData.getLastName();
					// read epicData.zipCode
					epicDataZipCode = epicData.getZipCode();
					// read epicData.city
					epicDataCity = epicData.getCity();
					// read epicData.firstName
					epicDataFirstName = epicData.getFirstName();
					// read epicData.otherAddress
					epicDataOtherAddress = epicData.getOtherAddress();
				}
	}
	// The mask test matches the read block, so values are pushed exactly when they were read; the
	// adapter skips the write when the text is unchanged, and a null value leaves the field empty.
	if ((dirtyFlags & 0x3L) != 0) {

		TextViewBindingAdapter.setText(this.address, epicDataAddress);
		TextViewBindingAdapter.setText(this.addressTwo, epicDataOtherAddress);
		TextViewBindingAdapter.setText(this.city, epicDataCity);
		TextViewBindingAdapter.setText(this.dob, epicDataDateOfBirthFormatted);
		TextViewBindingAdapter.setText(this.firstName, epicDataFirstName);
		TextViewBindingAdapter.setText(this.gender, epicDataGender);
		TextViewBindingAdapter.setText(this.lastName, epicDataLastName);
		TextViewBindingAdapter.setText(this.phoneNumber, epicDataPhoneNumber);
		TextViewBindingAdapter.setText(this.state, epicDataState);
		TextViewBindingAdapter.setText(this.zipCode, epicDataZipCode);
	}
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): epicData
      flag 1 (0x2L): null
    flag mapping end*/
}
