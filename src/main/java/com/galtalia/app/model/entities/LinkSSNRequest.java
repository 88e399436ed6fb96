/*
 * A plain holder that Gson turns into the JSON body, writing each field under the key given in its
 * SerializedName. The getters and setters only read and write the fields, and nothing checks or
 * formats a value. Under Gson's default settings, fields left null are left out of the body, so
 * each caller decides which fields it sets.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that links the health record through the last digits of the SSN, with the
 * user's identity details to match the record against.
 */
public class LinkSSNRequest {

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("ssn")
    private String ssn;

    @SerializedName("epid")
    private String epid;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Held as a plain string with no format applied here, so the caller supplies the date in the
     * form the call expects.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("gender")
    private String gender;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zipCode")
    private String zipCode;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * Gson reads fields and not methods, so the JSON key stays "ssn" whatever this getter and its
     * setter are called. Renaming the methods leaves the body unchanged.
     */
    public String getSSN() {
        return ssn;
    }

    public void setSSN(String ssn) {
        this.ssn = ssn;
    }

    /**
     * As with the SSN accessors, the key "epid" comes from the annotation on the field, not from
     * the method names.
     */
    public String getEPID() {
        return epid;
    }

    public void setEPID(String epid) {
        this.epid = epid;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
