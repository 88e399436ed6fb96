/*
 * Holds one COVID test result, read from JSON by the serialized names and passed between
 * components as a Parcelable. The write and read sides use the same six-value order: id, name,
 * status as an int, provider id, provider name, result date.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TestResult implements Parcelable {
    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Status")
    private CovidTestResult status;

    @SerializedName(value = "OrderingProviderId")
    private String orderingProviderId;

    @SerializedName(value = "OrderingProviderName")
    private String orderingProviderName;

    @SerializedName("ResultDate")
    private String resultDate;

    /**
     * The status comes back through CovidTestResult.fromValue from the int that writeToParcel
     * stored with getValue, so those two mappings must stay inverse of each other.
     */
    TestResult(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.status = CovidTestResult.fromValue(in.readInt());
        this.orderingProviderId = in.readString();
        this.orderingProviderName = in.readString();
        this.resultDate = in.readString();
    }

    /**
     * @return The ID of this result
     */
    public String getId() {
        return id;
    }

    /**
     * @return The status of this result
     */
    public CovidTestResult getStatus() {
        // PatientInfectionStatus.hasDetectedResult and TestResultView both branch on this value.
        return status;
    }

    /**
     * @return Ordering provider's Name
     */
    public String getOrderingProviderName() {
        return orderingProviderName;
    }

    /**
     * @return The date of the test result, or null if the date could not be parsed.
     */
    @Nullable
    public Date getResultDate() {
        // The date is parsed from the raw server string at each call, so the stored text is what
        // gets parceled.
        return DateUtil.getDateFromServerDateFormat(resultDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("squid:S2972")
    public static final Creator<TestResult> CREATOR = new TestResultCreator();


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(status.getValue());
        dest.writeString(orderingProviderId);
        dest.writeString(orderingProviderName);
        dest.writeString(resultDate);
    }
}
