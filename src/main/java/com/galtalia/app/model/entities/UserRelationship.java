/*
 * Holds a relationship entry, a boxed id and the relationship label, parsed by Gson and passed as
 * a Parcelable.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only declared constructor is private and reads a Parcel, so other code builds instances
 * through CREATOR or by reflection.
 */
public class UserRelationship implements Parcelable {

    /**
     * Reads id and then relationshipToPatient, the order writeToParcel uses. The id is read
     * as a boxed value, so a null id stays null after parcelling.
     */
    private UserRelationship(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        relationshipToPatient = in.readString();
    }

    public static final Parcelable.Creator<UserRelationship> CREATOR
            = new Parcelable.Creator<UserRelationship>() {
        public UserRelationship createFromParcel(Parcel in) {
            return new UserRelationship(in);
        }

        public UserRelationship[] newArray(int size) {
            return new UserRelationship[size];
        }
    };

    @SerializedName("id")
    private Long id;

    @SerializedName("relationshipToPatient")
    private String relationshipToPatient;

    /**
     * May return null, because id is a boxed Long that is kept null through parcelling.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRelationshipToPatient() {
        return relationshipToPatient;
    }

    public void setRelationshipToPatient(String relationshipToPatient) {
        this.relationshipToPatient = relationshipToPatient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.relationshipToPatient);
    }
}
