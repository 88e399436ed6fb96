/*
 * Holds the scheduling selections (address, doctor, time slot, user name, visit type, screen type,
 * patient details id, appointment id and the scheduling request) so they can be written to a
 * Parcel and read back. Callers fill an empty instance through the setters. CREATOR rebuilds an
 * instance by calling the Parcel constructor, which must read fields in exactly the order
 * writeToParcel wrote them. Address, Doctor and TimeSlot travel as Parcelables, while the request
 * uses Java serialization, so ScheduleAppointmentRequest has to be Serializable.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.TimeSlot;
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest;

public class ConfirmationModel implements Parcelable {

    /**
     * The framework calls createFromParcel to rebuild one instance; newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<ConfirmationModel> CREATOR = new Creator<ConfirmationModel>() {
        @Override
        public ConfirmationModel createFromParcel(Parcel in) {
            return new ConfirmationModel(in);
        }

        @Override
        public ConfirmationModel[] newArray(int size) {
            return new ConfirmationModel[size];
        }
    };
    /**
     * The two int fields parcel as 0 when never set. Null object fields come back as null, since
     * the Parcel string, Parcelable and Serializable calls used below all accept null.
     */
    private int mSchedulingTypeScreen;
    private Address mSelectedAddress;
    private Doctor mSelectedDoctor;
    private TimeSlot mSelectedTimeSlot;
    private String mAppointmentId;
    private int mPatientDetailsId;
    private String userName;
    private String visitType;
    private ScheduleAppointmentRequest mSchedulingRequest;

    public Address getmSelectedAddress() {
        return mSelectedAddress;
    }

    public void setmSelectedAddress(Address mSelectedAddress) {
        this.mSelectedAddress = mSelectedAddress;
    }

    public Doctor getmSelectedDoctor() {
        return mSelectedDoctor;
    }

    public void setmSelectedDoctor(Doctor mSelectedDoctor) {
        this.mSelectedDoctor = mSelectedDoctor;
    }

    public TimeSlot getmSelectedTimeSlot() {
        return mSelectedTimeSlot;
    }

    public void setmSelectedTimeSlot(TimeSlot mSelectedTimeSlot) {
        this.mSelectedTimeSlot = mSelectedTimeSlot;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public ScheduleAppointmentRequest getmSchedulingRequest() {
        return mSchedulingRequest;
    }

    public void setmSchedulingRequest(ScheduleAppointmentRequest mSchedulingRequest) {
        this.mSchedulingRequest = mSchedulingRequest;
    }

    public int getmSchedulingTypeScreen() {
        return mSchedulingTypeScreen;
    }

    public void setmSchedulingTypeScreen(int mSchedulingTypeScreen) {
        this.mSchedulingTypeScreen = mSchedulingTypeScreen;
    }

    public String getmAppointmentId() {
        return mAppointmentId;
    }

    public void setmAppointmentId(String mAppointmentId) {
        this.mAppointmentId = mAppointmentId;
    }

    public int getmPatientDetailsId() {
        return mPatientDetailsId;
    }

    public void setmPatientDetailsId(int mPatientDetailsId) {
        this.mPatientDetailsId = mPatientDetailsId;
    }

    /**
     * Used with the setters: all references start null and both ints start at 0.
     */
    public ConfirmationModel(){

    }

    /**
     * Fields carry no tags in the Parcel, so order is all that matches them up. For example,
     * swapping the two readInt calls would silently give mSchedulingTypeScreen the patient id and
     * the reverse, with no error.
     */
    protected ConfirmationModel(Parcel in) {
        // Each read passes the class's own loader so the concrete Parcelable class can be found
        // when the Parcel is unpacked.
        mSelectedAddress = in.readParcelable(Address.class.getClassLoader());
        mSelectedDoctor = in.readParcelable(Doctor.class.getClassLoader());
        mSelectedTimeSlot = in.readParcelable(TimeSlot.class.getClassLoader());
        userName = in.readString();
        visitType = in.readString();
        mSchedulingTypeScreen = in.readInt();
        mPatientDetailsId = in.readInt();
        mAppointmentId = in.readString();
        // The cast throws ClassCastException if the serialized object is not a
        // ScheduleAppointmentRequest.
        mSchedulingRequest = (ScheduleAppointmentRequest) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // A value of 0 declares that this parcel contains no file descriptors.
        return 0;
    }

    /**
     * The flags value i is passed on unchanged, so every nested Parcelable is written under the
     * same flags as this object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is three parcelables, two strings, two ints, the appointment id, then the
        // scheduling request. Keep it in step with the Parcel constructor above.
        parcel.writeParcelable(mSelectedAddress, i);
        parcel.writeParcelable(mSelectedDoctor, i);
        parcel.writeParcelable(mSelectedTimeSlot, i);
        parcel.writeString(userName);
        parcel.writeString(visitType);
        parcel.writeInt(mSchedulingTypeScreen);
        parcel.writeInt(mPatientDetailsId);
        parcel.writeString(mAppointmentId);
        // Serialization writes the request's whole object graph, so any referenced object that is
        // not Serializable makes this call throw at runtime.
        parcel.writeSerializable(mSchedulingRequest);
    }
}
