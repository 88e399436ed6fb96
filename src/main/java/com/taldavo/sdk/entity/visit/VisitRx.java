/*
 * A prescription from a visit: name, description, dosage, quantity, unit qualifier, frequency,
 * duration, refill count, several instruction strings, a pharmacy note, a create date, and flags
 * for as-needed, dispense-as-written, stop-when-directed and reported.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;

public interface VisitRx extends SDKEntity {
    String getAddlInstr();
    SDKLocalDate getCreateDate();
    String getDescription();
    String getDosage();
    String getDuration();
    String getFrequency();
    String getInstructions();
    String getMeasurementUnitQualifier();
    String getName();
    String getPharmacyNote();
    String getQuantity();
    int getRefills();
    String getRxInstructions();
    boolean isAsNeeded();
    boolean isDispenseAsWritten();
    boolean isHasBeenReported();
    boolean isStopWhenDirected();
}
