/*
 * Holds one practice location, filled by Gson from the keys named in each @SerializedName and
 * passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must always be changed together. CREATOR
 * sends unparcelling through that constructor. Equality and hashing look only at id, so two
 * instances with the same id count as one entry in sets, maps and list lookups, even if their
 * names or slots differ.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GaltaLiaLocation implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("practiceName")
    private String practiceName;

    @SerializedName("type")
    private String type;

    @SerializedName("practicePhilosophyOrDescription")
    private String practicePhilosophyOrDescription;

    @SerializedName("address")
    private List<Address> address;

    @SerializedName("doctors")
    private List<Doctor> doctors;

    @SerializedName("practiceId")
    private Integer practiceId;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("practiceImageURL")
    private String practiceImageURL;

    @SerializedName("hours")
    private HoursResponse mHoursResponse;

    @SerializedName("timeSlots")
    private ArrayList<TimeSlot> timeSlots;

    @SerializedName("schedulingType")
    private int schedulingType;
    @SerializedName("locationType")
    private int locationType;
    /**
     * Gson matches the JSON key string exactly as written here, not the field name, so the key
     * must stay as the server sends it.
     */
    @SerializedName("isMultiLocationPratice")
    private boolean isMultiLocationPractice;

    public boolean isTimeSlotApiHit() {
        return isTimeSlotApiHit;
    }

    public void setTimeSlotApiHit(boolean timeSlotApiHit) {
        isTimeSlotApiHit = timeSlotApiHit;
    }

    private boolean isTimeSlotApiHit=false;

    @SerializedName("services")
    private List<String> services;

    /**
     * Both lists start empty, so getTimeSlots and getServices return a list rather than null until
     * a setter replaces them.
     */
    public GaltaLiaLocation() {
        timeSlots = new ArrayList<>();
        services=new ArrayList<>();
    }

    /**
     * The empty lists set first are overwritten by the parcel reads further down; every read here
     * must match the position of its write in writeToParcel, or each later field shifts.
     */
    protected GaltaLiaLocation(Parcel in) {
        timeSlots = new ArrayList<>();
        services=new ArrayList<>();
        id = in.readInt();
        practiceName = in.readString();
        type = in.readString();
        practicePhilosophyOrDescription = in.readString();
        address = in.createTypedArrayList(Address.CREATOR);
        doctors = in.createTypedArrayList(Doctor.CREATOR);
        // A marker byte of 0 means practiceId was null and no int follows; any other marker means
        // the next int is the id. For example, id 42 is stored as 1 then 42, and null as a single
        // 0.
        if (in.readByte() == 0) {
            practiceId = null;
        } else {
            practiceId = in.readInt();
        }
        isFavorite = in.readByte() != 0;
        practiceImageURL = in.readString();
        timeSlots = in.createTypedArrayList(TimeSlot.CREATOR);
        // readParcelable uses HoursResponse's class loader to find that type's CREATOR.
        mHoursResponse = in.readParcelable(HoursResponse.class.getClassLoader());
        services=in.createStringArrayList();
        schedulingType = in.readInt();
        locationType = in.readInt();
        isMultiLocationPractice = in.readByte() != 0;
        isTimeSlotApiHit = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.practiceName);
        dest.writeString(this.type);
        dest.writeString(this.practicePhilosophyOrDescription);
        dest.writeTypedList(this.address);
        dest.writeTypedList(this.doctors);
        // The presence marker is needed because writeInt takes a primitive, and unboxing a null
        // practiceId would throw a NullPointerException.
        if (this.practiceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.practiceId);
        }
        dest.writeByte((byte) (this.isFavorite ? 1 : 0));
        dest.writeString(this.practiceImageURL);
        dest.writeTypedList(this.timeSlots);
        // The caller's flags are passed through to the nested HoursResponse's own writeToParcel.
        dest.writeParcelable(this.mHoursResponse, flags);
        dest.writeStringList(services);
        dest.writeInt(this.schedulingType);
        dest.writeInt(this.locationType);
        dest.writeByte((byte) (this.isMultiLocationPractice ? 1 : 0));
        dest.writeByte((byte) (this.isTimeSlotApiHit ? 1 : 0));
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public ArrayList<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(ArrayList<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so callers always get a non-null
     * String, with "" standing in for a missing name.
     */
    public String getPracticeName() {
        if (TextUtils.isEmpty(practiceName))
            return "";
        else
            return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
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

    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public List<Doctor> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<Doctor> doctors) {
        this.doctors = doctors;
    }

    public Integer getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(Integer practiceId) {
        this.practiceId = practiceId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only id is compared. For example, two locations with id 7 but different practiceName or
     * doctors are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof GaltaLiaLocation)) {
            return false;
        }
        GaltaLiaLocation objAsGaltaLiaLocation= (GaltaLiaLocation) obj;
        if(this.id==objAsGaltaLiaLocation.id) return true;
        return false;
    }

    // Equality is by id, so the hash must be too
    @Override
    public int hashCode() {
        return id;
    }

    public String getPracticeImageURL() {
        return practiceImageURL;
    }

    public void setPracticeImageURL(String practiceImageURL) {
        this.practiceImageURL = practiceImageURL;
    }

    /**
     * Lists only the core fields; time slots, hours, services, scheduling and location types and
     * the two later flags are left out.
     */
    @Override
    public String toString() {
        return "GaltaLiaLocation{" +
                "id=" + id +
                ", practiceName='" + practiceName + '\'' +
                ", type='" + type + '\'' +
                ", practicePhilosophyOrDescription='" + practicePhilosophyOrDescription + '\'' +
                ", address=" + address +
                ", doctors=" + doctors +
                ", practiceId=" + practiceId +
                ", isFavorite=" + isFavorite +
                ", practiceImageURL=" + practiceImageURL +
                '}';
    }

    public HoursResponse getHoursResponse() {
        return mHoursResponse;
    }

    public void setHoursResponse(HoursResponse hoursResponse) {
        this.mHoursResponse = hoursResponse;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public int getLocationType() {
        return locationType;
    }

    public boolean isMultiLocationPractice() {
        return isMultiLocationPractice;
    }

    public static final Creator<GaltaLiaLocation> CREATOR = new Creator<GaltaLiaLocation>() {
        @Override
        public GaltaLiaLocation createFromParcel(Parcel in) {
            return new GaltaLiaLocation(in);
        }

        @Override
        public GaltaLiaLocation[] newArray(int size) {
            return new GaltaLiaLocation[size];
        }
    };
}
