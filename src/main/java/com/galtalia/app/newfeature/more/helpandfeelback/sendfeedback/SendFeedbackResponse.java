package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A response object for Sending Feedback API request.
 */
public class SendFeedbackResponse implements Parcelable {

    /**
     * Zero when never set, because it is a primitive int. The message stays null in that case.
     */
    @SerializedName("httpStatusCode")
    private int httpStatusCode;

    @SerializedName("message")
    private String message;

    /**
     * Returns response code
     * @return httpStatusCode
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * Set response code
     * @param httpStatusCode response code
     */
    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    /**
     * Get response message
     * @return response message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Set response message
     * @param message response message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The read order must mirror writeToParcel: the int status code first, then the message
     * string. A mismatch on either side misreads every later value.
     */
    protected SendFeedbackResponse(Parcel in) {
        httpStatusCode = in.readInt();
        message = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<SendFeedbackResponse> CREATOR = new Creator<SendFeedbackResponse>() {
        @Override
        public SendFeedbackResponse createFromParcel(Parcel in) {
            return new SendFeedbackResponse(in);
        }

        @Override
        public SendFeedbackResponse[] newArray(int size) {
            return new SendFeedbackResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(httpStatusCode);
        dest.writeString(message);
    }
}
