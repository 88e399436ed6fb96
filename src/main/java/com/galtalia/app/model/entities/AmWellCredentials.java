/*
 * Holds a user name and password parsed by Gson from the profile JSON, and passes them between
 * screens as a Parcelable. There is no public constructor: Gson can create the object without one,
 * and CREATOR rebuilds it from a Parcel by reading the two strings in the order writeToParcel
 * writes them. There are no setters, so the values never change after creation.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The video-visit account stored with the user's profile.
 */
public class AmWellCredentials implements Parcelable {

    @SerializedName("userName")
    private String userName;

    @SerializedName("password")
    private String password;

    protected AmWellCredentials(Parcel in) {
        userName = in.readString();
        password = in.readString();
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AmWellCredentials> CREATOR = new Creator<AmWellCredentials>() {
        @Override
        public AmWellCredentials createFromParcel(Parcel in) {
            return new AmWellCredentials(in);
        }

        @Override
        public AmWellCredentials[] newArray(int size) {
            return new AmWellCredentials[size];
        }
    };
}
