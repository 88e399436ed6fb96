/*
 * Receives a nested list of Questions from the JSON key questionsArray through Gson. It also
 * implements Parcelable with a CREATOR.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionsResponse implements Parcelable {

	/**
	 * The outer list holds inner lists of Questions. The field stays null until Gson or a caller
	 * sets it.
	 */
	@Expose
	@SerializedName("questionsArray")
	public ArrayList<ArrayList<Questions>> questionsArray = null;

	public QuestionsResponse(Parcel in) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	public static final Creator<QuestionsResponse> CREATOR = new Creator<QuestionsResponse>() {
		@Override
		public QuestionsResponse createFromParcel(Parcel in) {
			return new QuestionsResponse(in);
		}

		@Override
		public QuestionsResponse[] newArray(int size) {
			return new QuestionsResponse[size];
		}
	};
}
