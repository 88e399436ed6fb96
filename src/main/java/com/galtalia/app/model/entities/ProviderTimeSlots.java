/*
 * Pairs a date string with its list of ProviderSlot items. It is a plain holder with
 * package-private fields and no serialization annotations.
 */
package com.galtalia.app.model.entities;

import java.util.ArrayList;

public class ProviderTimeSlots {

	ArrayList<ProviderSlot> mProviderSlotArrayList;

	String pickerDate;

	public String getPickerDate() {
		return pickerDate;
	}

	public void setPickerDate(String pickerDate) {
		this.pickerDate = pickerDate;
	}

	public ArrayList<ProviderSlot> getProviderSlotArrayList() {
		return mProviderSlotArrayList;
	}

	public void setProviderSlotArrayList(ArrayList<ProviderSlot> mProviderSlotArrayList) {
		this.mProviderSlotArrayList = mProviderSlotArrayList;
	}
}
