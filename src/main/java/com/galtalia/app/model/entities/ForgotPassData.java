/*
 * Carries state for a password recovery flow between Android components: an email, a marker string
 * for the screen it came from, and a list of Questions with answers. The Parcel constructor reads
 * the three fields in the same order writeToParcel writes them, and it rebuilds the question list
 * element by element through Questions.CREATOR.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ForgotPassData implements Parcelable {

    private String emailId;
    /**
     * Stored and returned as given; nothing here checks or interprets its value.
     */
    private String isComingFrom;
    private ArrayList<Questions> securityQuestionsWithAnswers;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIsComingFrom(String isComingFrom) {
        this.isComingFrom = isComingFrom;
    }

    public String getIsComingFrom(){
        return isComingFrom;
    }

    public ArrayList<Questions> getSecurityQuestionsWithAnswers() {
        return securityQuestionsWithAnswers;
    }

    public void setSecurityQuestionsWithAnswers(ArrayList<Questions> securityQuestionsWithAnswers) {
        this.securityQuestionsWithAnswers = securityQuestionsWithAnswers;
    }

    public ForgotPassData() {
    }

    protected ForgotPassData(Parcel in) {
        emailId = in.readString();
        isComingFrom = in.readString();
        // createTypedArrayList pairs with writeTypedList and returns null when a null list was
        // written, so getSecurityQuestionsWithAnswers can return null after unparcelling.
        securityQuestionsWithAnswers = in.createTypedArrayList(Questions.CREATOR);
    }

    public static final Creator<ForgotPassData> CREATOR = new Creator<ForgotPassData>() {
        @Override
        public ForgotPassData createFromParcel(Parcel in) {
            return new ForgotPassData(in);
        }

        @Override
        public ForgotPassData[] newArray(int size) {
            return new ForgotPassData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailId);
        dest.writeString(isComingFrom);
        dest.writeTypedList(securityQuestionsWithAnswers);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
