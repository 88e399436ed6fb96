package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person with an account on the server: the names.
 */
public abstract class AccountImpl extends AbsIdEntity {

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("middleName")
    private String middleName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * @return the full name sent by the server, or else the first and last names
     */
    public String getFullName() {
        return fullName != null ? fullName : firstName + " " + lastName;
    }
}
