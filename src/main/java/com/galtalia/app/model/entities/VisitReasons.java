/*
 * Holds one visit reason, an id and its text, filled by Gson and passed as a Parcelable. It has
 * getters only, so the values come from Gson or from the Parcel constructor.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VisitReasons implements Parcelable {
    @SerializedName("reasonId")
    private int reasonId;

    @SerializedName("reason")
    private String reason;

    public int getReasonId() {
        return reasonId;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reasonId);
        dest.writeString(reason);
    }

    public VisitReasons() {
    }

    /**
     * Reads reasonId and then reason, the order writeToParcel uses; changing one side alone shifts
     * the fields.
     */
    protected VisitReasons(Parcel in) {
        reasonId = in.readInt();
        reason = in.readString();
    }

    public static final Parcelable.Creator<VisitReasons> CREATOR = new Parcelable.Creator<VisitReasons>() {
        public VisitReasons createFromParcel(Parcel source) {
            return new VisitReasons(source);
        }

        public VisitReasons[] newArray(int size) {
            return new VisitReasons[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
