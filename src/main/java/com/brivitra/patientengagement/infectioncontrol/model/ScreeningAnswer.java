/*
 * Holds one submitted COVID screening answer, filled from JSON by the serialized names and passed
 * between components as a Parcelable. writeToParcel writes six values and the Parcel constructor
 * reads them back in the same order, so the two must change together. The enum fields travel as
 * their int values and are rebuilt with fromValue.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ScreeningAnswer implements Parcelable {
    @SerializedName("AnswerID")
    private String answerId;

    @SerializedName("AnswerDateISO")
    private String answerDate;

    @SerializedName("ScreeningStatus")
    private ScreeningStatus screeningStatus;

    @SerializedName("NonScoredScreeningStatus")
    private NonScoredScreeningStatus nonScoredScreeningStatus;

    @SerializedName("ScreeningStatusDescription")
    private String screeningStatusDescription;

    @SerializedName("ScreeningEpicHttp")
    private String screeningEpicHttp;

    /**
     * The reading order mirrors writeToParcel: two strings, two enum ints, then two strings.
     */
    ScreeningAnswer(Parcel in) {
        this.answerId = in.readString();
        this.answerDate = in.readString();
        this.screeningStatus = ScreeningStatus.fromValue(in.readInt());
        this.nonScoredScreeningStatus = NonScoredScreeningStatus.fromValue(in.readInt());
        this.screeningStatusDescription = in.readString();
        this.screeningEpicHttp = in.readString();
    }

    /**
     * @return the date this answer was submitted
     */
    @Nullable
    public Date getAnswerDate() {
        // The date is parsed from the stored server string on every call, so the field keeps its
        // original text for parceling.
        return DateUtil.getDateFromServerDateFormat(answerDate);
    }

    /**
     * @return The COVID screening status derived from this answer.
     */
    public ScreeningStatus getScreeningStatus() {
        return screeningStatus;
    }

    /**
     * @return The non-scored COVID screening status derived from this answer.  This property will never return null.
     */
    public NonScoredScreeningStatus getNonScoredScreeningStatus() {
        return nonScoredScreeningStatus != null ? nonScoredScreeningStatus : NonScoredScreeningStatus.ScreenedError;
    }

    /**
     * @return The link to a screening flowsheet results template.
     */
    public String getScreeningEpicHttp() {
        return screeningEpicHttp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery needs this static factory to rebuild the type, for example
     * when PatientInfectionStatus calls readTypedList.
     */
    @SuppressWarnings("squid:S2972")
    public static final Creator<ScreeningAnswer> CREATOR = new ScreeningAnswerCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answerId);
        dest.writeString(answerDate);
        dest.writeInt(screeningStatus.getValue());
        // This goes through the getter rather than the field, so a null non-scored status is
        // written, and read back, as ScreenedError.
        dest.writeInt(getNonScoredScreeningStatus().getValue());
        dest.writeString(screeningStatusDescription);
        dest.writeString(screeningEpicHttp);
    }
}
