/*
 * Holds a message and a list of access strings, filled by Gson and passed as a Parcelable. The
 * message is written before the list and read back in that order.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProxyAccessList implements Parcelable {

	@SerializedName("message")
	private String message;

	/**
	 * Starts as an empty list, so an object made with the no-arg constructor can be iterated at
	 * once. setAccessList, or JSON with an explicit null, can still make it null.
	 */
	@SerializedName("accessList")
	private ArrayList<String> accessList = new ArrayList<>();

	public ProxyAccessList() {
	}

	/**
	 * Reads in the same order writeToParcel writes: the message first, then the string list.
	 */
	protected ProxyAccessList(Parcel in) {
		message = in.readString();
		accessList = in.createStringArrayList();
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<String> getAccessList() {
		return accessList;
	}

	public void setAccessList(ArrayList<String> accessList) {
		this.accessList = accessList;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
		dest.writeStringList(accessList);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ProxyAccessList> CREATOR = new Creator<ProxyAccessList>() {
		@Override
		public ProxyAccessList createFromParcel(Parcel in) {
			return new ProxyAccessList(in);
		}

		@Override
		public ProxyAccessList[] newArray(int size) {
			return new ProxyAccessList[size];
		}
	};

}
