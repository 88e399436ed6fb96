/*
 * Gson model for an Experian question response: a success flag, error and HTTP codes, and a Data
 * block with a session id and the question sets. Only the nested Data is Parcelable, so it, rather
 * than the outer response, is what can be passed between Android components. Data delegates each
 * question to QuestionSet's own parceling.
 */
package com.galtalia.app.model.entities.experian;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExperianQuestionsResponse {

    @SerializedName("succeeded")
    @Expose
    public boolean succeeded;
    @SerializedName("errorCode")
    @Expose
    public long errorCode;
    @SerializedName("httpCode")
    @Expose
    public long httpCode;
    @SerializedName("data")
    @Expose
    public Data data;


    public static class Data implements Parcelable {

        @SerializedName("sessionID")
        @Expose
        public String sessionID;
        @SerializedName("questionSet")
        @Expose
        public ArrayList<QuestionSet> questionSet = null;

        /**
         * Reads the session id, then the typed list through QuestionSet.CREATOR, matching
         * writeToParcel's order. A list written as null comes back as null.
         */
        protected Data(Parcel in) {
            sessionID = in.readString();
            questionSet = in.createTypedArrayList(QuestionSet.CREATOR);
        }

        public Data(String sessionID, ArrayList<QuestionSet> questionSet) {
            this.sessionID = sessionID;
            this.questionSet = questionSet;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sessionID);
            dest.writeTypedList(questionSet);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }


}
