/*
 * Read-only visit Rx entry filled by Gson from its @Expose fields and read through the VisitRx
 * getters. Most getters return a field exactly as parsed. The name and description come from the
 * nested term object rather than from fields of this class. The creation date is kept as a numeric
 * string and only turned into an SDKLocalDate when requested, so a malformed value surfaces at
 * that call rather than during parsing.
 */
package com.taldavo.sdk.internal.entity.visit;

import android.text.TextUtils;

import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.visit.VisitRx;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.health.TermImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitRxImpl extends AbsIdEntity implements VisitRx {

    public static final AbsParcelableEntity.Creator<VisitRxImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitRxImpl.class);

    @Expose
    @SerializedName("term")
    private TermImpl term;

    /**
     * Kept as the raw JSON string. getCreateDate parses it as a decimal long on each call instead
     * of caching the result.
     */
    @Expose
    @SerializedName("createDate")
    private String createDate;

    @Expose
    @SerializedName("dispenseAsWritten")
    private boolean dispenseAsWritten;

    @Expose
    @SerializedName("asNeeded")
    private boolean asNeeded;

    @Expose
    @SerializedName("stopWhenDirected")
    private boolean stopWhenDirected;

    @Expose
    @SerializedName("dosage")
    private String dosage;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("frequency")
    private String frequency;

    @Expose
    @SerializedName("instructions")
    private String instructions;

    @Expose
    @SerializedName("addlInstr")
    private String addlInstr;

    @Expose
    @SerializedName("pharmacyNote")
    private String pharmacyNote;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    /**
     * A primitive int, so when the "refills" key is absent the value reads as 0, not null. The
     * boolean flags above and below likewise read as false.
     */
    @Expose
    @SerializedName("refills")
    private int refills;

    @Expose
    @SerializedName("measurementUnitQualifier")
    private String measurementUnitQualifier;

    @Expose
    @SerializedName("hasBeenReported")
    private boolean hasBeenReported;

    @Expose
    @SerializedName("rxInstructions")
    private String rxInstructions;

    /**
     * @see VisitRx#getAddlInstr()
     */
    @Override
    public String getAddlInstr() {
        return addlInstr;
    }

    /**
     * @see VisitRx#getCreateDate()
     */
    @Override
    public SDKLocalDate getCreateDate() {
        // TextUtils.isEmpty is true for both null and "", so either case returns null before any
        // parsing is attempted.
        if (TextUtils.isEmpty(createDate)) {
            return null;
        }
        // Parses the string as a base-10 long. For example, "1500" becomes 1500L before it is
        // passed to SDKLocalDate.valueOf. Non-numeric text, including surrounding spaces, throws
        // NumberFormatException here.
        return SDKLocalDate.valueOf(Long.valueOf(createDate).longValue());
    }

    /**
     * @see VisitRx#getDescription()
     */
    @Override
    public String getDescription() {
        // Delegates to the nested term; getName does the same, so both depend on "term" having
        // been present in the parsed data.
        return term.getDescription();
    }

    /**
     * @see VisitRx#getDosage()
     */
    @Override
    public String getDosage() {
        return dosage;
    }

    /**
     * @see VisitRx#getDuration()
     */
    @Override
    public String getDuration() {
        return duration;
    }

    /**
     * @see VisitRx#getFrequency()
     */
    @Override
    public String getFrequency() {
        return frequency;
    }

    /**
     * @see VisitRx#getInstructions()
     */
    @Override
    public String getInstructions() {
        return instructions;
    }

    /**
     * @see VisitRx#getMeasurementUnitQualifier()
     */
    @Override
    public String getMeasurementUnitQualifier() {
        return measurementUnitQualifier;
    }

    /**
     * @see VisitRx#getName()
     */
    @Override
    public String getName() {
        return term.getName();
    }

    /**
     * @see VisitRx#getPharmacyNote()
     */
    @Override
    public String getPharmacyNote() {
        return pharmacyNote;
    }

    /**
     * @see VisitRx#getQuantity()
     */
    @Override
    public String getQuantity() {
        return quantity;
    }

    /**
     * @see VisitRx#getRefills()
     */
    @Override
    public int getRefills() {
        return refills;
    }

    /**
     * Returns rxInstructions as received. It is separate from getInstructions and getAddlInstr,
     * each of which returns its own field.
     */
    @Override
    public String getRxInstructions() {
        return rxInstructions;
    }

    /**
     * @see VisitRx#isAsNeeded()
     */
    @Override
    public boolean isAsNeeded() {
        return asNeeded;
    }

    /**
     * @see VisitRx#isDispenseAsWritten()
     */
    @Override
    public boolean isDispenseAsWritten() {
        return dispenseAsWritten;
    }

    /**
     * @see VisitRx#isHasBeenReported()
     */
    @Override
    public boolean isHasBeenReported() {
        return hasBeenReported;
    }

    /**
     * @see VisitRx#isStopWhenDirected()
     */
    @Override
    public boolean isStopWhenDirected() {
        return stopWhenDirected;
    }
}
