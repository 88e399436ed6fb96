/*
 * Holds the answer choices of one Experian question as a list of strings. Gson fills the list from
 * "questionChoice", or it is rebuilt from a Parcel when a QuestionSet is unparceled.
 */
package com.galtalia.app.model.entities.experian;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionSelect implements Parcelable {

    @SerializedName("questionChoice")
    @Expose
    public ArrayList<String> questionChoice = null;

    protected QuestionSelect(Parcel in) {
        // createStringArrayList pairs with writeStringList below and keeps the choices in their
        // written order. A null list survives the round trip as null, and an empty list comes back
        // empty.
        questionChoice = in.createStringArrayList();
    }

    public QuestionSelect(ArrayList<String> questionChoice) {
        this.questionChoice = questionChoice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(questionChoice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionSelect> CREATOR = new Creator<QuestionSelect>() {
        @Override
        public QuestionSelect createFromParcel(Parcel in) {
            return new QuestionSelect(in);
        }

        @Override
        public QuestionSelect[] newArray(int size) {
            return new QuestionSelect[size];
        }
    };
}
