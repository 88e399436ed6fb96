/*
 * One Experian question: its type, text and choices from JSON, plus two client-side fields for the
 * user's pick. Parceling carries only the type, text and choices, in that order. After a round
 * trip, answerIndex is back to -1 and selectedAnswerValue is null.
 */
package com.galtalia.app.model.entities.experian;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionSet implements Parcelable {

    @SerializedName("questionType")
    @Expose
    public long questionType;
    @SerializedName("questionText")
    @Expose
    public String questionText;
    @SerializedName("questionSelect")
    @Expose
    public QuestionSelect questionSelect;

    @Expose(deserialize = false, serialize = false)
    public int answerIndex = -1;

    private String selectedAnswerValue;

    public QuestionSet() {
    }


    protected QuestionSet(Parcel in) {
        questionType = in.readLong();
        questionText = in.readString();
        // The class loader lets the Parcel resolve QuestionSelect when reading the nested object.
        questionSelect = in.readParcelable(QuestionSelect.class.getClassLoader());
    }

    public String getSelectedAnswerValue(){
        return selectedAnswerValue;
    }

    public void setSelectedAnswerValue(String selectedAnswerValue){
        this.selectedAnswerValue = selectedAnswerValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(questionType);
        dest.writeString(questionText);
        dest.writeParcelable(questionSelect, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionSet> CREATOR = new Creator<QuestionSet>() {
        @Override
        public QuestionSet createFromParcel(Parcel in) {
            return new QuestionSet(in);
        }

        @Override
        public QuestionSet[] newArray(int size) {
            return new QuestionSet[size];
        }
    };
}
