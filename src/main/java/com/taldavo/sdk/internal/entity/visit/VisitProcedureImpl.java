/*
 * Represents one procedure on a visit, read by Gson as a nested term plus billable, priority and
 * modifier values. Code, description and name are delegated to the nested term, while getHashable
 * hands all four fields to the base class.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.VisitProcedure;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.health.TermImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementation of {@link VisitProcedure}
 */
public class VisitProcedureImpl extends AbsHashableEntity implements VisitProcedure {

    /**
     * Parcelable Creator
     */
    public static final AbsParcelableEntity.Creator<VisitProcedureImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitProcedureImpl.class);

    /**
     * getCode, getDescription and getName all dereference this term, so it must be present in the
     * JSON or those calls throw NullPointerException.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("procedure")
    private TermImpl procedureTerm;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("billable")
    private boolean billable;
    /**
     * Primitive, like billable, so an omitted key reads as 0 (or false for billable).
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("priority")
    private int priority;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("modifiers")
    private String modifiers;

    @NonNull
    @Override
    public String getCode() {
        return procedureTerm.getCode();
    }

    @Override
    public String getDescription() {
        return procedureTerm.getDescription();
    }

    @Override
    protected Object[] getHashable() {
        // All four fields go into the array, so two procedures differing only in priority give
        // different arrays. The primitives are autoboxed here into Boolean and Integer.
        return new Object[]{procedureTerm, billable, priority, modifiers};
    }

    @Override
    public String getModifiers() {
        return modifiers;
    }

    @Override
    public String getName() {
        return procedureTerm.getName();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isBillable() {
        return billable;
    }
}
