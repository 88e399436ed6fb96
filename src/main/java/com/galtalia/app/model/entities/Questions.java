/*
 * Holds a security question that is either built by the app, through the empty constructor and
 * setters or the three-argument constructor, or filled by Gson. It can be passed between screens
 * as a Parcelable. writeToParcel and the parcel constructor carry questionId, securityQuestion and
 * answer, in that order.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A security question with its id and, once the user has typed it, the answer. The fields have no
 * SerializedName, so Gson uses the field names as JSON keys.
 */
public class Questions implements Parcelable {

    private int questionId;
    private String securityQuestion;
    /**
     * Stays null until it is set, and parcelling keeps a null as null.
     */
    private String answer;

    /**
     * Declaring the other constructors removes the implicit default, so this one is kept for Gson
     * and for building the object through setters.
     */
    public Questions() {
    }

    public Questions(int questionId, String securityQuestion, String answer) {
        this.questionId = questionId;
        this.securityQuestion = securityQuestion;
        this.answer = answer;
    }

    /**
     * Reads the int first, then the two strings, matching writeToParcel. Swapping the strings
     * there would swap question and answer here.
     */
    protected Questions(Parcel in) {
        questionId = in.readInt();
        securityQuestion = in.readString();
        answer = in.readString();
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId);
        dest.writeString(securityQuestion);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Questions> CREATOR = new Creator<Questions>() {
        @Override
        public Questions createFromParcel(Parcel in) {
            return new Questions(in);
        }

        @Override
        public Questions[] newArray(int size) {
            return new Questions[size];
        }
    };
}
