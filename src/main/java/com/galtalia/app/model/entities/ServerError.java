/*
 * Carries the backend's error body through the app: Gson fills the private fields by their
 * SerializedName keys, and Parcelable lets the whole object travel in a Bundle or Intent. There
 * are no setters, so values come only from JSON or from a Parcel. Otherwise they keep their
 * defaults after the no-argument constructor: errorCode 0 and every string null.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Error body the backend sends with a non-2xx answer. errorCode is one of the negative codes in
 * ErrorMessage; title and the action labels, when present, are shown in the error dialog.
 */
public class ServerError implements Parcelable {

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("positiveAction")
    private String positiveAction;

    @SerializedName("negativeAction")
    private String negativeAction;

    @SerializedName("neutralAction")
    private String neutralAction;

    public ServerError() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int code, then message, title and the
     * three action labels. Reordering one method without the other puts text into the wrong
     * fields.
     */
    protected ServerError(Parcel in) {
        errorCode = in.readInt();
        message = in.readString();
        title = in.readString();
        positiveAction = in.readString();
        negativeAction = in.readString();
        neutralAction = in.readString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getPositiveAction() {
        return positiveAction;
    }

    public String getNegativeAction() {
        return negativeAction;
    }

    public String getNeutralAction() {
        return neutralAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(positiveAction);
        dest.writeString(negativeAction);
        dest.writeString(neutralAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, one at a time or as an array of the
     * given size.
     */
    public static final Creator<ServerError> CREATOR = new Creator<ServerError>() {
        @Override
        public ServerError createFromParcel(Parcel in) {
            return new ServerError(in);
        }

        @Override
        public ServerError[] newArray(int size) {
            return new ServerError[size];
        }
    };
}
