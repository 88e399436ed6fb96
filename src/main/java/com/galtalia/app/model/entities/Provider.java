/*
 * Carries a provider's photo URL, id, name and specialty list, filled by Gson from the annotated
 * JSON keys and passed between components as a Parcelable.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Provider implements Parcelable {

	@SerializedName("photoURL")	public String photoURL;

	@SerializedName("providerId") public int providerId;

	@SerializedName("providerName") public String providerName;

	@SerializedName("speciality") public List<String> speciality;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in the Parcel constructor. The specialty list goes
	 * out through writeStringList and comes back from createStringArrayList as a new ArrayList.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.photoURL);
		dest.writeInt(this.providerId);
		dest.writeString(this.providerName);
		dest.writeStringList(this.speciality);
	}

	public Provider() {
	}

	protected Provider(Parcel in) {
		this.photoURL = in.readString();
		this.providerId = in.readInt();
		this.providerName = in.readString();
		this.speciality = in.createStringArrayList();
	}

	public static final Parcelable.Creator<Provider> CREATOR = new Parcelable.Creator<Provider>() {
		@Override
		public Provider createFromParcel(Parcel source) {
			return new Provider(source);
		}

		@Override
		public Provider[] newArray(int size) {
			return new Provider[size];
		}
	};
}
