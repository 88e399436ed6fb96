/*
 * Models a practice with an id, name, type and description, filled by Gson from JSON and parcelled
 * for passing between Android components. The TYPE_ constants are type labels that the type string
 * can be compared against, but nothing in the class makes type hold one of them. Writing and
 * reading the Parcel use the same field order, and toString prints all four fields.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Practice implements Parcelable {

    public static final String TYPE_PRIMARY_CARE = "PRIMARY CARE";
    public static final String TYPE_SPECIALITY_CARE = "SPECIALTY CARE";
    public static final String TYPE_PEDIATRIC = "PEDIATRICS";
    public static final String TYPE_RADIOLOGY = "IMAGING (RADIOLOGY)";
    public static final String TYPE_PHYSICAL_THERAPY = "PHYSICAL THERAPY & REHAB";
    public static final String TYPE_OCCUPATIONAL_MEDICINE = "OCCUPATIONAL MEDICINE";
    public static final String TYPE_OBGYN = "OB/GYN";
    public static final String TYPE_LAB_SERVICES = "LAB SERVICES";
    public static final String TYPE_FITNESS_CENTERS = "FITNESS CENTERS";
    public static final String TYPE_HOSPITAL_LOCATIONS = "HOSPITAL LOCATIONS";

    /**
     * Boxed so that a missing JSON id stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("practicePhilosophyOrDescription")
    private String practicePhilosophyOrDescription;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPracticePhilosophyOrDescription() {
        return practicePhilosophyOrDescription;
    }

    public void setPracticePhilosophyOrDescription(String practicePhilosophyOrDescription) {
        this.practicePhilosophyOrDescription = practicePhilosophyOrDescription;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue is used instead of writeLong because id may be null. It writes a type tag
        // before the value, so null survives the round trip.
        parcel.writeValue(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.practicePhilosophyOrDescription);
    }

    /**
     * No-argument constructor for callers that build a practice and fill it through the setters.
     */
    public Practice() {
    }

    protected Practice(Parcel in) {
        // readValue reads the tag written by writeValue and returns null or a Long, which is cast
        // back here. The string reads after it must stay in the same order as the writes.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = in.readString();
        this.practicePhilosophyOrDescription = in.readString();
    }

    public static final Creator<Practice> CREATOR = new Creator<Practice>() {
        @Override
        public Practice createFromParcel(Parcel source) {
            return new Practice(source);
        }

        @Override
        public Practice[] newArray(int size) {
            return new Practice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Practice{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", practicePhilosophyOrDescription='" + practicePhilosophyOrDescription + '\'' +
                '}';
    }
}
