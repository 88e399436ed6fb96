/*
 * Carries the feedback text for the send-feedback API, mapped by Gson's SerializedName to the JSON
 * keys deviceType and feedbackDetail, and can be passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle only feedbackDetail, each reading or
 * writing a single string.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A request object for Sending Feedback API.
 */
public class SendFeedbackRequest implements Parcelable {

    /**
     * Set by the field initializer, which runs in every constructor, so instances rebuilt from a
     * Parcel also hold this value.
     */
    @SerializedName("deviceType")
    private String deviceType = "Android";

    @SerializedName("feedbackDetail")
    private String feedbackDetail;

    public SendFeedbackRequest() {
    }

    protected SendFeedbackRequest(Parcel in) {
        feedbackDetail = in.readString();
    }

    public static final Creator<SendFeedbackRequest> CREATOR = new Creator<SendFeedbackRequest>() {
        @Override
        public SendFeedbackRequest createFromParcel(Parcel in) {
            return new SendFeedbackRequest(in);
        }

        @Override
        public SendFeedbackRequest[] newArray(int size) {
            return new SendFeedbackRequest[size];
        }
    };

    /**
     * Returns the Feedback text
     *
     * @return feedbackDetail
     */
    public String getFeedbackDetail() {
        return feedbackDetail;
    }

    /**
     * Sets Feedback text
     *
     * @param feedbackDetail
     */
    public void setFeedbackDetail(String feedbackDetail) {
        this.feedbackDetail = feedbackDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedbackDetail);
    }
}
