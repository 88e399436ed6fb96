/*
 * Request body holding an activation code, a date of birth and a zip code, which Gson sends under
 * its annotated keys and which passes between Android components as a Parcelable. The empty
 * constructor leaves all three fields null, and setters fill them in. writeToParcel and the Parcel
 * constructor handle the strings in the same order: code, date of birth, zip code.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyChartActivationRequest implements Parcelable {

    @SerializedName("MyChartActivationCode")
    private String myChartActivationCode;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("ZipCode")
    private String zipCode;

    public MyChartActivationRequest(){}

    protected MyChartActivationRequest(Parcel in) {
        myChartActivationCode = in.readString();
        dateOfBirth = in.readString();
        zipCode = in.readString();
    }

    public static final Creator<MyChartActivationRequest> CREATOR = new Creator<MyChartActivationRequest>() {
        @Override
        public MyChartActivationRequest createFromParcel(Parcel in) {
            return new MyChartActivationRequest(in);
        }

        @Override
        public MyChartActivationRequest[] newArray(int size) {
            return new MyChartActivationRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null rather than failing.
        dest.writeString(myChartActivationCode);
        dest.writeString(dateOfBirth);
        dest.writeString(zipCode);
    }

    public String getMyChartActivationCode() {
        return myChartActivationCode;
    }

    public void setMyChartActivationCode(String myChartActivationCode) {
        this.myChartActivationCode = myChartActivationCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
