/*
 * An avatar's numeric id and image URL, filled by Gson or through the setters, and parcelled for
 * passing between Android components. writeToParcel writes the int first and then the string, and
 * the protected constructor reads them back in that order. CREATOR rebuilds instances from a
 * Parcel.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AvatarImageResponse implements Parcelable {

    @SerializedName("avatarId")
    private int avatarId;

    @SerializedName("avatarUrl")
    private String avatarUrl;

    public int getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Gson and code that builds an instance through the setters use this constructor. avatarId
     * starts at 0 and avatarUrl at null.
     */
    public AvatarImageResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.avatarId);
        dest.writeString(this.avatarUrl);
    }

    /**
     * Reads avatarId and then avatarUrl, matching writeToParcel. Swapping either side would make
     * the int read consume bytes of the string.
     */
    protected AvatarImageResponse(Parcel in) {
        this.avatarId = in.readInt();
        this.avatarUrl = in.readString();
    }

    /**
     * Android looks up this static field to unparcel the type, both for single instances and for
     * arrays.
     */
    public static final Creator<AvatarImageResponse> CREATOR = new Creator<AvatarImageResponse>() {
        @Override
        public AvatarImageResponse createFromParcel(Parcel source) {
            return new AvatarImageResponse(source);
        }

        @Override
        public AvatarImageResponse[] newArray(int size) {
            return new AvatarImageResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
