/*
 * Holds the result of an email check: the security question list plus the user's full name and
 * email, moved between components as a Parcelable. The public Parcel constructor and writeToParcel
 * share one field order: list, name, email.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VerifyEmailResponse implements Parcelable{

    public ArrayList<Questions> getSecurityQuestionsMaster() {
        return securityQuestionsMaster;
    }

    public void setSecurityQuestionsMaster(ArrayList<Questions> securityQuestionsMaster) {
        this.securityQuestionsMaster = securityQuestionsMaster;
    }

    private ArrayList<Questions> securityQuestionsMaster;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String fullName;
    private String email;

    public VerifyEmailResponse() {
    }

    public VerifyEmailResponse(Parcel in) {
        // Rebuilds each entry through Questions.CREATOR; a null list written by writeTypedList
        // comes back null, not empty.
        this.securityQuestionsMaster = in.createTypedArrayList(Questions.CREATOR);
        this.fullName = in.readString();
        this.email=in.readString();
    }

    /**
     * Must keep the list, fullName, email order that the Parcel constructor reads, or the strings
     * land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.securityQuestionsMaster);
        dest.writeString(this.fullName);
        dest.writeString(this.email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerifyEmailResponse> CREATOR = new Creator<VerifyEmailResponse>() {
        @Override
        public VerifyEmailResponse createFromParcel(Parcel in) {
            return new VerifyEmailResponse(in);
        }

        @Override
        public VerifyEmailResponse[] newArray(int size) {
            return new VerifyEmailResponse[size];
        }
    };
}
