/*
 * Request body with a relative id, a date of birth and a gender, which Gson sends under the
 * annotated keys and which Android can carry as a Parcelable. It can be built complete through the
 * three-argument constructor, or built empty through the no-argument one and then filled by
 * setters. The Parcel constructor reads an int and then two strings, in the order writeToParcel
 * writes them.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MissingDetailRequest implements Parcelable {

    /**
     * Primitive int, so an instance from the empty constructor sends 0 until setRelativeId is
     * called.
     */
    @SerializedName("relativeId")
    private int relativeId;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("gender")
    private String gender;

    public MissingDetailRequest(int relativeId, String dateOfBirth, String gender) {
        this.relativeId = relativeId;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
    }

    protected MissingDetailRequest(Parcel in) {
        relativeId = in.readInt();
        dateOfBirth = in.readString();
        gender = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(relativeId);
        dest.writeString(dateOfBirth);
        dest.writeString(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(int relativeId) {
        this.relativeId = relativeId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MissingDetailRequest> CREATOR = new Creator<MissingDetailRequest>() {
        @Override
        public MissingDetailRequest createFromParcel(Parcel in) {
            return new MissingDetailRequest(in);
        }

        @Override
        public MissingDetailRequest[] newArray(int size) {
            return new MissingDetailRequest[size];
        }
    };

    /**
     * Leaves both strings null and relativeId at 0.
     */
    public MissingDetailRequest(){}
}
