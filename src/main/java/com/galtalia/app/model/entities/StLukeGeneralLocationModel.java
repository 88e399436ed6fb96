/*
 * Holds a descriptive place string, an android.location.Location and a click flag. Each field has
 * a getter and setter named after its m-prefixed name, and the class implements Parcelable.
 */
package com.galtalia.app.model.entities;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class StLukeGeneralLocationModel implements Parcelable{

	private String mCloseTo;
	private Location mLocation;
	private boolean mPerformClick;

	public String getmCloseTo() {
		return mCloseTo;
	}

	public void setmCloseTo(String mCloseTo) {
		this.mCloseTo = mCloseTo;
	}

	public Location getmLocation() {
		return mLocation;
	}

	public void setmLocation(Location mLocation) {
		this.mLocation = mLocation;
	}

	public boolean ismPerformClick() {
		return mPerformClick;
	}

	public void setmPerformClick(boolean mPerformClick) {
		this.mPerformClick = mPerformClick;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes mCloseTo and then mLocation. The Parcel constructor reads them back in that order, so
	 * both sides must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mCloseTo);
		dest.writeParcelable(this.mLocation, flags);
	}

	public StLukeGeneralLocationModel() {
	}

	/**
	 * Location is itself Parcelable, so it is read with its own class loader. A null written by
	 * writeParcelable comes back as null.
	 */
	protected StLukeGeneralLocationModel(Parcel in) {
		this.mCloseTo = in.readString();
		this.mLocation = in.readParcelable(Location.class.getClassLoader());
	}

	public static final Parcelable.Creator<StLukeGeneralLocationModel> CREATOR = new Parcelable.Creator<StLukeGeneralLocationModel>() {
		@Override
		public StLukeGeneralLocationModel createFromParcel(Parcel source) {
			return new StLukeGeneralLocationModel(source);
		}

		@Override
		public StLukeGeneralLocationModel[] newArray(int size) {
			return new StLukeGeneralLocationModel[size];
		}
	};
}
