/*
 * Gson fills this response from the JSON answer. As a Parcelable it is passed on between screens,
 * and setMyChartAccessCode, the only setter, lets the caller keep the entered code with it. The
 * parcel constructor and writeToParcel list the fifteen fields in the same order, the boolean
 * first as one byte and then fourteen strings, so the two must be changed together.
 * getDateOfBirthFormatted derives a display date from the raw dateOfBirth through DateUtil, and
 * the other getters return the fields as received.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtalia.app.util.DateUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the health-record link and lookup calls: whether the access code was accepted and the
 * patient's demographics from the record, used to prefill account creation. myChartAccessCode is
 * set on the device to the code the user entered.
 */
public class MyChartAccessCodeResponse implements Parcelable {

    /**
     * The JSON key keeps the "is" prefix, and isAccessCodeValidated() reads this field. When the
     * key is missing, the field stays false.
     */
    @SerializedName("isAccessCodeValidated")
    private boolean isAccessCodeValidated;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("address")
    private String address;

    @SerializedName("otherAddress")
    private String otherAddress;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * This and the next three phone fields arrive separately. Nothing here chooses among them, so
     * picking one is up to the caller.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("homePhoneNumber")
    private String homePhoneNumber;

    @SerializedName("workPhoneNumber")
    private String workPhoneNumber;

    @SerializedName("mobilePhoneNumber")
    private String mobilePhoneNumber;

    /**
     * Gson fills this field if the answer carries the key. setMyChartAccessCode overwrites it
     * either way, so the value the caller sets last is the one that is parcelled.
     */
    @SerializedName("myChartAccessCode")
    private String myChartAccessCode;

    protected MyChartAccessCodeResponse(Parcel in) {
        // The flag travels as one byte that writeToParcel writes as 1 or 0. Reading treats any
        // non-zero byte as true.
        isAccessCodeValidated = in.readByte() != 0;
        firstName = in.readString();
        lastName = in.readString();
        gender = in.readString();
        dateOfBirth = in.readString();
        address = in.readString();
        otherAddress = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        phoneNumber = in.readString();
        homePhoneNumber = in.readString();
        workPhoneNumber = in.readString();
        mobilePhoneNumber = in.readString();
        myChartAccessCode = in.readString();
    }

    public boolean isAccessCodeValidated() {
        return isAccessCodeValidated;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAddress() {
        return address;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public String getWorkPhoneNumber() {
        return workPhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getMyChartAccessCode() {
        return myChartAccessCode;
    }

    public void setMyChartAccessCode(String myChartAccessCode) {
        this.myChartAccessCode = myChartAccessCode;
    }

    /**
     * The date of birth in long form, e.g. "1980-03-07T00:00:00" gives "March 07, 1980".
     */
    public String getDateOfBirthFormatted() {
        // The input pattern has no fraction of seconds and no zone, so a dateOfBirth in another
        // shape will not match it. In that case the result depends on DateUtil.formatDateTime, and
        // the raw string is still available from getDateOfBirth.
        return DateUtil.formatDateTime(dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first so that it lines up with the readByte at the start of the parcel
        // constructor.
        dest.writeByte((byte) (isAccessCodeValidated ? 1 : 0));
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(gender);
        dest.writeString(dateOfBirth);
        dest.writeString(address);
        dest.writeString(otherAddress);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(phoneNumber);
        dest.writeString(homePhoneNumber);
        dest.writeString(workPhoneNumber);
        dest.writeString(mobilePhoneNumber);
        dest.writeString(myChartAccessCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static field to rebuild the response from a parcel when it is
     * passed between screens.
     */
    public static final Creator<MyChartAccessCodeResponse> CREATOR = new Creator<MyChartAccessCodeResponse>() {
        @Override
        public MyChartAccessCodeResponse createFromParcel(Parcel in) {
            return new MyChartAccessCodeResponse(in);
        }

        @Override
        public MyChartAccessCodeResponse[] newArray(int size) {
            return new MyChartAccessCodeResponse[size];
        }
    };
}
